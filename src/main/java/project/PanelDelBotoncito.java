package project;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.w3c.dom.Document;

/**
 * One grid cell holds a small number label above the answer button. The fields keep the
 * collaborators handed to each Botoncitos built here.
 */
public class PanelDelBotoncito extends JPanel{

	int i;
	JLabel numero;
	Botoncitos [] array = new Botoncitos[81];
	NumAlea alea;
	Caja caja;
	JLabel areaActiva;
	PanelDelAreaInteractiva AreAct;
	BotonSiguiente botonSiguiente;
	JButton botonInicio;
	Botoncitos boton;
	Document doc;
	LeerConfiguracion leerConfiguracion;
	NRespuesta nRespuesta;

	LabelDeFondoDelFrame2 labelDeFondoDelFrame; //campo que nos va a dar acceso al label de fondo del frame para poder utilizar sus variables y métodos

    public PanelDelBotoncito(LeerConfiguracion leerConfiguracionNueva, Caja cajaNueva, JLabel areaActivaNueva, PanelDelAreaInteractiva areaInteractivaNueva, BotonSiguiente botonSiguienteNuevo, JButton botonInicioNuevo, NumAlea aleaNueva, LabelDeFondoDelFrame2 labelDeFondoDelFrameNuevo,Document docNuevo,NRespuesta nRespuestaNueva){
			nRespuesta = nRespuestaNueva;
			leerConfiguracion = leerConfiguracionNueva;
			doc = docNuevo;
			labelDeFondoDelFrame = labelDeFondoDelFrameNuevo;
			alea = aleaNueva;
			botonSiguiente = botonSiguienteNuevo;
			botonInicio=botonInicioNuevo;
			AreAct=areaInteractivaNueva;
			caja=cajaNueva;
			areaActiva=areaActivaNueva;

			setOpaque(false);
    }

    /**
     * Meant to be called once per cell. It sets the layout and adds components, so each further
     * call adds another label and button.
     */
    public Botoncitos cons (int indice){//en este panel se añade lo correspondiente a su índice, que es el botón y su número

    	setLayout((new BorderLayout()));//en cada panel introducimos el JLabel para los números de los botones y el propio botón para responder preguntas

    	numero = new JLabel();
     	numero.setFont(new Font ("Arial",Font.BOLD,9));
     	numero.setHorizontalTextPosition(JLabel.RIGHT);

     	i=indice;
       	// Two leading spaces set the number off from the cell edge, so index 7 shows "  7".
       	numero.setText("  "+i);
     	add(numero, BorderLayout.NORTH);

      	boton = new Botoncitos(leerConfiguracion, i, labelDeFondoDelFrame, caja, areaActiva, AreAct, botonSiguiente, botonInicio, alea,doc, nRespuesta);
       	add(boton, BorderLayout.CENTER);

       	return boton;
    }

    /**
     * Replaces collaborators only for buttons built after this call. Buttons already made by cons
     * keep the references they were given, and leerConfiguracion, doc and nRespuesta are not
     * touched.
     */
    public void darCaja(Caja cajaNueva, JLabel areaActivaNueva, PanelDelAreaInteractiva areaInteractivaNueva, BotonSiguiente botonSiguienteNuevo, JButton botonInicioNuevo, NumAlea aleaNueva, LabelDeFondoDelFrame2 labelDeFondoDelFrameNuevo){

    	labelDeFondoDelFrame = labelDeFondoDelFrameNuevo;
	    	alea = aleaNueva;
			botonSiguiente = botonSiguienteNuevo;
			botonInicio=botonInicioNuevo;
			AreAct=areaInteractivaNueva;
			caja=cajaNueva;
			areaActiva=areaActivaNueva;
    }

}
