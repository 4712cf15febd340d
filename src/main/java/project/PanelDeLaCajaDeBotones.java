/*
 * Builds a strip of numbered question buttons, one PanelDelBotoncito per question in
 * leerConfiguracion.todasExamen, and collects the Botoncitos each one returns. Callers must first
 * pass in the shared widgets through darCaja, then call construirCajaDeBotones, then read the
 * result with cogerBotoncitos. Hovering over the strip shows a hint in the current language
 * through mensajes.
 */
package project;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.w3c.dom.Document;

public class PanelDeLaCajaDeBotones extends JPanel{
	
	Botoncitos[] array;
	NumAlea alea;
	String niv;
	int numeroDePreguntas,i;
	String Nombre;
	Caja caja;
	JLabel areaActiva;
	PanelDelAreaInteractiva AreAct;
	BotonSiguiente botonSiguiente;
	BotonInicio botonInicio;
	PanelDelBotoncito panelDelBotoncito;
        Mensajes mensajes;
	Document doc;
	LeerConfiguracion leerConfiguracion;
	BarraDeProgreso bdp;
	NRespuesta nRespuesta;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	
	public PanelDeLaCajaDeBotones(LeerConfiguracion leerConfiguracion,Mensajes mensajes, Document doc, BarraDeProgreso bdp, NRespuesta nRespuesta) {
		super();
		
		this.nRespuesta=nRespuesta;
		this.bdp=bdp;
		this.leerConfiguracion=leerConfiguracion;
				
		// The array has two more slots than there are questions, but only indices 1 to todasExamen
		// are filled, so index 0 and the last slot stay null.
		array=new Botoncitos[leerConfiguracion.todasExamen+2];
		this.doc=doc;
		
		this.mensajes=mensajes;

		// On entry the hint text is picked by an exact, case-sensitive language match; on exit a
		// single space is written to clear it.
		this.addMouseListener(new MouseAdapter(){
			public void mouseExited(MouseEvent e) {
				escribirToolTip(" ");
			}
			public void mouseEntered(MouseEvent e) {
				if(AccederADatos.idioma.compareTo("Castellano")==0){
					escribirToolTip("Pulse los Botones para seleccionar la pregunta o tema deseados");
				}
				else if(AccederADatos.idioma.compareTo("Euskera")==0){
					escribirToolTip("Saka itzazu nahi den galdera edo gaia aukeratzeko botoiak");
				}
			}
		});

	}

	/**
	 * Uses the fields set by darCaja, so calling this first would hand null widgets to every
	 * PanelDelBotoncito.
	 */
	public void construirCajaDeBotones(){
		this.setLayout(new FlowLayout(FlowLayout.LEFT,3,0));
		this.setOpaque(true);
		
		Color color=new Color(158,158,196);
		this.setBackground(color);
		
		bdp.longitud(leerConfiguracion.todasExamen);
		
		if(AccederADatos.idioma.compareTo("Castellano")==0){
			bdp.frame.setText(AccederADatos.leer("bEstado.texto5"));
		}
		else if(AccederADatos.idioma.compareTo("Euskera")==0){
			bdp.frame.setText(AccederADatos.leer("bEstado.texto6"));
		}
		
		// Counts from 1 so that button i sits at array[i]; the counter is the field i, not a
		// local.
		for(i=1;i<=leerConfiguracion.todasExamen;i++){
			
			panelDelBotoncito=new PanelDelBotoncito(leerConfiguracion, caja,areaActiva,AreAct,botonSiguiente,botonInicio,alea,labelDeFondoDelFrame,doc,nRespuesta);
                        panelDelBotoncito.darCaja(caja,areaActiva,AreAct,botonSiguiente,botonInicio,alea,labelDeFondoDelFrame);
			array[i]=panelDelBotoncito.cons(i);
			this.add(panelDelBotoncito);
					
			// With todasExamen of 20, the progress bar is set to 1, 2 and so on up to 20, one step
			// per finished button.
			bdp.setValue(i);	//Barra de progreso DE LA CAJA DE BOTONES.
		}

		
	}

	//Fijar la caja y el jLabel
	public void darCaja(Caja caja,JLabel areaActiva, PanelDelAreaInteractiva AreAct, BotonSiguiente botonSiguiente,BotonInicio botonInicio, NumAlea alea, LabelDeFondoDelFrame2 labelDeFondoDelFrame){
		
		this.labelDeFondoDelFrame=labelDeFondoDelFrame;
		
		this.alea=alea;
		
		this.botonSiguiente=botonSiguiente;
		this.botonInicio=botonInicio;
		
		this.AreAct=AreAct;
		this.caja=caja;
		this.areaActiva=areaActiva;
	}

	//cogerBotones
	public Botoncitos[] cogerBotoncitos(){
		return array;
	}	


	/**
	 * areaActiva must already be set by darCaja, since it takes focus right after each message.
	 */
	public void escribirToolTip(String mensaje) {
		mensajes.ponerMensaje(mensaje);
		areaActiva.grabFocus();
	}


}
