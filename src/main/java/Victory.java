import greenfoot.Color;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.util.ArrayList;
import java.util.Random;

public class Victory extends World
{
    //Variables:
    Sprite carpeto;
    int i = 0;
    Random r = new Random();
    ArrayList <Sprite> alpacas = new ArrayList <Sprite>();
    
    //Constructors:
    public Victory()
    {
        super(600, 400, 1);
        GreenfootImage carpetoimage = new GreenfootImage("Carpeto.png");
        carpetoimage.scale(100,100);
        carpetoimage.mirrorHorizontally();
        carpeto = new Sprite(carpetoimage);
        // Tilted 70 degrees.
        carpeto.turn(70);
        addObject(carpeto,300,100);
    }   
    
    //Methods:
    public void act()
    {
        //Scripted events of the victory scene
        switch(i)
        {
            // Scripted timeline: boss speech at 60, reply at 180, alpacas at 240; nothing more
            // happens after that.
            case 60:
                GreenfootImage text1 = new GreenfootImage("Oh nein! Du hast mich besiegt\nund so alle Alpacas gerettet!", 30, Color.BLACK, null);
                Sprite s1 = new Sprite(text1);
                addObject(s1,350,30);
                break;
            case 180:
                GreenfootImage text2 = new GreenfootImage("Die Kamele wirst du auch freilassen!", 30, Color.WHITE, null);
                Sprite s2 = new Sprite(text2);
                addObject(s2,350,350);
                break;
            case 240:
                //Generate 10 alpacas at random spots and save them into the arraylist alpacas
                for(int x=0;x<10;x++)
                {
                    //Generate the alpaca image
                    GreenfootImage alpacaimage = new GreenfootImage("Alpaca.png");
                    //Scale the alpaca in the given range
                    int scale = r.nextInt(20)+40;
                    // Sizes 40 to 59 pixels square, placed at x 30 to 69 and y 50 to 349.
                    alpacaimage.scale(scale,scale);
                    //Create the alpaca sprite
                    Sprite alpaca = new Sprite(alpacaimage);
                    //Add new alpaca to the spot on the specified location
                    addObject(alpaca,(r.nextInt(40)+30),(r.nextInt(300)+50));
                    //Add the new alpaca to the list of alpacas
                    alpacas.add(alpaca);
                }
                break;
        }
        //Give the alpacas some random movement
        for(Sprite a : alpacas)
        {
            // About once in 30 acts each alpaca turns around; the mirror keeps it upright.
            if(r.nextInt(30) == 10)
            {
                a.setRotation(a.getRotation()+180);
                a.getImage().mirrorVertically();
            }
            // Steps 0 or 1 pixel; before act 240 the list is empty and nothing moves.
            a.move(r.nextInt(2));
        }
        i++;
    }
}
