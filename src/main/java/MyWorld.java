import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.World;

import java.util.List;
import java.util.Random;

public class MyWorld extends World
{
    //Variables:
    Bario bario;
    Camelidae camelstart;
    Carpeto carpeto;
    int counter = 0;
    private boolean rocketunavailable = false;
    private boolean rocketremoval = false;
    private long cooldown = 0;
    private long cooldownstart;

    //Constructors:
    public MyWorld()
    {
        super(600, 400, 1);
        bario = new Bario();
        camelstart = new Camelidae(bario); //First Camelidae, following Bario
        generateWorld();
        //The paint order of the actors
        setPaintOrder(Bario.class,Rocket.class,Camelidae.class,Carpeto.class,Ground.class,Sprite.class);
        showText("Cooldown: "+cooldown,100,50);
    }

    //Methods:
    public void act()
    {
        //Act counter
        showText(counter+"",100,80);
        counter++;
        
        //Fire a rocket when the space key is pressed and no rocket is active or cooling down
        if(Greenfoot.isKeyDown("space") && !rocketunavailable)
        {
            // Stays true from firing until the cooldown started by removeRocket runs out.
            rocketunavailable = true;
            Rocket rocket = new Rocket();
            addObject(rocket, bario.getX(), bario.getY());
            //Put the rocket facing on the direction Bario's facing
            if(bario.isFacingLeft())
            {
                rocket.turn(180);
            }
        }
        
        //Refill the rocket
        if(rocketremoval)
        {
            //Calculate the milliseconds left until the Rocket is usable again
            cooldown = cooldownstart-System.currentTimeMillis()+2000;
            showText("Cooldown: "+cooldown,100,50);
        }
        
        //Make the Rocket usable again after 2 seconds
        if(rocketremoval && cooldown <= 0)
        {
            rocketunavailable = false;
            rocketremoval = false;
            // Cleared so the display shows 0 rather than a negative value.
            cooldown = 0;
            showText("Cooldown: "+cooldown,100,50);
        }
        
        //World movement
        List <Actor> actorlist = getObjects(Actor.class);
        for(Actor a : actorlist)
        {
            // Every actor, including Bario, rockets and shadows, scrolls 1 pixel left per act.
            a.setLocation(a.getX()-1, a.getY());
        }
    }
    
    //Remove rocket and start the cooldown
    public void removeRocket(Rocket rocket)
    {
        removeObject(rocket);
        cooldown = 0;
        // The cooldown is measured from when the rocket leaves the world, not from when it was
        // fired.
        cooldownstart = System.currentTimeMillis();
        rocketremoval = true;
    }
    
    //Method to generate the world
    public void generateWorld()
    {
        Random r = new Random();
        
        //Last x- and y-coords of a Ground object
        int lastx = r.nextInt(100);
        int lasty = r.nextInt(300);
        
        //Starting ground with the first Camelidae on it
        addObject(new Ground(), lastx, lasty);
        // The first camel starts on the first Ground; gravity() snaps it on top.
        addObject(camelstart, lastx, lasty);
        
        //10 times generate a new Ground up to 200 x-coords and up to 250 y-coords away from the last Ground
        for(int i=0;i<10;i++)
        {
            //Randomly generate coords for the Ground
            int x = lastx+r.nextInt(200);
            //Fix x-coord if the x-coord are too big so they are in the world
            if(x > 600)
            {
                // Wraps to the left side: 550+120 = 670 becomes 70.
                x -= 600;
            }
            //Save generated last x-coord
            lastx = x;
            
            //Randomly generate y-coord for the Ground
            int y = lasty-r.nextInt(250);
            if(y < 150)
            {
                // Keeps y in range: 200-180 = 20 becomes 270, and 380 becomes 330.
                y += 250;
            }
            if(y > 350)
            {
                y -= 50;
            }
            lasty = y;
            
            //Add the new Ground to the world with the generated coordinates
            addObject(new Ground(), x, y);
        }
        //Add Bario to the world
        addObject(bario, lastx, lasty);
        //Add Carpeto and his shadow to the world
        carpeto = new Carpeto(bario);
        addObject(carpeto,100,100);
        // The shadow is added here; Carpeto's act only moves it.
        addObject(carpeto.gs, 0, 0);
    }
    
    public Bario getBario()
    {
        return bario;
    }
    
    public Carpeto getCarpeto()
    {
        return carpeto;
    }
}
