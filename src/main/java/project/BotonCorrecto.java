/*
 * Transparent button with an etched border that covers a rectangle given by two corner points;
 * moving the mouse over it calls leer.borrarBotones().
 */
package project;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JButton;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class BotonCorrecto extends JButton{

	LeerXML leer;

	/**
	 * punto1 is the top-left corner and punto2 the bottom-right, so (10,20) and (110,70) give a
	 * 100 by 50 button at (10,20).
	 */
	public BotonCorrecto(Point punto1, Point punto2, LeerXML leer2) {
		leer = leer2;
	    try{
	      jbInit();
	    } catch(Exception e) {
	      e.printStackTrace();
	    }
		border1 = new EtchedBorder(EtchedBorder.RAISED,Color.white,Color.lightGray);
		this.setBorder(border1);
		setLocation((int)punto1.getX(),(int)punto1.getY());
		setOpaque(false);
	    setSize(new Dimension((int)punto2.getX()-(int)punto1.getX(), (int)punto2.getY()-(int)punto1.getY()));
	}

	private void jbInit() throws Exception
	{
		addMouseMotionListener(
			new MouseMotionListener(){//al mover el raton se borran los botones
				// Fires on every mouse move over the button.
				public void mouseMoved(MouseEvent e){
					leer.borrarBotones();
				}
				public void mouseDragged(MouseEvent e){
				}
			}
		);	
	}
	private Border border1;
}
