/*
 * Builds a transparent panel holding one label per line of the given text, all in the same blue,
 * font and alignment. The shorter constructors default to a centred FlowLayout with 5-pixel
 * horizontal and 1-pixel vertical gaps, left alignment and bold 11-point Arial.
 */
package project;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class MensajeMatriculaUsuario extends JPanel
{
    
    static final Font m_defaultFont = new Font("Arial", Font.BOLD, 11);

    public MensajeMatriculaUsuario(String text) {
       this(text, new FlowLayout(FlowLayout.CENTER, 5, 1), JLabel.LEFT,
            m_defaultFont);
    }

    public MensajeMatriculaUsuario(String text, LayoutManager loutMgr) {
       this(text, loutMgr, JLabel.LEFT,
            m_defaultFont);
    }

    public MensajeMatriculaUsuario(String text, LayoutManager loutMgr, int halign,Font font) 
    {
        super(loutMgr);
       setOpaque(false);
        int pos = -1;
        // Una etiqueta por cada línea del texto
        while ((pos=text.indexOf("\n")) > -1) 
	{
            	
		JLabel label = new JLabel(text.substring(0,pos));
            	label.setHorizontalAlignment(halign);
            	label.setFont(font);
            	label.setForeground(new Color(66,82,148));
            	add(label);

            // Drops the line just added along with its newline: "a\nb" yields a label "a" and then
            // the final label "b"; a trailing newline leaves an empty last label.
            text = text.substring(pos+1);
        }
        JLabel label = new JLabel(text);
        label.setHorizontalAlignment(halign);
        label.setFont(font);
        label.setForeground(new Color(66,82,148));
        add(label);
    }
}
