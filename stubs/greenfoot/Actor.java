/*
 * Stand-in for the Greenfoot engine, which no registry serves: only the members this scenario
 * calls. An image is centred on the actor's location and covers its cells as a rectangle.
 */
package greenfoot;

import java.util.ArrayList;
import java.util.List;

public class Actor
{
    World world;
    private int x;
    private int y;
    private int rotation;
    private GreenfootImage image;

    /** Starts with its own copy of its class image named in project.greenfoot. */
    public Actor()
    {
        String file = Host.project.getProperty("class." + getClass().getName() + ".image");
        if (file != null)
        {
            image = new GreenfootImage(file);
        }
    }

    public void act()
    {
    }

    protected void addedToWorld(World world)
    {
    }

    /** The world the actor is in; null once removed. */
    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    /** Moves to x, y, kept inside the world's bounds. */
    public void setLocation(int x, int y)
    {
        if (world != null)
        {
            x = Math.max(0, Math.min(world.width - 1, x));
            y = Math.max(0, Math.min(world.height - 1, y));
        }
        this.x = x;
        this.y = y;
    }

    /** Steps that far in the direction of its rotation. */
    public void move(int distance)
    {
        double angle = Math.toRadians(rotation);
        setLocation(x + (int) Math.round(Math.cos(angle) * distance), y + (int) Math.round(Math.sin(angle) * distance));
    }

    /** Turns clockwise by that many degrees. */
    public void turn(int amount)
    {
        setRotation(rotation + amount);
    }

    /** 0 points right; angles grow clockwise. */
    public void setRotation(int rotation)
    {
        this.rotation = Math.floorMod(rotation, 360);
    }

    public int getRotation()
    {
        return rotation;
    }

    public void turnTowards(int x, int y)
    {
        setRotation((int) Math.round(Math.toDegrees(Math.atan2(y - this.y, x - this.x))));
    }

    /** Whether the location is on the world's outermost row or column. */
    public boolean isAtEdge()
    {
        return x <= 0 || y <= 0 || x >= world.width - 1 || y >= world.height - 1;
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    /** The other actors of that class (null: any) whose images overlap this one's. */
    protected <A> List<A> getIntersectingObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (A other : world.getObjects(cls))
        {
            Actor actor = (Actor) other;
            if (actor != this && image != null && actor.image != null
                && left() < actor.left() + actor.image.getWidth() && actor.left() < left() + image.getWidth()
                && top() < actor.top() + actor.image.getHeight() && actor.top() < top() + image.getHeight())
            {
                found.add(other);
            }
        }
        return found;
    }

    protected Actor getOneIntersectingObject(Class<?> cls)
    {
        List<?> found = getIntersectingObjects(cls);
        return found.isEmpty() ? null : (Actor) found.get(0);
    }

    /** The other actors of that class whose images cover the cell at that offset. */
    protected <A> List<A> getObjectsAtOffset(int dx, int dy, Class<A> cls)
    {
        List<A> found = world.getObjectsAt(x + dx, y + dy, cls);
        found.remove(this);
        return found;
    }

    protected Actor getOneObjectAtOffset(int dx, int dy, Class<?> cls)
    {
        List<?> found = getObjectsAtOffset(dx, dy, cls);
        return found.isEmpty() ? null : (Actor) found.get(0);
    }

    /** Whether the image covers the cell x, y. */
    boolean covers(int cellX, int cellY)
    {
        return image != null && cellX >= left() && cellX < left() + image.getWidth()
            && cellY >= top() && cellY < top() + image.getHeight();
    }

    /** The image's leftmost column and top row. */
    int left()
    {
        return x - image.getWidth() / 2;
    }

    int top()
    {
        return y - image.getHeight() / 2;
    }
}
