/*
 * Checks the foes in Play's cut-down level. An evil camel chases Bario and turns into an alpaca.
 * Rocket hits fade Carpeto's shadow until his second stage. Blobs fade grounds, bring camels and
 * turn alpacas evil again. Each test places actors by hand, steps Host act cycles, and then checks
 * positions, images, transparencies and which world each actor is in.
 */
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Host;

import org.junit.jupiter.api.Test;

/** The camels, Carpeto and his blobs. */
class FoesTest extends Play
{
    @Test
    void evilCamelFollowsJumpsAfterAndSlowsBarioUntilARocketMakesItAnAlpaca()
    {
        MyWorld level = level();
        Bario bario = level.getBario();
        // One cycle first lets Bario land at y 267, as LevelTest checks, so the camel is placed
        // against his settled position.
        act(1);
        Camelidae camel = new Camelidae(bario);
        level.addObject(camel, bario.getX() - 48, 300);
        act(1);
        // The first cycle after placing only gives a baseline gap; the next must shrink it by 2 px
        // while Bario stands still.
        int gap = bario.getX() - camel.getX();
        act(1);
        assertEquals(gap - 2, bario.getX() - camel.getX(), "follows");
        int y = camel.getY();
        // Lifting Bario to y 100 puts him above the camel; within two cycles its y must drop,
        // meaning it moves up.
        bario.setLocation(bario.getX(), 100);
        act(2);
        assertTrue(camel.getY() < y, "jumps after him");

        level.removeObject(camel);
        // Thirty cycles run with no camel in the level before a second one is placed 40 px to
        // Bario's right.
        act(30);
        camel = new Camelidae(bario);
        level.addObject(camel, bario.getX() + 40, 300);
        act(2);
        int x = bario.getX();
        hold("right", 1);
        // Right alone moves Bario 4 px in LevelTest; an unchanged x fits a 1 px step taken back by
        // the 1 px the level scrolls each cycle.
        assertEquals(x, bario.getX(), "slowed to 1 px");
        // Space fires a rocket; the extra cycle lets it hit the camel, which must then stop being
        // evil, show its alpaca image and target Carpeto.
        hold("space", 1);
        act(1);
        assertFalse(camel.isEvil());
        assertSame(camel.alpacaimage, camel.getImage());
        assertSame(level.getCarpeto(), camel.target);
    }

    @Test
    void alpacaSlowsCarpetoInTheSecondStage()
    {
        MyWorld level = level();
        Carpeto carpeto = level.getCarpeto();
        Camelidae alpaca = new Camelidae(level.getBario());
        level.addObject(alpaca, carpeto.getX(), carpeto.getY());
        alpaca.setEvil(false);
        carpeto.stage2 = true;
        act(1);
        // Per the message, Carpeto's 1 px step towards Bario and the 1 px scroll cancel out, so x
        // holds.
        int x = carpeto.getX();
        act(1);
        assertEquals(x, carpeto.getX(), "1 px towards Bario, less the scroll");
    }

    @Test
    void threeRocketHitsBringCarpetoDownAndHisFallStartsVictory()
    {
        MyWorld level = level();
        Carpeto carpeto = level.getCarpeto();
        act(1);
        // The first two hits take the shadow's transparency to 128, then 64, while Carpeto stays
        // in his first stage.
        int[] shadow = {128, 64};
        for (int hit = 0; hit < 2; hit++)
        {
            level.addObject(new Rocket(), carpeto.getX(), carpeto.getY());
            act(1);
            assertEquals(shadow[hit], carpeto.gs.getImage().getTransparency());
            assertFalse(carpeto.stage2);
        }
        // The third hit starts the second stage, removes the shadow from the world and uses up the
        // rocket.
        level.addObject(new Rocket(), carpeto.getX(), carpeto.getY());
        act(1);
        assertTrue(carpeto.stage2);
        assertNull(carpeto.gs.getWorld());
        assertTrue(level.getObjects(Rocket.class).isEmpty());

        level.addObject(new Rocket(), carpeto.getX(), carpeto.getY());
        act(1);
        int x = carpeto.getX();
        act(1);
        assertEquals(x - 1, carpeto.getX(), "stopped by the rocket");
        // Bario leaves with the only ground, so the falling-Bario path to GameOver seen in
        // ScenesTest cannot switch worlds first; up to 200 cycles run until the world changes.
        level.removeObject(ground(level));
        level.removeObject(level.getBario());
        actWhile(level, 200);
        assertTrue(Host.world instanceof Victory);
    }

    @Test
    void carpetoShootsBlobsThatFadeGroundsSpawnCamelsAndTurnAlpacasEvil()
    {
        MyWorld level = level();
        Bario bario = level.getBario();
        Carpeto carpeto = level.getCarpeto();
        act(2);
        // A draw of 10 for one cycle makes Carpeto shoot; setting 1 back stops further shots.
        carpeto.r = always(10);
        act(1);
        carpeto.r = always(1);
        Blob shot = level.getObjects(Blob.class).get(0);
        assertEquals(bario.getX(), shot.x);
        assertEquals(bario.getY(), shot.y);
        level.removeObject(shot);

        Ground ground = ground(level);
        int t = ground.getImage().getTransparency();
        Blob blob = new Blob(bario);
        blob.r = always(3);
        level.addObject(blob, ground.getX(), ground.getY());
        act(1);
        // Bario standing on the ground takes 1 per cycle, the blob another 100, so it ends at t -
        // 101.
        assertEquals(t - 1 - 100, ground.getImage().getTransparency());
        assertNull(blob.getWorld());
        // A camel exists although level() removed camelstart, so the blob's hit brought it.
        Camelidae camel = level.getObjects(Camelidae.class).get(0);
        act(1);
        camel.setEvil(false);
        // A blob landing on an alpaca makes it evil again with the camel image.
        level.addObject(new Blob(bario), camel.getX(), camel.getY());
        act(1);
        assertTrue(camel.isEvil());
        assertSame(camel.camelimage, camel.getImage());
    }
}
