/*
 * Stand-in for the Greenfoot engine, which no registry serves: only the members this scenario
 * calls. A bounded world of cells of one pixel.
 */
package greenfoot;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class World
{
    final int width;
    final int height;
    /** The actors in the order added. */
    final List<Actor> actors = new ArrayList<>();
    /** Classes painted first on top; those not listed go below. */
    List<Class<?>> paintOrder = List.of();
    /** The texts of showText, by the spot they are centred on. */
    final Map<Point, String> texts = new LinkedHashMap<>();
    private GreenfootImage background;

    public World(int worldWidth, int worldHeight, int cellSize)
    {
        width = worldWidth;
        height = worldHeight;
        background = new GreenfootImage(worldWidth, worldHeight);
    }

    public void act()
    {
    }

    /** Places the actor at x, y, then tells it by addedToWorld. */
    public void addObject(Actor object, int x, int y)
    {
        actors.add(object);
        object.world = this;
        object.setLocation(x, y);
        object.addedToWorld(this);
    }

    /** Nothing happens for an actor that is not in this world. */
    public void removeObject(Actor object)
    {
        if (actors.remove(object))
        {
            object.world = null;
        }
    }

    /** The actors of that class in the order added; null or Actor.class gives all. */
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors)
        {
            if (cls == null || cls.isInstance(actor))
            {
                found.add((A) actor);
            }
        }
        return found;
    }

    /** The actors of that class whose image covers the cell x, y. */
    public <A> List<A> getObjectsAt(int x, int y, Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (A actor : getObjects(cls))
        {
            if (((Actor) actor).covers(x, y))
            {
                found.add(actor);
            }
        }
        return found;
    }

    public void setPaintOrder(Class<?>... classes)
    {
        paintOrder = Arrays.asList(classes);
    }

    /** Shows the text centred at x, y, on top of everything; it replaces a text shown there. */
    public void showText(String text, int x, int y)
    {
        texts.put(new Point(x, y), text);
    }

    public GreenfootImage getBackground()
    {
        return background;
    }

    public void setBackground(GreenfootImage image)
    {
        background = image;
    }
}
