import greenfoot.Actor;
import greenfoot.GreenfootImage;

public class Camelidae extends GravityActor
{
    //Variables:
    Actor target;
    boolean evil = true;
    int speed = 2;
    GreenfootImage camelimage = new GreenfootImage("camel.png");
    GreenfootImage alpacaimage = new GreenfootImage("Alpaca.png");
    
    //Constructors:
    public Camelidae(Actor t)
    {
        target = t;
    }
    
    //Methods:
    public void act()
    {
        //Gravity
        gravity();
        
        //Cancel act() when Camelidae isnt in a world anymore
        if(getWorld() == null)
        {
            // gravity() removes any actor whose y reaches 390, so the world can be gone here.
            return;
        }
        
        //Target coordinates
        int tx = target.getX();
        int ty = target.getY();
        //Own coordinates
        int cx = getX();
        int cy = getY();
        
        //Jump
        if(jump)
        {
            setLocation(getX(), getY()-18);
        }
        
        //No ground check
        if(getObjectsAtOffset(0,getImage().getHeight()/2,Ground.class).size() == 0)
        {
            jump = true;
        }
        
        //Jump if the target is above and is too far away
        if(cy - ty > getImage().getHeight())
        {
            jump = true;
        }
        
        //Calculate on which direction the Camelidae has to go
        if(cx != tx)
        {
            // Moves left while more than half its width right of the target, otherwise right; with
            // a 60-pixel image it settles near tx+30, stepping 2 pixels back and forth if it
            // misses that exact spot.
            if(cx - tx > getImage().getWidth()/2)
            {
                setLocation(cx-speed, getY());
            }
            else if(cx - tx < getImage().getWidth()/2)
            {
                setLocation(cx+speed, getY());
            }
        }
        
        //Go back to normal speed after being stopped by a collision
        speed = 2;
        
        
        if(evil)
        {
            //Slow down Bario if he collides with the Camel
            if(getOneIntersectingObject(Bario.class) != null)
            {
                // While evil the target is always Bario, set by the constructor callers or
                // setEvil(true).
                Bario bario = (Bario) target;
                bario.speed = 1;
                // The speed reset to 2 above runs before this, so the camel stands still for one
                // act per collision.
                speed = 0;
            }
        }
        else
        {
            //Slow down Carpeto if he collides with the Alpaca
            if(getOneIntersectingObject(Carpeto.class) != null)
            {
                Carpeto carpeto = (Carpeto) target;
                carpeto.speed = 1;
                speed = 0;
            }
        }
    }
    
    public void setEvil(boolean e)
    {
        evil = e;
        // Must be called while the camel is in a MyWorld, because the new target comes from it.
        MyWorld w = (MyWorld)getWorld();
        if(evil)
        {
            target = w.getBario();
            setImage(camelimage);
        }
        if(!evil)
        {
            target = w.getCarpeto();
            setImage(alpacaimage);
        }
    }
    
    public boolean isEvil()
    {
        return evil;
    }
}
