/*
 * Builds a transparent panel that shows a theme name on two lines: text up to the first space goes
 * in a bold top label, and the rest goes in a bottom label preceded by a small square painted in
 * the given color.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * <p>Esta clase crea el objeto que dibuja cada uno de los
 * botones con dos líneas de texto que hay en el menú de selección
 * de tema de la autoevaluación.</p>
 */

public class BotonTemas extends JPanel {

    BotonTemas(String texto, Color color) {
        setOpaque(false);

        String strUpper = new String(texto);
        String strLower = new String("      ");

        // Only the first space splits: "Tema Uno Dos" gives i=4, top "Tema", bottom "Uno Dos";
        // with no space or a leading space (i<=0), everything stays on top.
        int i = texto.indexOf(' ');
        if (i > 0) {
          strUpper = texto.substring(0, i);
          strLower = texto.substring(i+1);
        }

        JLabel labelUpper = new JLabel(strUpper);

        labelUpper.setUI(new ELabelUI());

        Font tipoLetra = new Font("SansSerif", Font.BOLD, 11);
        labelUpper.setFont( tipoLetra );
        labelUpper.setHorizontalAlignment(SwingConstants.LEFT);

        JLabel labelLower = new JColorLabel(strLower, color);

        labelLower.setUI(new ELabelUI());
        labelLower.setHorizontalAlignment(SwingConstants.LEFT);
        labelLower.setFont( tipoLetra );

        setLayout( new BorderLayout() );
        add(labelUpper, BorderLayout.NORTH);
        add(labelLower, BorderLayout.CENTER);
    }

    private class JColorLabel extends JLabel {
        private Color m_color;

        JColorLabel(String str, Color color) {
          super(str);
          m_color = color;

          // The color must not be null. The icon stacks squares of 12, 10, 9 and 8 pixels, so a
          // one-pixel border of the doubly darkened color shows at the right and bottom.
          BufferedImage img = new BufferedImage(12, 12,
            BufferedImage.TYPE_INT_ARGB);
          Graphics2D g2 = (Graphics2D) img.getGraphics();

          g2.setColor(Color.black);
          g2.fill3DRect(0, 0, 12, 12, true);
          g2.setColor(Color.white);
          g2.fill3DRect(1, 1, 10, 10, true);
          g2.setColor(m_color.darker().darker());
          g2.fill3DRect(2, 2, 9, 9, true);
          g2.setColor(m_color);
          g2.fill3DRect(2, 2, 8, 8, true);

          setIcon(new ImageIcon(img));
        }
    }
}
