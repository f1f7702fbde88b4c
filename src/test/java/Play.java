import greenfoot.Host;
import greenfoot.World;

import java.util.List;
import java.util.Random;

/** Drives the running world through Host, as the launcher does. */
class Play
{
    static <W extends World> W start(W world)
    {
        Host.world = world;
        Host.keys.clear();
        return world;
    }

    static void act(int cycles)
    {
        for (int i = 0; i < cycles; i++)
        {
            Host.act();
        }
    }

    /** Acts until another world runs, at most that many cycles. */
    static void actWhile(World world, int cycles)
    {
        for (int i = 0; i < cycles && Host.world == world; i++)
        {
            Host.act();
        }
    }

    static void hold(String key, int cycles)
    {
        Host.keys.add(key);
        act(cycles);
        Host.keys.remove(key);
    }

    /** A Random that always draws the same number. */
    static Random always(int value)
    {
        return new Random()
        {
            public int nextInt(int bound)
            {
                return value;
            }
        };
    }

    /**
     * A level cut down to Bario's ground at 300, 300 with Bario above it, no camel, and a Carpeto
     * that neither moves nor shoots.
     */
    static MyWorld level()
    {
        MyWorld level = start(new MyWorld());
        List<Ground> grounds = level.getObjects(Ground.class);
        for (Ground ground : grounds.subList(0, 10))
        {
            level.removeObject(ground);
        }
        level.removeObject(level.camelstart);
        grounds.get(10).setLocation(300, 300);
        level.getBario().setLocation(300, 300);
        level.getCarpeto().r = always(1);
        return level;
    }

    static Ground ground(World world)
    {
        return world.getObjects(Ground.class).get(0);
    }
}
