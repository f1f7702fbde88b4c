/*
 * Stand-in for the Greenfoot host, which no registry serves: opens the start world that
 * project.greenfoot names in a window, runs about 50 act cycles a second through Host and paints
 * the running world; the window's keys and clicks go to Host.
 */
package greenfoot;

import java.awt.AlphaComposite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Opens the start world in a Swing window, runs Host.act every 20 ms and repaints the background,
 * the actors sorted by paint order, and the texts on top.
 */
public class Launcher extends JPanel
{
    /**
     * Only these four keys reach Host.keys; real Greenfoot's isKeyDown also knows letters and keys
     * such as enter or escape.
     */
    private static final Map<Integer, String> KEY_NAMES = Map.of(
        KeyEvent.VK_LEFT, "left", KeyEvent.VK_RIGHT, "right", KeyEvent.VK_UP, "up", KeyEvent.VK_SPACE, "space");

    public static void main(String[] args) throws ReflectiveOperationException
    {
        Host.world = Host.startWorld();
        SwingUtilities.invokeLater(() -> {
            Launcher panel = new Launcher();
            panel.setPreferredSize(new Dimension(Host.world.width, Host.world.height));
            JFrame frame = new JFrame("Bario");
            frame.add(panel);
            frame.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e)
                {
                    Host.keys.add(KEY_NAMES.get(e.getKeyCode()));
                }

                public void keyReleased(KeyEvent e)
                {
                    Host.keys.remove(KEY_NAMES.get(e.getKeyCode()));
                }
            });
            panel.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e)
                {
                    Host.clicked = true;
                }
            });
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setResizable(false);
            frame.pack();
            frame.setVisible(true);
            new Timer(20, e -> {
                Host.act();
                panel.repaint();
            }).start();
        });
    }

    /** The background, the actors in the world's paint order, then the texts on top. */
    protected void paintComponent(Graphics graphics)
    {
        World world = Host.world;
        Graphics2D g = (Graphics2D) graphics.create();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, getWidth(), getHeight());
        world.getBackground().paint(g, 0, 0);
        List<Actor> actors = new ArrayList<>(world.actors);
        actors.sort(Comparator.comparingInt(actor -> -layer(world, actor)));
        for (Actor actor : actors)
        {
            if (actor.getImage() != null)
            {
                Graphics2D c = (Graphics2D) g.create();
                c.rotate(Math.toRadians(actor.getRotation()), actor.getX(), actor.getY());
                actor.getImage().paint(c, actor.left(), actor.top());
                c.dispose();
            }
        }
        g.setComposite(AlphaComposite.SrcOver);
        g.setColor(java.awt.Color.BLACK);
        for (Map.Entry<Point, String> text : world.texts.entrySet())
        {
            int width = g.getFontMetrics().stringWidth(text.getValue());
            g.drawString(text.getValue(), text.getKey().x - width / 2, text.getKey().y + g.getFontMetrics().getAscent() / 2);
        }
        g.dispose();
    }

    /** The place of the actor's class in the paint order; unlisted classes come last. */
    private static int layer(World world, Actor actor)
    {
        for (int i = 0; i < world.paintOrder.size(); i++)
        {
            if (world.paintOrder.get(i).isInstance(actor))
            {
                return i;
            }
        }
        return world.paintOrder.size();
    }
}
