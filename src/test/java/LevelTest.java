/*
 * Checks the level itself. The first test covers MyWorld's full layout of grounds, Bario, the
 * camel start and Carpeto's shadow, plus its texts and how grounds scroll left and wrap. The rest
 * use Play's cut-down level for how Bario walks and jumps, how a ground fades under him and the
 * rocket's flight and cooldown.
 */
import static org.junit.jupiter.api.Assertions.*;

import greenfoot.Screen;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The level, Bario on its grounds, and his rocket. */
class LevelTest extends Play
{
    @Test
    void levelLaysOutItsActorsShowsItsCountersAndScrolls()
    {
        // A full MyWorld: 11 grounds, with the camel start on the first and Bario on the last.
        MyWorld level = start(new MyWorld());
        List<Ground> grounds = level.getObjects(Ground.class);
        assertEquals(11, grounds.size());
        assertEquals(grounds.get(0).getX(), level.camelstart.getX());
        assertEquals(grounds.get(0).getY(), level.camelstart.getY());
        assertEquals(grounds.get(10).getX(), level.getBario().getX());
        assertEquals(grounds.get(10).getY(), level.getBario().getY());
        assertSame(level, level.getCarpeto().gs.getWorld());
        // Before any cycle the cooldown text at 100, 50 already reads zero.
        assertEquals("Cooldown: 0", Screen.text(100, 50));
        level.getCarpeto().r = always(1);
        Ground ground = grounds.get(5);
        // Moved to a known spot: after one cycle it is 1 px left, as is Carpeto, and its shadow gs
        // sits 10 px left of it at 289.
        ground.setLocation(300, 200);
        int carpetoX = level.getCarpeto().getX();
        act(1);
        assertEquals("0", Screen.text(100, 80));
        assertEquals(299, ground.getX());
        assertEquals(carpetoX - 1, level.getCarpeto().getX());
        assertEquals(289, ground.gs.getX());
        // At x 1 a cycle sends the ground back to 599, its shadow following to 589, 190, 10 px
        // left and above.
        ground.setLocation(1, 200);
        act(1);
        assertEquals(599, ground.getX());
        assertEquals(589, ground.gs.getX());
        assertEquals(190, ground.gs.getY());
    }

    @Test
    void barioWalksAndJumpsUntilHeLandsAgain()
    {
        MyWorld level = level();
        Bario bario = level.getBario();
        act(1);
        // The ground is at y 300; after one cycle Bario stands on it at 267.
        assertEquals(300 - 8 - 25, bario.getY(), "landed on the ground");
        int x = bario.getX();
        hold("right", 1);
        // Right moves him 4 px per cycle; left then takes him from x + 4 to x - 2, 6 px back.
        assertEquals(x + 4, bario.getX());
        hold("left", 1);
        assertEquals(x - 2, bario.getX());
        hold("up", 1);
        assertTrue(bario.getY() < 267);
        // Up starts a jump; up to 60 more cycles wait for the jump flag to clear, then he must be
        // back at 267.
        for (int i = 0; i < 60 && bario.jump; i++)
        {
            act(1);
        }
        assertFalse(bario.jump);
        assertEquals(267, bario.getY());
    }

    @Test
    void groundFadesUnderFootRecoversAloneAndVanishesWithItsShadow()
    {
        MyWorld level = level();
        Bario bario = level.getBario();
        Ground ground = ground(level);
        // Eleven cycles with Bario on it take ground and shadow from 255 to 245.
        act(11);
        assertEquals(245, ground.getImage().getTransparency());
        assertEquals(245, ground.gs.getImage().getTransparency());
        level.removeObject(bario);
        // Without Bario three cycles bring it back up to 247.
        act(3);
        assertEquals(247, ground.getImage().getTransparency());
        level.addObject(bario, ground.getX(), 267);
        act(1);
        // At transparency 1 with Bario back on it, one more cycle removes the ground and its
        // shadow.
        ground.setTransparency(1);
        act(1);
        assertNull(ground.getWorld());
        assertNull(ground.gs.getWorld());
    }

    @Test
    void rocketFliesOutAndBackForFortyFiveActsThenCoolsDownTwoSeconds() throws InterruptedException
    {
        MyWorld level = level();
        act(1);
        hold("space", 1);
        Rocket rocket = level.getObjects(Rocket.class).get(0);
        int x = rocket.getX();
        // The rocket appears during the held cycle, then gains 5 px per cycle: 19 cycles give x +
        // 95.
        act(19);
        assertEquals(x + 19 * 5, rocket.getX());
        act(5);
        // Five cycles later it points back at rotation 180; it stays 44 cycles in all and is gone
        // on the 45th.
        assertEquals(180, rocket.getRotation());
        act(20);
        assertSame(level, rocket.getWorld());
        act(1);
        assertNull(rocket.getWorld());
        // Space right after gives no rocket; the cooldown shown lies between 1 and 2000, the
        // milliseconds the sleeps below wait out.
        hold("space", 1);
        assertTrue(level.getObjects(Rocket.class).isEmpty());
        long cooldown = Long.parseLong(Screen.text(100, 50).substring("Cooldown: ".length()));
        assertTrue(cooldown > 0 && cooldown <= 2000);
        Thread.sleep(1000);
        act(1);
        hold("space", 1);
        assertTrue(level.getObjects(Rocket.class).isEmpty(), "still cooling down");
        Thread.sleep(1100);
        // Holding left for this cycle turns Bario left, so the next rocket leaves at rotation 180.
        hold("left", 1);
        assertEquals("Cooldown: 0", Screen.text(100, 50));
        hold("space", 1);
        assertEquals(180, level.getObjects(Rocket.class).get(0).getRotation(), "fired to the left");
    }
}
