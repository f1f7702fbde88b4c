import greenfoot.Actor;

import java.util.List;
import java.util.Random;

public class Blob extends Actor
{
    //Variables:
    int x,y;
    Actor target;
    Random r = new Random();
    boolean remove = false;
    
    //Constructors:
    public Blob(Actor target)
    {
        //Save coordinates of the target
        // Only the target's position at creation is kept, so the blob keeps heading there even if
        // the target moves.
        x = target.getX();
        y = target.getY();
    }
    
    //Methods:
    public void act()
    {
        //Move towards the saved target cords
        turnTowards(x,y);
        //Add randomness
        move(r.nextInt(5));
        // The direction is re-aimed by turnTowards each act, so this random rotation only scatters
        // the 0 to 4 pixel step.
        setRotation(r.nextInt(360));
        
        //Colliding object list
        List <Actor> list = getIntersectingObjects(null);
        for(Actor a : list)
        {
            //Lower ground transparency if the blob collides and remove the blob
            if(a instanceof Ground)
            {
                Ground g = (Ground)a;
                g.lowerTransparency(100);
                remove = true;
                
                //10% chance to spawn a Camelidae on the ground
                if(g.getWorld() != null)
                {
                    // lowerTransparency can remove the ground, hence the world check above; one
                    // value out of ten gives the 10% chance.
                    if(r.nextInt(10) == 3)
                    {
                        Camelidae c = new Camelidae(((MyWorld)getWorld()).getBario());
                        getWorld().addObject(c, g.getX(), g.getY());
                    }
                }
            }
            //Turn the Camelidae evil again
            if(a instanceof Camelidae)
            {
                Camelidae c = (Camelidae)a;
                c.setEvil(true);
                remove = true;
            }
        }
        
        //Remove the blob
        if(getX() == x && getY() == y)
        {
            remove = true;
        }
        if(remove)
        {
            // Removal waits until every intersecting object has been handled.
            getWorld().removeObject(this);
        }
    }
}
