import greenfoot.Actor;
import greenfoot.GreenfootImage;

public class Ground extends Actor
{
    //Variables:
    Sprite gs; // = groundshadow
    boolean loweredTransparency = false;
    
    //Constructors:
    public Ground()
    {
        gs = new Sprite(new GreenfootImage("groundshadow.png"));
    }
    
    //Methods:
    public void act()
    {
        //Ground movement
        if(isAtEdge())
        {
            // The world scrolls everything 1 pixel left each act; a Ground touching an edge wraps
            // to the right edge.
            setLocation(600, getY());
        }
        if(gs.getWorld() == null)
        {
            // The shadow is added on the first act at a placeholder spot and moved right below.
            getWorld().addObject(gs, 100, 100);
        }
        //Move groundshadow with Ground
        gs.setLocation(getX()-10, getY()-10);
        
        //Ground transparency movement
        if(!loweredTransparency)
        {
            //Raise transparency by 1
            if(getImage().getTransparency() != 255)
            {
                // A negative amount raises the transparency, so the ground recovers 1 step per
                // act.
                lowerTransparency(-1);
            }
        }
        // Recovery resumes only after an act without lowerTransparency calls.
        loweredTransparency = false;
    }
    
    //Used to lower ground transparency
    public void lowerTransparency(int x)
    {
        int t = getImage().getTransparency();
        //Remove ground and its shadow when it becomes fully transparent
        if(t-x <= 0)
        {
            getWorld().removeObject(gs);
            getWorld().removeObject(this);
            return;
        }
        getImage().setTransparency(t-x);
        gs.getImage().setTransparency(t-x);
        loweredTransparency = true;
    }
    
    //Set transparency of ground and shadow
    public void setTransparency(int x)
    {
        getImage().setTransparency(x);
        gs.getImage().setTransparency(x);
    }
}
