/*
 * Help button whose icons follow the chosen language; clicking it can play a sound and opens a
 * local HTML help page in the system browser. Hovering writes a hint through Mensajes and leaving
 * clears it, and both return focus to the interactive panel's screen. Press and release toggle the
 * crono flag losBotMeDejan on the panel reached through bSig. darMensajes must run before the
 * first hover, since the tooltip methods use mensajes.
 */
package project;

import java.applet.AudioClip;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.Border;

public class BotonAyuda extends JButton{

	Border borde = BorderFactory.createEmptyBorder(0, 0, 0, 0); 
	Mensajes mensajes;
	java.net.URL url;
	PanelDelAreaInteractiva panelDelAreaInteractiva;
	AudioClip audio;
	BotonSiguiente bSig;
	
	/**
	 * bSig supplies both the sound setting and the panel whose crono flag the mouse listener
	 * changes.
	 */
	public BotonAyuda(AudioClip audio, BotonSiguiente bSig){
		this.audio = audio;
		this.bSig = bSig;
		this.setCursor(new Cursor(Cursor.HAND_CURSOR));
		this.setFocusPainted(false);
		this.setOpaque(false);
		// Exact, case-sensitive match; any other language leaves the button without icons.
		if(AccederADatos.idioma.compareTo("Castellano")==0){
			setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/ayudaon.png")));
			setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/ayudapressed.png")));
			setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/ayudaover.png")));
			setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/ayudaoff.png")));
		}else if(AccederADatos.idioma.compareTo("Euskera")==0){			
			setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eayuda.gif")));
			setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eayudapuls.gif")));
			setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eayudaenc.gif")));
			setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eayudaoff.gif")));
		}
		setBorder(null);
		// Guardian is a field initializer, so it is already set when this constructor body runs.
		addActionListener(Guardian);
		this.addMouseListener(new MouseAdapter(){
			public void mouseExited(MouseEvent e){
				escribirToolTip2();
				// The flag is false only while the mouse is held on the button; exiting also sets
				// it back to true.
				bSig.labelDeFondoDelFrame.crono.losBotMeDejan = true;
			}
			public void mouseEntered(MouseEvent e){
				escribirToolTip();			
			}
			public void mouseReleased(MouseEvent event){// se ejecuta cada vez que se suelta el botón del ratón
				bSig.labelDeFondoDelFrame.crono.losBotMeDejan = true;
			}
			public void mousePressed(MouseEvent event){// se ejecuta cada vez que se pulsa el botón del ratón
				bSig.labelDeFondoDelFrame.crono.losBotMeDejan = false;
			}
		});
	}
	
	public void darMensajes(Mensajes mensajes){
		this.mensajes = mensajes;
	}

	/**
	 * Sound plays only when bSig.sonido is exactly "si". The help page lies under the working
	 * directory, in Pruebas de java/Ayuda or eAyuda/index.html, and opens through the Windows
	 * rundll32 handler. An IOException is only printed.
	 */
	private ActionListener Guardian = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			if(bSig.sonido.compareTo("si")==0){
				audio.play();
			}
			if(AccederADatos.idioma.compareTo("Castellano")==0){
				String dir1 = System.getProperties().getProperty("user.dir");
				try {
					// abrir un fichero HTML en el navegador por defecto
					Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler "+dir1+"\\Pruebas de java\\Ayuda\\index.html");
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			else if(AccederADatos.idioma.compareTo("Euskera")==0){
				String dir1 = System.getProperties().getProperty("user.dir");
				try {
					// abrir un fichero HTML en el navegador por defecto
					Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler "+dir1+"\\Pruebas de java\\eAyuda\\index.html");
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
	};
	
	public void escribirToolTip(){
		if(AccederADatos.idioma.compareTo("Castellano")==0){
			mensajes.ponerMensaje("Pulse el botón Ayuda para acceder a la ayuda de la aplicación");
		}else if(AccederADatos.idioma.compareTo("Euskera")==0){
			mensajes.ponerMensaje("Sakatu \"laguntza\" botoia, aplikazioko laguntzara iristeko ");
		}
    	panelDelAreaInteractiva.pantalla.grabFocus();
    }
    public void escribirToolTip2(){
		mensajes.ponerMensaje("");
    	panelDelAreaInteractiva.pantalla.grabFocus();
    }
	
	/**
	 * Keeps the button out of keyboard focus traversal.
	 */
	public boolean isFocusTraversable(){
		return false;
	} 
}
