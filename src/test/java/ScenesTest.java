/*
 * Checks the scenes around the level: the scripted intro and its skip, the game-over screen after
 * Bario falls out, and the victory scene. Tests step to fixed cycle counts and check which Sprites
 * are present, their images and rotations, and which world Host runs next.
 */
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Host;

import org.junit.jupiter.api.Test;

/** The intro, game over and victory scenes. */
class ScenesTest extends Play
{
    @Test
    void introPlaysItsScriptThenStartsTheLevelOnceAllAlpacasLeft()
    {
        Start intro = start(new Start());
        // The intro opens with its 10 alpacas, each 40 to 59 px wide.
        assertEquals(10, intro.getObjects(Sprite.class).size());
        for (Sprite alpaca : intro.alpacas)
        {
            assertTrue(alpaca.getImage().getWidth() >= 40 && alpaca.getImage().getWidth() < 60);
        }
        // Cycle counts mark the script: Carpeto by 121, two more sprites by 226, the speech s2 by
        // 401 with every alpaca facing left, rotation 90 to 270 since 0 points right.
        act(121);
        assertSame(intro, intro.carpeto.getWorld());
        act(105);
        assertEquals(12, intro.getObjects(Sprite.class).size());
        act(175);
        assertSame(intro, intro.s2.getWorld());
        for (Sprite alpaca : intro.alpacas)
        {
            assertTrue(alpaca.getRotation() >= 90 && alpaca.getRotation() <= 270, "flees left");
        }
        int speech = intro.s2.getImage().getHeight();
        // Text images are one font height per line, so a taller image means a longer reply.
        act(60);
        assertTrue(intro.s2.getImage().getHeight() > speech, "replaced by the two-line reply");
        // Up to 1000 cycles run until the intro hands over; all 10 alpacas must have left first.
        actWhile(intro, 1000);
        assertEquals(10, intro.alpacasremoved);
        assertTrue(Host.world instanceof MyWorld);
    }

    @Test
    void spaceSkipsTheIntro()
    {
        start(new Start());
        hold("space", 1);
        assertTrue(Host.world instanceof MyWorld);
    }

    @Test
    void barioFallingOutShowsGameOverUntilAClickStartsANewLevel()
    {
        MyWorld level = level();
        level.removeObject(ground(level));
        actWhile(level, 60);
        GameOver over = (GameOver) Host.world;
        assertNull(level.getBario().getWorld());
        act(51);
        assertSame(over.image2, over.getBackground());
        act(150);
        assertSame(over.image5, over.getBackground());
        // Host.act clears the click after the cycle, so only this one act sees it.
        Host.clicked = true;
        act(1);
        assertTrue(Host.world instanceof MyWorld);
    }

    @Test
    void victoryShowsTiltedCarpetoTheSpeechesAndWanderingAlpacas()
    {
        Victory victory = start(new Victory());
        assertEquals(70, victory.carpeto.getRotation());
        act(61);
        assertEquals(2, victory.getObjects(Sprite.class).size());
        act(120);
        assertEquals(3, victory.getObjects(Sprite.class).size());
        act(60);
        // By 241 cycles ten alpacas join the three sprites; 50 more cycles must change their x
        // positions.
        assertEquals(13, victory.getObjects(Sprite.class).size());
        int[] x = victory.alpacas.stream().mapToInt(Sprite::getX).toArray();
        act(50);
        assertFalse(java.util.Arrays.equals(x, victory.alpacas.stream().mapToInt(Sprite::getX).toArray()));
    }
}
