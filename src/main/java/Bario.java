/*
 * Player-controlled actor: each act moves it sideways by speed for the arrow keys and records
 * which way it faces. While the jump flag is set, which the up key turns on, it rises 15 pixels.
 * It then calls the inherited gravity.
 */
import greenfoot.Greenfoot;

public class Bario extends GravityActor
{
    //Variables:
    boolean facingright = true;
    boolean facingleft = false;
    int speed = 5;
    
    //Methods:
    public void act()
    {
        //Left
        if(Greenfoot.isKeyDown("left"))
        {
            setLocation(getX()-speed, getY());
            facingleft = true;
            facingright = false;
        }
        //Right
        if(Greenfoot.isKeyDown("right"))
        {
            setLocation(getX()+speed, getY());
            facingleft = false;
            facingright = true;
        }
        //Up starts a jump
        if(Greenfoot.isKeyDown("up"))
        {
            jump = true;
        }
        //Jump
        if(jump)
        {
            setLocation(getX(), getY()-15);
        }
        
        
        //Gravity
        gravity();
        // Resets speed after moving, so a slowdown set from outside, such as a Camelidae setting
        // it to 1, only affects one act's movement.
        speed = 5;
    }
    
    public boolean isFacingRight()
    {
        return facingright;
    }
    
    public boolean isFacingLeft()
    {
        return facingleft;
    }
}
