import greenfoot.GreenfootImage;

import java.util.Random;

public class Carpeto extends GravityActor
{
    //Variables:
    Bario b;
    Sprite gs;
    boolean stage2 = false;
    int lifes = 3;
    Random r = new Random();
    int speed = 3;
    
    //Constructors:
    public Carpeto(Bario bario)
    {
        b = bario;
        //Ground shadow
        gs = new Sprite(new GreenfootImage("groundshadowevil.png"));
    }
    
    //Methods:
    public void act()
    {
        //Hover boss isn't defeated
        if(!stage2)
        {
            //5% chance to move in a given act
            boolean move = false;
            // One value out of twenty gives a 5% chance per act.
            if(r.nextInt(20) == 0)
            {
                move = true;
            }
            
            if(move)
            {
                //Target cords and own cords
                int bx = b.getX();
                int by = b.getY();
                int cx = getX();
                int cy = getY();
                
                //Calculate direction
                if(cy != by)
                {
                    // Steps 30 pixels up while more than half its height below Bario, otherwise 30
                    // down; at exactly half its height it stays.
                    if(cy - by > getImage().getHeight()/2)
                    {
                        setLocation(getX(), cy-30);
                    }
                    else if(cy - by < getImage().getHeight()/2)
                    {
                        setLocation(getX(), cy+30);
                    }
                }
                //Calculate direction
                if(cx != bx)
                {
                    // Steps 30 pixels towards Bario whenever the x-coordinates differ.
                    if(cx - bx > 0)
                    {
                        setLocation(cx-30, getY());
                    }
                    else
                    {
                        setLocation(cx+30, getY());
                    }
                }
            }
            
            //Move shadow with Carpeto
            gs.setLocation(getX(), getY()+getImage().getHeight()/2);
        }
        
        //Hover boss is defeated
        if(stage2)
        {
            int bx = b.getX();
            int by = b.getY();
            int cx = getX();
            int cy = getY();
            
            //Jump
            if(jump)
            {
                setLocation(getX(), getY()-15);
            }
        
            //No ground check
            if(getObjectsAtOffset(0,getImage().getHeight()/2,Ground.class).size() == 0)
            {
                jump = true;
            }
        
            //Jump if the target is above and is too far away
            if(cy - by > getImage().getHeight())
            {
                jump = true;
            }
        
            //Calculate on which direction Carpeto has to go
            if(cx != bx)
            {
                if(cx - bx > getImage().getWidth()/2)
                {
                    setLocation(cx-speed, getY());
                }
                else if(cx - bx < getImage().getWidth()/2)
                {
                    setLocation(cx+speed, getY());
                }
            }
            
            //Jump if Carpeto is below the world
            if(getY() > 375)
            {
                // Forces a jump before gravity() reaches the 390 limit that ends the game.
                jump = true;
            }
            
            //Go back to given speed after being slowed down
            speed = 3;

            // Only the second stage falls; in the first stage Carpeto hovers and moves in jumps.
            gravity();
            
            //Carpeto fell out of the world
            if(getWorld() == null)
            {
                // gravity() may have removed Carpeto and switched to Victory, and the blob code
                // below needs a world.
                return;
            }
        }
        
        //Shoot blobs
        if(r.nextInt(40) == 10)
        {
            // One value out of forty per act; the blob aims at Bario's position at this moment.
            Blob blob = new Blob(b);
            getWorld().addObject(blob, getX(), getY());
        }
    }
    
    //Method called when hit by the Rocket
    public void hit()
    {
        // Three hits fade the shadow to 128, then 64, then remove it and start stage 2; Rocket
        // calls this only before stage 2.
        lifes--;
        if(lifes == 2)
        {
            gs.getImage().setTransparency(128);
        }
        if(lifes == 1)
        {
            gs.getImage().setTransparency(64);
        }
        if(lifes == 0)
        {
            // After this the stage-one block that moves the shadow no longer runs.
            getWorld().removeObject(gs);
            stage2 = true;
        }
    }
}
