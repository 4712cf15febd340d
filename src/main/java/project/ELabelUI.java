package project;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * <p>Aspecto de las etiquetas de la clave de temas (BotonTemas):
 * pinta el texto y el cuadro de color de la etiqueta con el texto suavizado.</p>
 */

public class ELabelUI extends BasicLabelUI {

    /**
     * The antialiasing hint is set on the Graphics before the base class paints, so the text and
     * its colour box are drawn smoothed.
     */
    public void paint(Graphics g, JComponent c) {
        ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        super.paint(g, c);
    }
}
