import greenfoot.Color;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.util.ArrayList;
import java.util.Random;

public class Start extends World
{
    //Variables:
    Sprite carpeto;
    ArrayList <Sprite> alpacas = new ArrayList <Sprite>();
    Random r = new Random();
    int i = 0;
    int alpacasremoved = 0;
    Sprite s2 = null;
    
    //Constructors:
    public Start()
    {  
        super(600, 400, 1);
        //Generate 10 alpacas at a random size in the specified world area and save them into the alpacas list
        for(int i=0;i<10;i++)
        {
            //Generate image and scale it
            GreenfootImage alpacaimage = new GreenfootImage("Alpaca.png");
            // Sizes 40 to 59 pixels square.
            int scale = r.nextInt(20)+40;
            alpacaimage.scale(scale,scale);
            //Generated alpaca in the size generated above
            Sprite alpaca = new Sprite(alpacaimage);
            //Add alpaca to a given x and y cords and add it to the alpacas list
            addObject(alpaca,(r.nextInt(250)+20),(r.nextInt(300)+50));
            // Kept in the list so the act can move them.
            alpacas.add(alpaca);
        }
    }   
    
    //Methods:
    public void act()
    {
        //Go to the next World
        if(Greenfoot.isKeyDown("space"))
        {
            // Space skips the intro at any time.
            Greenfoot.setWorld(new MyWorld());
        }
        
        //Calculate movement for alpacas
        for(Sprite a : alpacas)
        {
            // Alpacas wander until act 400, turn to flee left at 400, then walk 2 pixels per act
            // until an edge.
            if(i < 400)
            {
                //Randomly turn alpacas around
                if(r.nextInt(50) == 10)
                {
                    a.setRotation(a.getRotation()+180);
                    // Mirroring along with the 180-degree turn keeps the image upright.
                    a.getImage().mirrorVertically();
                }
                //Add randomness
                a.move(r.nextInt(2));
            }
            else if(i == 400)
            {
                //Let all alpacas flee to the left
                a.setImage(new GreenfootImage("Alpaca.png"));
                // A fresh image undoes earlier mirroring before the turn to the left.
                a.getImage().mirrorVertically();
                a.turnTowards(0,200);
            }
            else
            {
                // Removed alpacas stay in the list, so they are skipped here.
                if(!(a.getWorld() == null))
                {
                    a.move(2);
                    if(a.isAtEdge())
                    {
                        removeObject(a);
                        // Each alpaca is counted once, because it leaves the world here.
                        alpacasremoved++;
                    }
                }
            }
            //Start game if no alpacas are on the screen
            if(alpacasremoved == alpacas.size())
            {
                // The game starts once all ten alpacas have been removed.
                Greenfoot.setWorld(new MyWorld());
            }
        }
        
        //Scripted events of the intro scene
        switch(i)
        {
            // Scripted timeline: Carpeto at 120, boss speech at 225, alpaca speech at 400,
            // replaced at 460.
            case 120:
                GreenfootImage carpetoimage = new GreenfootImage("Carpeto.png");
                carpetoimage.scale(100,100);
                carpetoimage.mirrorHorizontally();
                carpeto = new Sprite(carpetoimage);
                addObject(carpeto,550,100);
                break;
            case 225:
                //Boss speech
                GreenfootImage text1 = new GreenfootImage("Ich, Carpeto, werde alle Alpacas unterwerfen.", 30, Color.BLACK, null);
                Sprite s1 = new Sprite(text1);
                addObject(s1,350,30);
                break;
            case 400:
                //Alpaca speech
                GreenfootImage text2 = new GreenfootImage("Flieht, ihr Alpacas!", 30, Color.WHITE, null);
                s2 = new Sprite(text2);
                addObject(s2,350,350);
                break;
            case 460:
                //Alpaca speech part 2
                GreenfootImage text3 = new GreenfootImage("Halt!\nIch werde dich mit meiner Rakete aufhalten!", 30, Color.WHITE, null);
                // Relies on s2 having been created at act 400.
                s2.setImage(text3);
                break;
        }
        i++;
    }
}
