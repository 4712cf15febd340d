package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.w3c.dom.Document;

/**
 * Header of the main window: header image and question box on top (NORTH), interactive area on the
 * left (WEST), topic buttons and logo at the bottom (SOUTH). The constructor also hands the shared
 * text box, interactive area and NumAlea to the buttons, so the order of steps matters.
 */
public class PanelDeLaCabecera extends JPanel {

	PanelDelAreaInteractiva panelDelAreaInteractiva;
	Mensajes mensajes;
	Botoncitos[] array;
	NumAlea alea;
	Caja jTextArea;
	PanelDelAreaInteractiva Pdai1;
	CajaDeTextoDeLasPreguntas Cdtdlp1;
	ImagenDeLaCabecera Idlc1;
	PanelQueContieneElScrollPane Pqcesp1;
	JPanel panel2 = new JPanel();
	JPanel panel3 = new JPanel();
	BotonSiguiente bSiguiente;
	BotonInicio bInicio;
	BotonOpciones bOpciones;
	BotonTerminar bTerminar;
	BotonAyuda bAyuda;

	JPanel pan;

	Frame2 frameOpciones;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	DeseaTerminar deseaTerminar;
	Document doc;
	LeerConfiguracion leerConfiguracion;
	BarraDeProgreso bdp;
	NRespuesta nRespuesta;
	BotonSonido bSonido;

	public PanelDeLaCabecera(LeerConfiguracion leerConfiguracion,Frame2 frameOpciones, LabelDeFondoDelFrame2 labelDeFondoDelFrame, DeseaTerminar deseaTerminar, BarraDeProgreso bdp, NRespuesta nRespuesta, Mensajes mensajes) {   

		this.mensajes=mensajes;
		this.nRespuesta=nRespuesta;
		this.bdp=bdp;
		this.leerConfiguracion=leerConfiguracion;

		this.frameOpciones=frameOpciones;
		// One NumAlea is built here and later passed to both Idlc1 and Pqcesp1, so both work on
		// the same instance.
		alea=new NumAlea(frameOpciones,leerConfiguracion);
		this.deseaTerminar=deseaTerminar;
		this.labelDeFondoDelFrame=labelDeFondoDelFrame;
		// The background label gets the messages before any panel that uses it is created.
		labelDeFondoDelFrame.darmensajes(this.mensajes);



		//****************************************************************
		Pqcesp1=new PanelQueContieneElScrollPane(leerConfiguracion,labelDeFondoDelFrame,mensajes, doc, bdp,nRespuesta);
		//****************************************************************

		Idlc1=new ImagenDeLaCabecera(leerConfiguracion,frameOpciones, labelDeFondoDelFrame, deseaTerminar, doc);

		this.setOpaque(false);
		this.setLayout(new BorderLayout());

		//Panel2**********************************************************
		panel2.setLayout(new BorderLayout());
		panel2.setOpaque(false);
		//***************************************************************

		//Panel3**********************************************************
		panel3.setLayout(new BorderLayout());
		panel3.setOpaque(false);
		//*****************************************************************

		//Poner al panel2 la imagen de la cabecera***************************
		panel2.add(Idlc1, BorderLayout.WEST);
		this.add(panel2,BorderLayout.NORTH); 
		//******************************************************************

		//Colocar el panel3 en el panel2**********************************
		panel3.add(Pqcesp1,BorderLayout.NORTH);

		panel2.add(panel3,BorderLayout.SOUTH);
		//****************************************************************

		//Coger todos lo botones****************************

		bInicio=Idlc1.bInicio;
		// The control buttons live inside Idlc1, so Idlc1 must be built before they can be read
		// here.
		bSiguiente=Idlc1.bSiguiente;
		bOpciones=Idlc1.bOpciones;
		bTerminar=Idlc1.bTerminar;
		// Help and sound buttons sit one level deeper, in Idlc1.Pdlb1.
		bAyuda=Idlc1.Pdlb1.bta1;
		bSonido=Idlc1.Pdlb1.bSond;

		//*************************************************

		//Now we put the CajaDeTextoDeLasPreguntas in the panel3****

		//First we create Pdai1 needed for the CajaDeTextoDeLasPreguntas*******
		Pdai1=new PanelDelAreaInteractiva(bSiguiente,labelDeFondoDelFrame);
		// Pdai1 needs bSiguiente, so it can only be created after the buttons are taken. The
		// background label keeps a reference to it too.
		labelDeFondoDelFrame.panelDelAreaInteractiva=Pdai1;
		//***********************************************************************

		//Create the CajaDeTextoDeLasPreguntas******************************
		Cdtdlp1=new CajaDeTextoDeLasPreguntas(mensajes,bSiguiente,Pdai1);
		//*********************************************************************

		//We layout #cdtdlp1# into the panel3*****************************
		panel3.add(Cdtdlp1, BorderLayout.CENTER);

		// Spacers of 15 and 12 pixels keep the question box off the east and west edges of panel3.
		JLabel bulto1=new JLabel();
		bulto1.setPreferredSize(new Dimension(15,5));
		bulto1.setOpaque(false);

		JLabel bulto2=new JLabel();
		bulto2.setPreferredSize(new Dimension(12,5));
		bulto2.setOpaque(false);


		panel3.add(bulto1,BorderLayout.EAST);
		panel3.add(bulto2,BorderLayout.WEST);
		//**************************************************************

		//Coger el jTextArea de la caja ya creada*******

		jTextArea=Cdtdlp1.darCaja(); 
						//**********************************************
						//Now we take the JTextArea from CajaDeTextoDeLasPreguntas to be a piece into PanelDelAreaInteractiva


		//Give the JTextArea into PanelDelAreaInteractiva******************
		Pdai1.dartexto(jTextArea);
		//***************************************************************************

		//Insert Pdai1 into this panel****************************
		bSiguiente.cdtdlp=Cdtdlp1;
		// bSiguiente gets the question box before Pdai1 is placed on the left.
		this.add(Pdai1, BorderLayout.WEST);

		// Taken after dartexto, so the label belongs to the area that already holds the text box.
		JLabel areaActiva=Pdai1.darLabel();
		//*************************************************************

		//Mandar el JTextArea de la caja de texto(CajaDeTextoDeLasPreguntas) a los botones Salir,Opciones e Inicio porque lo necesitan para escribir mensajes*******
		//Mandar el JLabel(área interactiva para escribir mensaje aunque no lo necesitan para escribir mensajes se lo mandamos porque necesita bSiguiente y otros y así no hay que hacerlo después.
		Idlc1.darCaja( jTextArea, areaActiva, Pdai1, alea);
		//************************************************************************************************************************************************************************

		//Mandar el JTextArea de la caja de texto(CajaDeTextoDeLasPreguntas) a los botones de la caja de botones***********************************
		//Mandar el JLabel(área interactiva para escribir mensaje)**************************************
		//Mandar el Panel::##Area interactiva##:(Panel Dentro de PanelAreaInteractiva)para que los botones completen en los textFields*****
		//Mandar el botón ##SIGUIENTE##, dentro tiene el método Enter que comprueba la respuesta y la función random que también lo necesitan
		Pqcesp1.darCaja( jTextArea, areaActiva, Pdai1,bSiguiente, bInicio, alea); 
		//**************************************************************************************************************************************

		//Coger el array con los botoncitos******************
		array=Pqcesp1.cogerBotoncitos(); 
		//*************************************************************

		//Se manda el array con los botoncitos a los botones inicio para cuando se pulse surja efecto.*****
		Idlc1.darArray(array);


		//****************************************************************************************************
		//	BLOQUE 3: botones de los temas y logo
		//****************************************************************************************************

		//*****************************************************************************************************
		//	Creación del objeto JLabel que contenga la imagen del logo.
		//*****************************************************************************************************

		JLabel labelLogo = new JLabel();
		// 2 pixel top margin for the logo.
		labelLogo.setBorder(BorderFactory.createEmptyBorder(2,0,0,0));
		String ruta="ImagenesAplicacion/logo.png";
		// The path is resolved relative to Frame1's package. The image must be on the classpath
		// there, since a missing resource gives null.
		ImageIcon Logo = new ImageIcon(Frame1.class.getResource(ruta));
		labelLogo.setIcon(Logo);
		labelLogo.setVerticalAlignment(SwingConstants.NORTH);

		JPanel conFlow=new JPanel();
		conFlow.setLayout(new FlowLayout(FlowLayout.LEFT,8,3));
		conFlow.setOpaque(false);
		// Fixed 291x90 size, so the topic buttons wrap into rows instead of widening the bottom
		// panel.
		conFlow.setPreferredSize(new Dimension(291,90));

		// Only Castellano and Euskera add topic buttons. Any other language leaves conFlow empty.
		// Each name is compared with "", so a topic with an empty name gets no button, and a null
		// name would throw.
		if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
			if(leerConfiguracion.NTema1.compareToIgnoreCase("")!=0){
				// Each of the seven slots has its own colour, and a slot keeps the same colour in
				// both languages.
				BotonTemas botonTemas1=new BotonTemas(leerConfiguracion.NTema1,Color.red);
				conFlow.add(botonTemas1);
			}
			
			if(leerConfiguracion.NTema2.compareToIgnoreCase("")!=0){
				BotonTemas botonTemas1=new BotonTemas(leerConfiguracion.NTema2,Color.yellow);
				conFlow.add(botonTemas1);
			}
			
			if(leerConfiguracion.NTema3.compareToIgnoreCase("")!=0){
				BotonTemas botonTemas1=new BotonTemas(leerConfiguracion.NTema3,Color.magenta);
				conFlow.add(botonTemas1);
			}
			
			if(leerConfiguracion.NTema4.compareToIgnoreCase("")!=0){
				BotonTemas botonTemas1=new BotonTemas(leerConfiguracion.NTema4,Color.blue);
				conFlow.add(botonTemas1);
			}
			
			if(leerConfiguracion.NTema5.compareToIgnoreCase("")!=0){
				BotonTemas botonTemas1=new BotonTemas(leerConfiguracion.NTema5,new Color(140,102,54));
				conFlow.add(botonTemas1);
			}
			
			if(leerConfiguracion.NTema6.compareToIgnoreCase("")!=0){
				BotonTemas botonTemas1=new BotonTemas(leerConfiguracion.NTema6,Color.cyan);
				conFlow.add(botonTemas1);
			}
			
			if(leerConfiguracion.NTema7.compareToIgnoreCase("")!=0){
				BotonTemas botonTemas1=new BotonTemas(leerConfiguracion.NTema7,Color.green);
				conFlow.add(botonTemas1);
			}
		}else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
			// Euskera reads the ENTema names instead of NTema.
			if(leerConfiguracion.ENTema1.compareToIgnoreCase("")!=0){
				BotonTemas botonTemas1=new BotonTemas(leerConfiguracion.ENTema1,Color.red);
				conFlow.add(botonTemas1);
			}
			
			if(leerConfiguracion.ENTema2.compareToIgnoreCase("")!=0){
				BotonTemas botonTemas1=new BotonTemas(leerConfiguracion.ENTema2,Color.yellow);
				conFlow.add(botonTemas1);
			}
						
			if(leerConfiguracion.ENTema3.compareToIgnoreCase("")!=0){
				BotonTemas botonTemas1=new BotonTemas(leerConfiguracion.ENTema3,Color.magenta);
				conFlow.add(botonTemas1);
			}
			
			if(leerConfiguracion.ENTema4.compareToIgnoreCase("")!=0){
				BotonTemas botonTemas1=new BotonTemas(leerConfiguracion.ENTema4,Color.blue);
				conFlow.add(botonTemas1);
			}
			
			if(leerConfiguracion.ENTema5.compareToIgnoreCase("")!=0){
				BotonTemas botonTemas1=new BotonTemas(leerConfiguracion.ENTema5,new Color(140,102,54));
				conFlow.add(botonTemas1);
			}
			
			if(leerConfiguracion.ENTema6.compareToIgnoreCase("")!=0){
				BotonTemas botonTemas1=new BotonTemas(leerConfiguracion.ENTema6,Color.cyan);
				conFlow.add(botonTemas1);
			}
			
			if(leerConfiguracion.ENTema7.compareToIgnoreCase("")!=0){
				BotonTemas botonTemas1=new BotonTemas(leerConfiguracion.ENTema7,Color.green);
				conFlow.add(botonTemas1);
			}
		}
		
		//Creamos un JPanel para que contenga el logo y los botones de los colores*******************

		JPanel panelDeLosBotonesDEColores=new JPanel();
		panelDeLosBotonesDEColores.setLayout(new BorderLayout());
                panelDeLosBotonesDEColores.setOpaque(false);

		panelDeLosBotonesDEColores.add(conFlow, BorderLayout.WEST);
		panelDeLosBotonesDEColores.add(labelLogo, BorderLayout.EAST);

		// Logo and topic buttons go to the bottom of the header.
		this.add(panelDeLosBotonesDEColores,BorderLayout.SOUTH);

		//*****************************************************************************************************
		//	Asignamos los mensajes como "toolTipText" de los botones del Panel de las Opciones.
		//*****************************************************************************************************

		bInicio.darMensajes(mensajes);
		// Every control button except the sound one gets both the messages and Pdai1.
		bInicio.panelDelAreaInteractiva=Pdai1;

		bSiguiente.darMensajes(mensajes);
		bSiguiente.panelDelAreaInteractiva=Pdai1;

		bOpciones.darMensajes(mensajes);
		bOpciones.panelDelAreaInteractiva=Pdai1;

		bTerminar.darMensajes(mensajes);
		bTerminar.panelDelAreaInteractiva=Pdai1;

		bAyuda.darMensajes(mensajes);
		bAyuda.panelDelAreaInteractiva=Pdai1;

		// The sound button takes only the messages, through its field.
		bSonido.mensajes=mensajes;

	}
}
