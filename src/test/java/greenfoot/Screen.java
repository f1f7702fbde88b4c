package greenfoot;

/** Reads what the running world shows with showText, for the tests. */
public class Screen
{
    public static String text(int x, int y)
    {
        return Host.world.texts.get(new java.awt.Point(x, y));
    }
}
