/*
 * Plain actor that only shows the image it was given and does nothing when acting.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

public class Sprite extends Actor
{    
    public Sprite(GreenfootImage g)
    {
        setImage(g);
    }
    
    public void act()
    {
    }    
}
