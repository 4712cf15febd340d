package project;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * Componente para sacar los mensajes (JLabel particular) que aparecerán en la interface al utilizar el ToolTipText
 * y como mensaje al principio.
 */
public class Mensajes extends JLabel {
    String msg;
    public Mensajes() {
        Font f1 = new Font("Arial",Font.PLAIN, 11);
        setFont(f1);
        setPreferredSize(new Dimension(440, 15));
        // A grey one-pixel frame with 15 pixels of inner padding on the left and right keeps the
        // text off the border.
        Border borde2 = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.gray, 1), BorderFactory.createEmptyBorder(0, 15, 0, 15));
        setBorder(borde2);
    }
    public void ponerMensaje(String msg2) {
        // Each new message resets the colour to black, undoing any other foreground set earlier.
        setForeground(Color.black);
        msg = msg2;
        setText(msg);
        
    }
}
