/*
 * Stand-in for the Greenfoot host, which no registry serves: the running world, its act cycle,
 * and the key and click state. The Launcher window and the tests both drive the scenario
 * through this class.
 */
package greenfoot;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public class Host
{
    /** The scenario's settings: its start world and each class's image. */
    static final Properties project = new Properties();

    static
    {
        try (InputStream in = Host.class.getResourceAsStream("/project.greenfoot"))
        {
            project.load(in);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("project.greenfoot cannot be read", e);
        }
    }

    public static World world;
    /** Names of the keys held down. */
    public static final Set<String> keys = new HashSet<>();
    /** Whether the world was clicked since the last act cycle. */
    public static boolean clicked;

    /** Creates the world that project.greenfoot names as the start world. */
    public static World startWorld() throws ReflectiveOperationException
    {
        String name = project.getProperty("world.lastInstantiated");
        return (World) Class.forName(name).getDeclaredConstructor().newInstance();
    }

    /**
     * One act cycle: the world acts, then its actors in the order added; an actor removed on the
     * way does not act, one added on the way acts from the next cycle on.
     */
    public static void act()
    {
        World running = world;
        ArrayList<Actor> actors = new ArrayList<>(running.actors);
        running.act();
        for (Actor actor : actors)
        {
            if (actor.world == running)
            {
                actor.act();
            }
        }
        clicked = false;
    }
}
