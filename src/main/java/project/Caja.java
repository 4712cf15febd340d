/*
 * Read-only, word-wrapping text box where the question statement is shown, with a raised bevel
 * border, a preferred size of 435 by 62 and an 11-point plain Arial font.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class Caja extends JTextArea {
    
    
    CajaDeTextoDeLasPreguntas cdtdlp1;
    
    public Caja(CajaDeTextoDeLasPreguntas cdtdlp2) {
	
	cdtdlp1=cdtdlp2;
	
	// The outer bevel draws the raised edge, and the inner empty border adds a 5-pixel gap on the
	// left inside it.
	Border borde2=BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder
						       (BevelBorder.RAISED, Color.white, Color.black, Color.darkGray,Color.gray),
						       BorderFactory.createEmptyBorder(0,5,0,0));
	
	this.setOpaque(true);
	this.setEditable(false);
	this.setSelectedTextColor(Color.black);
	this.setSelectionColor(Color.white);
	this.setBorder(borde2);
	this.setText("");
	this.setMargin( new Insets(0,20,0,0));
	this.setPreferredSize(new Dimension(435,62));
	this.setLayout(new BorderLayout());
	
	
	this.setWrapStyleWord(true);
	this.setLineWrap(true);
	
	fuente();
	
	
    }
    
    
    /**
     * Called by the constructor; it is public, so other code can apply the same font again.
     */
    public void fuente(){
	setFont(new Font("Arial",Font.PLAIN, 11));
    }
    
    
    
}
