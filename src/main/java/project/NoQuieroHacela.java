/*
 * Wraps an initially hidden close button that lets the student abandon the question on screen.
 * Pressing it, and only at level 1, stops the running question thread, clears the display and text
 * box, resets the level to 0, rolls the last-pressed-button pointer back, re-enables that question
 * button and the next button, and hides any video that is showing. Mouse events over the button
 * write or clear a hint in the shared message bar and toggle the timer's losBotMeDejan flag.
 */
package project;

import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 *  Botón que permite al alumno cerrar una pregunta voluntariamente.
 */
public class NoQuieroHacela extends JPanel
{
    AudioClip audio;  
    JLabel pantalla;  
    JButton noQuiero = new JButton();
  
    Mensajes mensajes;
    BotonSiguiente bSig;
    Caja areaDeTexto;
    PanelDelAreaInteractiva Pdai1;
    Botoncitos[] array;
    public NoQuieroHacela(Mensajes mensajes2,BotonSiguiente bSig2,Caja areaDeTexto2,PanelDelAreaInteractiva Pdai12)
    {
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
        Pdai1=Pdai12;
        // Label the question content is drawn on; it is emptied and given the background image
        // when the question is abandoned.
        pantalla = Pdai1.darLabel();
        mensajes = mensajes2;
        bSig = bSig2;
        audio = bSig.audio;
        areaDeTexto = areaDeTexto2;
        noQuiero.setFocusPainted(false);
        noQuiero.setOpaque(false);
        noQuiero.setIcon( new ImageIcon( Frame1.class.getResource( "ImagenesAplicacion/cerrar.png" )));
        noQuiero.setPressedIcon( new ImageIcon( Frame1.class.getResource( "ImagenesAplicacion/cerrardes.png" )));
        Border borde2=  BorderFactory.createEmptyBorder();
        noQuiero.setBorder(borde2);
        
        noQuiero.setVisible(false);
        noQuiero.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e)
    	{
	            // Any exception in the steps below is printed, and the remaining steps are
	            // skipped, which leaves the display only partly reset.
	            try  
		    {
		    	// Read on every click, so the handler uses whatever button array bSig holds at
		    	// that moment.
		    	array = bSig.array;
		    	
		    	String niv = Pdai1.labelDeFondoDelFrame.nNivel.leer();
		    	Pdai1.labelDeFondoDelFrame.nPregunta.leer();
	                // Clicks at any other level do nothing.
	                if (niv.equals("1")) {
			    	areaDeTexto.cdtdlp1.pararHilo(); 
			    	if (bSig.sonido.compareTo("si") == 0) { audio.play(); }
	                	Pdai1.ejecutandoTipoR = false;
	                	noQuiero.setVisible(false);
	             		// Captured before ultimoBotonPinchado is rolled back below, so it still
	             		// indexes the button of the question being closed.
	             		int ultimoBoton = bSig.ultimoBotonPinchado;
			    	pantalla.removeAll();
			    	areaDeTexto.setText("");
			    
			    	areaDeTexto.cdtdlp1.subliminal.setText(areaDeTexto.cdtdlp1.texto4);
	                	pantalla.setIcon( new ImageIcon( Frame1.class.getResource( "ImagenesAplicacion/fondoimagenes.png" )));
	                	bSig.labelDeFondoDelFrame.nNivel.cero();
	         		bSig.ultimoBotonPinchado = bSig.penultimoBotonPinchado;
		             	// A button whose question was not completed loses its icon, and every such
		             	// button is re-enabled so it can be chosen again.
		             	if (array[ultimoBoton].preguntaRealizada == false) { array[ultimoBoton].setIcon(null); }
				array[ultimoBoton].setEnabled(true);
																										
				// Si el vídeo está en pantalla se detiene y se oculta
				if (!Pdai1.labelDeFondoDelFrame.frame.video.getLocation().equals(new Point(-1000,-1000))) {
				    	        Pdai1.labelDeFondoDelFrame.frame.video.labelDelVideo.stop();
				    	        Pdai1.labelDeFondoDelFrame.frame.video.labelDelVideo.destroy();
				    		// Parking the frame at (-1000,-1000) is what the location check above
				    		// treats as hidden, so a later close skips this block.
				    		Pdai1.labelDeFondoDelFrame.frame.video.setLocation(-1000,-1000);
				    		Pdai1.labelDeFondoDelFrame.frame.video.labelDelVideo = null;
				    		Pdai1.labelDeFondoDelFrame.frame.video.setVisible(false);
				    		bSig.controlDeLasPreguntas.controlDeLasPreguntasTipoV.visible = 0;
				    		bSig.controlDeLasPreguntas.controlDeLasPreguntasTipoV.vid.setEnabled(true);
				    		Pdai1.labelDeFondoDelFrame.vid = true;
				    	}	
				bSig.setEnabled(true);
				// Empties leerxml's arrayDeBotones once the question is closed.
				bSig.leerxml.arrayDeBotones.removeAllElements();
			 }
		    }
	
		    catch (Exception ex) {ex.printStackTrace();}
	    }
	});
	noQuiero.addMouseListener(new MouseAdapter() {
	    public void mouseExited(MouseEvent e)
	    	{
		    	escribirToolTip2();
		    	// losBotMeDejan is false while the button is held down and goes back to true on
		    	// release or when the pointer leaves.
		    	bSig.labelDeFondoDelFrame.crono.losBotMeDejan = true;
	    	}
			
	        	public void mouseEntered(MouseEvent e)
	    		{
		    		escribirToolTip();
	    		}
	    	public void mouseReleased(MouseEvent event)
		{
			bSig.labelDeFondoDelFrame.crono.losBotMeDejan = true;
		}
	    public void mousePressed(MouseEvent event)
		{
			bSig.labelDeFondoDelFrame.crono.losBotMeDejan = false;
		}
	});
	
	this.setLayout(new BorderLayout());
        this.setOpaque(false);
        this.add(noQuiero,BorderLayout.SOUTH);
}
    
    public void darMensajes(Mensajes mensajes2) {
        mensajes = mensajes2;
    }
    
/**
 * Only Castellano and Euskera produce a hint; for other languages the message bar is left as it
 * is.
 */
public void escribirToolTip()
{
if (AccederADatos.idioma.compareTo("Castellano")==0){ mensajes.ponerMensaje("Pulse este bot\u00f3n si no desea realizar la pregunta"); }
else if (AccederADatos.idioma.compareTo("Euskera")==0){ mensajes.ponerMensaje("Sakatu botoi hau galdera ez egiteko"); }    
}

public void escribirToolTip2()
{
    mensajes.ponerMensaje("");    
}
}
