import greenfoot.Actor;
import greenfoot.World;

public class Rocket extends Actor
{
    //Variables:
    int counter = 0;
    MyWorld w;
    
    //Remember the world the rocket was added to
    public void addedToWorld(World world)
    {
        // removeRocket needs the world as a MyWorld.
        w = (MyWorld)world;
    }
    
    //Methods:
    public void act()
    {
        // Counts acts: 1-19 fly forward 6 pixels, 20-24 turn 36 degrees each (180 in all), 25-44
        // fly back, 45 ends the rocket.
        counter++;
        //Pacify Camelidae
        Camelidae camelidae = (Camelidae)getOneIntersectingObject(Camelidae.class);
        if(camelidae != null && camelidae.isEvil())
        {
            camelidae.setEvil(false);
            w.removeRocket(this);
            // Return right away, since the rocket is out of the world.
            return;
        }
        //Hit Carpeto
        Carpeto carpeto = (Carpeto)getOneIntersectingObject(Carpeto.class);
        if(carpeto != null)
        {
            if(!carpeto.stage2)
            {
                //Hit Carpeto in the first stage
                carpeto.hit();
                w.removeRocket(this);
                return;
            }
            else
            {
                //Hit Carpeto in the second stage
                carpeto.speed = 0;
                carpeto.jump = false;
            }
        }
        //Go forward for the first 20 calls
        if(counter < 20)
        {
            move(6);
        }
        //Turn around over the next 5 calls
        else if(counter >= 20 && counter < 25)
        {
            turn(-36);
        }
        //Remove the rocket after all 45 calls
        else if(counter == 45)
        {
            w.removeRocket(this);
        }
        else
        {
            move(6);
        }
    }
}
