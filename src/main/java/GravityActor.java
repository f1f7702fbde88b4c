import greenfoot.Actor;
import greenfoot.Greenfoot;

import java.util.List;

public class GravityActor extends Actor
{
    //Variables:
    public int v = 0;
    boolean jump = false;
    
    public void gravity()
    {
        //List of Ground under the actor
        List <Ground> glist = getWorld().getObjectsAt(getX(),(getY()+getImage().getHeight()/2), Ground.class);
        if(glist.size() == 0)
        {
            setLocation(getX(), getY()+v);
            // Fall speed grows by 1 each airborne act: falls of 0, 1, 2 … add up to 45 pixels
            // after 10 acts.
            v++;
        }
        else
        {
            //On the ground: stop falling and wear down the ground below
            v = 0;
            for(Ground g : glist)
            {
                g.lowerTransparency(1);
            }
        }
        
        //List of Ground which intersect with the actor
        List <Ground> ig = getIntersectingObjects(Ground.class);
        //Place the actor on the top of the intersecting object
        if(!(ig.size() == 0) && getOneObjectAtOffset(0,getImage().getHeight()/2, Ground.class) == null)
        {
            // Snaps the bottom onto the top of the first intersecting Ground and ends the jump.
            setLocation(getX(),(ig.get(0).getY()-ig.get(0).getImage().getHeight()/2-getImage().getHeight()/2));
            jump = false;
        }
        
        //Game finish after the actor falls out of the world
        if(getY() >= 390)
        {
            if(this instanceof Bario)
            {
                Greenfoot.setWorld(new GameOver());
            }
            if(this instanceof Carpeto)
            {
                Greenfoot.setWorld(new Victory());
            }
            // The actor leaves its world here, so callers must check getWorld() after gravity().
            getWorld().removeObject(this);
        }
    }
}
