/*
 * Wraps a button panel in a scroll pane that is built in two stages. The constructor stores the
 * shared collaborators and creates the inner PanelDeLaCajaDeBotones. darCaja then hands that panel
 * the screen components, has it build its buttons, collects them into array and adds the panel to
 * the pane. cogerBotoncitos therefore returns null until darCaja has run.
 */
package project;

import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.ScrollPane;

import javax.swing.JLabel;

import org.w3c.dom.Document;

public class CajaDeBotones extends ScrollPane
{
	Botoncitos[] array;
	
	NumAlea alea;
	Caja caja;
	JLabel areaActiva;
	PanelDelAreaInteractiva AreAct;
	BotonSiguiente botonSiguiente;
	BotonInicio botonInicio;
	Mensajes mensajes;
	PanelDeLaCajaDeBotones Pdlcdb1;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	Document doc;
	LeerConfiguracion leerConfiguracion;
	BarraDeProgreso bdp;
	NRespuesta nRespuesta;
	
	public CajaDeBotones(LeerConfiguracion leerConfiguracionNueva, Mensajes mensajesNuevo, Document docNuevo, BarraDeProgreso bdpNuevo, NRespuesta nRespuestaNueva)
	{
		nRespuesta=nRespuestaNueva;
		
		bdp=bdpNuevo;
		
		leerConfiguracion=leerConfiguracionNueva;
		
		doc=docNuevo;

		mensajes=mensajesNuevo;
		
		Pdlcdb1 = new PanelDeLaCajaDeBotones(leerConfiguracion, mensajes, doc, bdp, nRespuesta);
		
		// The pane has a fixed 463x50 size, and a unit increment of 50 makes each scroll-arrow
		// step move 50 pixels on both axes.
		this.setSize(new Dimension(463, 50));
		
		Adjustable vadjust = this.getVAdjustable();
		Adjustable hadjust = this.getHAdjustable();
		
		
		hadjust.setUnitIncrement(50);
		vadjust.setUnitIncrement(50);
	}
	
	public void darCaja(Caja cajaNueva, JLabel areaActivaNueva, PanelDelAreaInteractiva areaActNueva, BotonSiguiente botonSiguienteNuevo, BotonInicio botonInicioNuevo, NumAlea aleaNuevo, LabelDeFondoDelFrame2 labelDeFondoDelFrameNuevo)
	{
		labelDeFondoDelFrame=labelDeFondoDelFrameNuevo;
		
		alea=aleaNuevo;
		
		botonSiguiente=botonSiguienteNuevo;
		
		botonInicio=botonInicioNuevo;
		
		AreAct=areaActNueva;
		
		caja=cajaNueva;
		
		areaActiva=areaActivaNueva;
		
		// The inner panel must receive these components before construirCajaDeBotones runs, and
		// array is read only after construction so that it holds the built buttons.
		Pdlcdb1.darCaja(caja, areaActiva, AreAct, botonSiguiente, botonInicio, alea, labelDeFondoDelFrame);

		Pdlcdb1.construirCajaDeBotones();
		
		array=Pdlcdb1.cogerBotoncitos();
		
		// The panel is added only here, so the scroll pane shows nothing until darCaja is called.
		this.add(Pdlcdb1);
	}
	
	public Botoncitos[] cogerBotoncitos()
	{
		return array;
	}
}
