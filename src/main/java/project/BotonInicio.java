/*
 * Start button for the exam whose icons follow the chosen language. Each click plays a sound,
 * records itself as the last clicked button on BotonSiguiente and then lets BotonSiguiente act.
 * Hover and exit write and clear a hint through Mensajes and return focus to the interactive
 * panel's screen, while press and release toggle the crono flag losBotMeDejan. darCaja and
 * darMensajes must be called before use, because the click and hover handlers rely on the
 * references they set.
 */
package project;

import java.applet.AudioClip;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

import org.w3c.dom.Document;

public class BotonInicio extends JButton{

	String orden1 = "";
	String orden2 = "";
	String hechas1 = "";
	String hechas2 = "";
	String modulo = "";
	PanelDelAreaInteractiva panelDelAreaInteractiva;
	NRespuesta nRespuesta;
	java.awt.Color c;
	String buscar;
	NumAlea alea;
	BotonSiguiente bSiguiente;
	Caja caja1;
	JLabel areaActiva;
	String PrimeraPregunta;
	javax.swing.border.Border borde = BorderFactory.createEmptyBorder(0, 0, 0, 0); 
	ControlDeLasPreguntas controlDeLasPreguntas;
	ControlDeLasPreguntasTipoB controlDeLasPreguntasTipoB;
	PanelDelAreaInteractiva AreAct;
	Mensajes mensajes;
	int num;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	Document doc;
	AudioClip audio;
	
	/**
	 * The mouse listener reaches the crono flag through labelDeFondoDelFrame, so it must not be
	 * null.
	 */
	public BotonInicio(LabelDeFondoDelFrame2 labelDeFondoDelFrame, Document doc, AudioClip audio){
		this.audio = audio;
		this.setCursor(new Cursor(Cursor.HAND_CURSOR));
		this.doc = doc;
		this.labelDeFondoDelFrame = labelDeFondoDelFrame;
		this.setFocusPainted(false);
		this.setOpaque(false);
		if(AccederADatos.idioma.compareTo("Castellano")==0){
			setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/inicio.png")));
			setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/iniciopuls.png")));
			setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/inicioenc.png")));
			setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/iniciooff.png")));
		}else if(AccederADatos.idioma.compareTo("Euskera")==0){
			setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/einicio.gif")));
			setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/einiciopuls.gif")));
			setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/einicioenc.gif")));
			setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/einiciooff.gif")));
		}
		
		this.setBorder(null);
		
		addMouseListener(new MouseAdapter(){
			public void mouseExited(MouseEvent e){
				escribirToolTip2();
				labelDeFondoDelFrame.crono.losBotMeDejan = true;
			}
			public void mouseEntered(MouseEvent e){
				escribirToolTip();			
			}

			public void mouseReleased(MouseEvent event){// se ejecuta cada vez que se suelta el botón del ratón
				labelDeFondoDelFrame.crono.losBotMeDejan = true;
			}
			// losBotMeDejan is false only between a press and the following release or exit.
			public void mousePressed(MouseEvent event){// se ejecuta cada vez que se pulsa el botón del ratón
				labelDeFondoDelFrame.crono.losBotMeDejan = false;
			}
		});
		addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent e){
						try{
							// Unlike the help button, the sound plays regardless of any sound
							// setting.
							audio.play();
							// Shifts the previous code into penultimoBotonPinchado before storing
							// 1 for this button. For example, a last code of 3 becomes penultimate
							// 3 with last 1; swapping the two lines would lose the old value.
							bSiguiente.penultimoBotonPinchado = bSiguiente.ultimoBotonPinchado;
							bSiguiente.ultimoBotonPinchado = 1;
							bSiguiente.actuar();
						}catch(Exception e1){
							// Any exception, including a null bSiguiente before darCaja, is only
							// printed.
							e1.printStackTrace();
						}
					}
				}
		);
	}
	
	/**
	 * A disabled button shows the off icon set in the constructor.
	 */
	public void desabilitar(){
		this.setEnabled(false);
	}

	/**
	 * Stores the references; the bSiguiente set here is needed by the click handler.
	 */
	public void darCaja(Caja caja, JLabel areaActiva, PanelDelAreaInteractiva AreAct, BotonSiguiente bSiguiente, NumAlea alea){
		this.alea = alea;
		this.bSiguiente = bSiguiente;
		this.AreAct = AreAct;
		this.caja1 = caja;
		this.areaActiva = areaActiva;
	}

	public void darMensajes(Mensajes mensajes){
		this.mensajes = mensajes;
	}

	public void escribirToolTip(){
		if(AccederADatos.idioma.compareTo("Castellano")==0){
			mensajes.ponerMensaje("Pulse el botón Inicio para comenzar el examen");
		}else if(AccederADatos.idioma.compareTo("Euskera")==0){
			mensajes.ponerMensaje("Sakatu \"hasiera\" botoia, azterketa hasteko");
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
