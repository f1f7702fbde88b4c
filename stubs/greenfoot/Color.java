/*
 * Stand-in for the Greenfoot engine, which no registry serves: only the members this scenario
 * calls.
 */
package greenfoot;

public class Color
{
    public static final Color BLACK = new Color(java.awt.Color.BLACK);
    public static final Color WHITE = new Color(java.awt.Color.WHITE);

    final java.awt.Color awt;

    private Color(java.awt.Color awt)
    {
        this.awt = awt;
    }
}
