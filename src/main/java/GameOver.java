/*
 * Game-over screen that steps through five backgrounds by counting acts, and starts a new MyWorld
 * when the screen is clicked.
 */
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

public class GameOver extends World
{
    //Variables:
    int i = 0;
    GreenfootImage image1 = new GreenfootImage("GameOver1.jpg");
    GreenfootImage image2 = new GreenfootImage("GameOver2.jpg");
    GreenfootImage image3 = new GreenfootImage("GameOver3.jpg");
    GreenfootImage image4 = new GreenfootImage("GameOver4.jpg");
    GreenfootImage image5 = new GreenfootImage("GameOver5.jpg");

    //Constructors:
    public GameOver()
    {  
        super(600, 400, 1);
        // The first image is drawn onto the initial background; later stages replace the whole
        // background instead.
        getBackground().drawImage(image1, 0, 0);
    }

    //Methods:
    public void act()
    {
        //Change the background image every 50 act() method calls
        switch(i)
        {
            case 50:
                setBackground(image2);
                break;
            case 100:
                setBackground(image3);
                break;
            case 150: 
                setBackground(image4);
                break;
            case 200:
                setBackground(image5);
                break;
        }
        //Go back to MyWorld
        if(Greenfoot.mouseClicked(this))
        {
            Greenfoot.setWorld(new MyWorld());
        }
        // The counter keeps climbing past 200, so each switch case fires once and the fifth image
        // stays up.
        i++;
    }
}
