/*
 * Creates the six control buttons (start, next, finish, options, help and sound) and arranges them
 * in two flow rows. The next button bs1 is the hub: most other buttons get it at construction, the
 * Botoncitos array is passed to it through darArray, and darCaja links it and the start button to
 * each other along with the shared text box, active label and random-number helper. The gap
 * between the main buttons depends on the chosen language.
 */
package project;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.w3c.dom.Document;

public class PanelDeLosBotones extends JPanel{

	Botoncitos[] array;
	JLabel areaActiva;
	NumAlea alea;
	PanelDelAreaInteractiva panAreaActiva;
	BotonAyuda bta1;
	BotonSiguiente bs1;
	BotonInicio bi1;
	BotonOpciones bo1;
	BotonTerminar bt1;
	BotonSonido bSond;
	FlowLayout m;
	Caja caja1;
	Frame2 frameOpciones;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	DeseaTerminar deseaTerminar;
	Document doc;
	LeerConfiguracion leerConfiguracion;
	/**
	 * A single clip is loaded once when the panel is created and given to the start, next, help,
	 * options and finish buttons, so they all play the same sound.
	 */
	AudioClip audio=Applet.newAudioClip(Frame1.class.getResource("sonidos/Latigo.wav"));


	//Constructor de la Clase****************************************************************************************
	//****************************************************************************************************
	//	BLOQUE 1: generación de elementos, propiedades elementos, layout elementos, colocación elementos, layout diferentes paneles y los añadimos al panel
	//****************************************************************************************************
	public PanelDeLosBotones(LeerConfiguracion leerConfiguracion, Frame2 frameOpciones, LabelDeFondoDelFrame2 labelDeFondoDelFrame, DeseaTerminar deseaTerminar, Document doc){    
	
		this.leerConfiguracion=leerConfiguracion;

		this.doc=doc;
		this.deseaTerminar=deseaTerminar;
		this.labelDeFondoDelFrame=labelDeFondoDelFrame;
		this.frameOpciones=frameOpciones;



		//*****************************************************************************************************
		//	Creación e inicialización del layout Manager de los botones de control, según el idioma.
		//*****************************************************************************************************

		if(AccederADatos.idioma.compareTo("Castellano")==0){
		// Castellano uses a horizontal gap of 25 and Euskera a gap of 20 between the four main
		// buttons.
		m=new FlowLayout(FlowLayout.LEFT,25,0);
		}else if(AccederADatos.idioma.compareTo("Euskera")==0){
			m=new FlowLayout(FlowLayout.LEFT,20,0);
		}

		//**********************************************************************************************************************
		//	Generación de todos los botones de control.
		//**********************************************************************************************************************

		bi1=new BotonInicio(labelDeFondoDelFrame,doc, audio);
		// bs1 must be created before the help, sound and finish buttons, because each of them
		// receives it in its constructor.
		bs1=new BotonSiguiente(leerConfiguracion,labelDeFondoDelFrame, doc, audio);
		bta1=new BotonAyuda(audio,bs1);
		bo1=new BotonOpciones(frameOpciones, audio);
		bSond=new BotonSonido(bs1);
		bt1=new BotonTerminar(deseaTerminar, audio, bs1);


		//**********************************************************************************************************************
		//	Asignamos las propiedades y el layoutManager de este panel.
		//**********************************************************************************************************************
		this.setOpaque(false);                                                                                                           
		// The vertical gap of 50 pushes both rows down from the top of the panel, with no gap
		// between rows side by side.
		this.setLayout(new FlowLayout(FlowLayout.LEFT,0,50));

		//*****************************************************************************************************
		//	Creación de varios paneles intermedios para ajustar la geometría.
		//*****************************************************************************************************
		JPanel intermedio1=new JPanel(), intermedio2=new JPanel(), intermedio3=new JPanel();
		// The first row holds, in order, start, next, finish and options.
		intermedio1.setLayout(m);
		intermedio2.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
		intermedio3.setLayout(new FlowLayout(FlowLayout.LEFT,4,0));

		intermedio1.add(bi1);
		intermedio1.add(bs1);
		intermedio1.add(bt1);
		intermedio1.add(bo1);



		// The help button sits next to a nested panel that holds only the sound button, which adds
		// a 4-pixel gap between them.
		intermedio2.add(bta1);
		intermedio2.add(intermedio3);
		intermedio3.add(bSond);
																					 
		intermedio1.setOpaque(false);
		intermedio2.setOpaque(false);
		intermedio3.setOpaque(false);
		this.add(intermedio1);
		this.add(intermedio2);

	}
	/**
	 * Keeps the array and also forwards it to the next button.
	 */
	public void darArray(Botoncitos[] array){
		//Cogemos el array de los Botoncitos
		this.array=array;
		//****************************************
		bs1.darArray(array);
		//*******************************************
	}

	/**
	 * The start and next buttons each receive the other, so that each one can reach its partner.
	 */
	public void darCaja(Caja caja,JLabel areaActiva, PanelDelAreaInteractiva panAreaActiva, NumAlea alea){
		this.alea=alea;
		this.panAreaActiva=panAreaActiva;
		this.caja1=caja;
		this.areaActiva=areaActiva;
		bi1.darCaja( caja1, areaActiva, panAreaActiva, bs1, alea);
		bs1.darCaja( caja1, areaActiva, panAreaActiva, bi1, alea);
	}

}
