/*
 * Stand-in for the Greenfoot engine, which no registry serves: only the members this scenario
 * calls. The running world, the keys and the clicks live in Host.
 */
package greenfoot;

public class Greenfoot
{
    public static void setWorld(World world)
    {
        Host.world = world;
    }

    /** True while the key of that name ("left", "right", "up", "space") is held down. */
    public static boolean isKeyDown(String keyName)
    {
        return Host.keys.contains(keyName);
    }

    /** True in the act cycle after a click on the world; null asks for any click. */
    public static boolean mouseClicked(Object obj)
    {
        return Host.clicked && (obj == null || obj == Host.world);
    }
}
