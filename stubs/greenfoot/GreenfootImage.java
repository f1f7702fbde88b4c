/*
 * Stand-in for the Greenfoot engine, which no registry serves: only the members this scenario
 * calls.
 */
package greenfoot;

import java.awt.AlphaComposite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

public class GreenfootImage
{
    BufferedImage image;
    private int transparency = 255;

    /** A blank, fully transparent image. */
    GreenfootImage(int width, int height)
    {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    /** A fresh copy of images/FILENAME from the classpath. */
    public GreenfootImage(String filename)
    {
        URL url = getClass().getResource("/images/" + filename);
        try
        {
            image = ImageIO.read(url);
        }
        catch (IOException | IllegalArgumentException e)
        {
            throw new IllegalArgumentException("Could not load image from: " + filename, e);
        }
        redraw(getWidth(), getHeight(), new AffineTransform());
    }

    /** The text in lines split at \n; a null background leaves the image transparent. */
    public GreenfootImage(String string, int size, Color foreground, Color background)
    {
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, size);
        FontMetrics metrics = new GreenfootImage(1, 1).image.createGraphics().getFontMetrics(font);
        String[] lines = string.split("\n");
        int width = 1;
        for (String line : lines)
        {
            width = Math.max(width, metrics.stringWidth(line));
        }
        image = new BufferedImage(width, lines.length * metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        if (background != null)
        {
            g.setColor(background.awt);
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        g.setFont(font);
        g.setColor(foreground.awt);
        for (int i = 0; i < lines.length; i++)
        {
            g.drawString(lines[i], 0, i * metrics.getHeight() + metrics.getAscent());
        }
        g.dispose();
    }

    public int getWidth()
    {
        return image.getWidth();
    }

    public int getHeight()
    {
        return image.getHeight();
    }

    public void scale(int width, int height)
    {
        redraw(width, height, AffineTransform.getScaleInstance((double) width / getWidth(), (double) height / getHeight()));
    }

    public void mirrorHorizontally()
    {
        redraw(getWidth(), getHeight(), new AffineTransform(-1, 0, 0, 1, getWidth(), 0));
    }

    public void mirrorVertically()
    {
        redraw(getWidth(), getHeight(), new AffineTransform(1, 0, 0, -1, 0, getHeight()));
    }

    /** 0 is fully transparent, 255 opaque; applied when the image is drawn. */
    public void setTransparency(int t)
    {
        transparency = t;
    }

    public int getTransparency()
    {
        return transparency;
    }

    /** Draws the other image, with its transparency, onto this one at x, y. */
    public void drawImage(GreenfootImage other, int x, int y)
    {
        Graphics2D g = image.createGraphics();
        other.paint(g, x, y);
        g.dispose();
    }

    /** Paints this image with its transparency, its top left corner at x, y. */
    void paint(Graphics2D g, int x, int y)
    {
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, transparency / 255f));
        g.drawImage(image, x, y, null);
    }

    /** Replaces the pixels by themselves drawn through the transform onto a new canvas. */
    private void redraw(int width, int height, AffineTransform transform)
    {
        BufferedImage copy = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = copy.createGraphics();
        g.drawImage(image, transform, null);
        g.dispose();
        image = copy;
    }
}
