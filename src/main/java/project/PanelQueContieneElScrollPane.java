/*
 * Transparent BorderLayout panel that builds a CajaDeBotones from the configuration, message bar,
 * XML document, progress bar and answer counter. Once darCaja supplies the question widgets, it
 * forwards them and shows the box on its west side. The Botoncitos array is read from the box at
 * that moment and returned by cogerBotoncitos.
 */
package project;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.w3c.dom.Document;

public class PanelQueContieneElScrollPane extends JPanel
{
	PanelDelAreaInteractiva panelDelAreaInteractiva;
	Botoncitos[] array;
	NumAlea alea;
	CajaDeBotones Cdb1;
	Caja caja;
	JLabel areaActiva;      
	PanelDelAreaInteractiva AreAct;
	BotonSiguiente botonSiguiente;
	BotonInicio botonInicio;
	
    LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	
	Mensajes mensajes;
	Document doc;
	LeerConfiguracion leerConfiguracion;
	BarraDeProgreso bdp;
	NRespuesta nRespuesta;
	
	public PanelQueContieneElScrollPane (
				    					  LeerConfiguracion leerConfig,
				    					  LabelDeFondoDelFrame2 labelFondo,
				    					  Mensajes msjs,
				    					  Document documento,
				    					  BarraDeProgreso barra,
				    					  NRespuesta respuesta
				    					)   
	{	   		
		nRespuesta=respuesta;
	    bdp=barra;
		leerConfiguracion=leerConfig;
		doc=documento;
		mensajes=msjs;
		
		Cdb1 = new CajaDeBotones(leerConfiguracion, mensajes,doc, bdp, nRespuesta);
		
		labelDeFondoDelFrame=labelFondo;
		
		setLayout (new BorderLayout ());
		setOpaque (false); // transparencia para que se pueda ver la imagen de fondo
    }
	
	/**
	 * Must follow construction. Each call forwards the widgets plus the frame label to Cdb1,
	 * refreshes array and adds Cdb1 again.
	 */
	public void darCaja(Caja nuevaCaja, JLabel nuevaArea, PanelDelAreaInteractiva nuevoAreAct, BotonSiguiente nuevoBotonSiguiente, BotonInicio nuevoBotonInicio, NumAlea nuevoAlea)
	{	
		alea=nuevoAlea;
		botonSiguiente=nuevoBotonSiguiente;
		botonInicio=nuevoBotonInicio;
		AreAct=nuevoAreAct;
		caja=nuevaCaja;
		areaActiva= nuevaArea;
		Cdb1.darCaja(caja, areaActiva, AreAct, botonSiguiente, botonInicio, alea, labelDeFondoDelFrame);
		array=Cdb1.cogerBotoncitos();
		add (Cdb1, BorderLayout.WEST);
	}
	
	/**
	 * Null until darCaja has run.
	 */
	public Botoncitos[] cogerBotoncitos()
	{
		return array;
	}
	
}
