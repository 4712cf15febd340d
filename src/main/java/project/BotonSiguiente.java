/*
 * Advances to the next question: it picks a button from the grid of question buttons and loads
 * that button's question through ControlDeLasPreguntas. The constructor picks icons by language,
 * copies todasExamen into the background label and builds an EscribirBDTipoC from the student's
 * matricula text. Before actuar runs, darCaja, darArray and darMensajes must be called and
 * panelDelAreaInteractiva and cdtdlp set, because actuar uses all of them. actuar only proceeds
 * while the button is enabled and the active area shows one of seven idle, result or summary
 * images. It then resets the interactive panel's per-question state, scans the grid from the last
 * clicked button, marks the chosen button, loads its question and disables itself and the start
 * button.
 */
package project;

import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.border.Border;

import org.w3c.dom.Document;

public class BotonSiguiente extends JButton
{
	/**
	 * Set to true by a click and never reset in this class; it chooses the scan rule in actuar:
	 * true picks the first button with no icon, false picks the first enabled button.
	 */
	boolean llamaElBoton = false;
	EZIPImageLoader eZIPImageLoader = new EZIPImageLoader();
	EstablecerConexion establecerConexion = new EstablecerConexion();
	LeerXML leerxml = new LeerXML();
	String sonido = "si";
	int realizadas = 0;
	int quedan = 0;
	String orden1 = "";
	String orden2 = "";
	String orden3 = "";
	String hechas1 = "";
	String hechas2 = "";
	String hechas3 = "";
	String modulo = "";
	Frame1 frame1;
	Frame2 frame2;
	PanelDelAreaInteractiva panelDelAreaInteractiva;
	NRespuesta nRespuesta;
	int UltimaSeleccionada = 1;
	int anteriorUltimaSeleccionada = 1;
	Color c;
	String buscar;
	Botoncitos[] array;
	CajaDeTextoDeLasPreguntas cdtdlp;
	String pregunta_S;
	int pregunta_I;
	ControlDeLasPreguntas controlDeLasPreguntas = new ControlDeLasPreguntas();
	Border borde = BorderFactory.createEmptyBorder(0, 0, 0, 0);
	PanelDelAreaInteractiva AreAct;
	Caja caja1;
	JLabel areaActiva;
	JButton botonInicio;
	NumAlea alea;
	/**
	 * The grid is indexed from 1 to todasExamen, so the scan starts at 1 and wraps back to 1.
	 */
	int ultimoBotonPinchado = 1;
	int penultimoBotonPinchado = 1;
	int i = 1;
	int j = 1;
	int num;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	Mensajes mensajes;
	Document doc;
	LeerConfiguracion leerConfiguracion;
	EscribirBDTipoC escribirBDTipoC;
	AudioClip audio;
	AumentarAciertosYFallos aumentarAciertosYFallos = new AumentarAciertosYFallos();

	public BotonSiguiente(LeerConfiguracion leerConfiguracion2, LabelDeFondoDelFrame2 labelDeFondoDelFrame2,
			Document doc2, AudioClip audio2) {
		audio = audio2;
		setCursor(new Cursor(Cursor.HAND_CURSOR));
		leerConfiguracion = leerConfiguracion2;
		modulo = leerConfiguracion.modulo;
		doc = doc2;
		labelDeFondoDelFrame = labelDeFondoDelFrame2;
		labelDeFondoDelFrame.todas = leerConfiguracion.todasExamen;
		setFocusPainted(false);
		setOpaque(false);
		if (AccederADatos.idioma.compareTo("Castellano") == 0) {
			setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/siguiente.png")));
			setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/siguientepuls.png")));
			setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/siguienteenc.png")));
			setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/siguienteoff.png")));
		} else if (AccederADatos.idioma.compareTo("Euskera") == 0) {
			setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/esiguiente.gif")));
			setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/esiguientepuls.gif")));
			setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/esiguienteenc.gif")));
			setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/esiguienteoff.gif")));
		}
		setBorder(null);
		// The orden and hechas strings are still empty when they are handed to EscribirBDTipoC
		// here.
		escribirBDTipoC = new EscribirBDTipoC(labelDeFondoDelFrame.labelDatosPersonales.matricula.getText(), this,
				labelDeFondoDelFrame, leerConfiguracion.modulo, orden1, orden2, hechas1, hechas2, orden3, hechas3);
		addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				escribirToolTip2();
				labelDeFondoDelFrame.crono.losBotMeDejan = true;
			}

			public void mouseEntered(MouseEvent e) {
				escribirToolTip();
			}

			public void mouseReleased(MouseEvent event) {
				labelDeFondoDelFrame.crono.losBotMeDejan = true;
			}

			public void mousePressed(MouseEvent event) {
				labelDeFondoDelFrame.crono.losBotMeDejan = false;
			}
		});
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				llamaElBoton = true;
				actuar();
			}
		});
	}

	public BotonSiguiente dame() {
		return this;
	}

	public void desact() {
		setEnabled(false);
	}

	public void darCaja(Caja caja2, JLabel areaActiva2, PanelDelAreaInteractiva AreAct2, JButton botonInicio2,
			NumAlea alea2) {
		alea = alea2;
		botonInicio = botonInicio2;
		AreAct = AreAct2;
		caja1 = caja2;
		areaActiva = areaActiva2;
	}

	public void darArray(Botoncitos[] array2) {
		array = array2;
	}

	public void darMensajes(Mensajes mensajes2) {
		mensajes = mensajes2;
	}

	public void escribirToolTip() {
		if (AccederADatos.idioma.compareTo("Castellano") == 0) {
			mensajes.ponerMensaje("Pulse el bot\u00f3n Siguiente para avanzar a la siguiente pregunta");
		} else if (AccederADatos.idioma.compareTo("Euskera") == 0) {
			mensajes.ponerMensaje("Sakatu \"hurrengoa\" botoia, hurrengo galderara pasatzeko");
		}
		panelDelAreaInteractiva.pantalla.grabFocus();
	}

	public void escribirToolTip2() {
		mensajes.ponerMensaje("");
		panelDelAreaInteractiva.pantalla.grabFocus();
	}

	public void mostrarNmostrar() {
		// Toggles the noQuiero control rather than forcing it visible, so each opened question
		// flips its visibility.
		if (cdtdlp.noQuieroHacela.noQuiero.isVisible()) {
			cdtdlp.noQuieroHacela.noQuiero.setVisible(false);
		} else {
			cdtdlp.noQuieroHacela.noQuiero.setVisible(true);
		}
	}

	public void esconder() {
		cdtdlp.noQuieroHacela.noQuiero.setVisible(false);
	}

	public void actuar() {
		// Only advances when the active area shows one of the idle, result or summary images
		if (isEnabled() && (areaActiva.getIcon().toString()
				.compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/fondoimagenes.png")).toString()) == 0
				|| areaActiva.getIcon().toString()
						.compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/incorrecto.png")).toString()) == 0
				|| areaActiva.getIcon().toString()
						.compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/correcto.png")).toString()) == 0
				|| areaActiva.getIcon().toString()
						.compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eincorrecto.png")).toString()) == 0
				|| areaActiva.getIcon().toString()
						.compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/ecorrecto.png")).toString()) == 0
				|| areaActiva.getIcon().toString()
						.compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/resumen.png")).toString()) == 0
				|| areaActiva.getIcon().toString()
						.compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eresumen.png")).toString()) == 0)) {
			// The check above compares ImageIcon descriptions, which are the resource URLs for
			// icons built from a URL, so it matches only when areaActiva shows one of those seven
			// images.
			panelDelAreaInteractiva.leerxml2 = null;
			panelDelAreaInteractiva.canalla = 0;
			if (sonido.compareTo("si") == 0) {
				audio.play();
			}
			leerxml.botonesCreados = false;
			panelDelAreaInteractiva.ejecutandoTipoR = false;
			panelDelAreaInteractiva.hecha = "no";
			panelDelAreaInteractiva.pulsada1 = -1;
			panelDelAreaInteractiva.buscado = 0;
			panelDelAreaInteractiva.pulsada2 = -1;
			panelDelAreaInteractiva.pulsada3 = -1;
			panelDelAreaInteractiva.pulsada = "(nada)";
			panelDelAreaInteractiva.pantalla.grabFocus();
			panelDelAreaInteractiva.pantalla.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			panelDelAreaInteractiva.pantalla.setLayout(null);
			try {
				j = 1;
				// The scan starts at ultimoBotonPinchado, so when that is the last button and it
				// is disabled, the scan restarts from button 1.
				if (ultimoBotonPinchado == leerConfiguracion.todasExamen && !array[ultimoBotonPinchado].isEnabled()) {
					ultimoBotonPinchado = 1;
				}
				realizadas = 0;
				quedan = 0;
				i = ultimoBotonPinchado;
				int vistos = 0;
				// Look for the next question button still available, starting from the last one clicked,
				// once round the grid at most
				while (j != 0 && vistos++ < leerConfiguracion.todasExamen) {
					if (i > leerConfiguracion.todasExamen) {
						i = 1;
					}
					if (!llamaElBoton) {
						if (array[i].isEnabled()) {
							array[i].setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/respondida.gif")));
							// Only when the setting h.repetir is "No" is the chosen button
							// disabled, so it is not offered again; otherwise it stays enabled.
							if (AccederADatos.leer("h.repetir").compareTo("No") == 0) {
								array[i].setEnabled(false);
							}
							j = 0;
							penultimoBotonPinchado = ultimoBotonPinchado;
							ultimoBotonPinchado = i;
						}
					} else if (llamaElBoton && array[i].getIcon() == null) {
						array[i].setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/respondida.gif")));
						if (AccederADatos.leer("h.repetir").compareTo("No") == 0) {
							array[i].setEnabled(false);
						}
						j = 0;
						penultimoBotonPinchado = ultimoBotonPinchado;
						ultimoBotonPinchado = i;
					}
					i++;
				}
				// After a full pass with no match, nothing is loaded, but the panel state reset
				// above has already happened.
				if (j != 0) {
					return; // no question button left to open
				}
				panelDelAreaInteractiva.controlDeLasPreguntasTipoI = null;
				// i was incremented after the match, so the chosen button is at i - 1.
				pregunta_I = array[i - 1].pregunta_I;
				String fich = array[i - 1].fich;
				labelDeFondoDelFrame.ayudaCanalla = pregunta_I;
				labelDeFondoDelFrame.nPregunta.nuevo(pregunta_I);
				labelDeFondoDelFrame.fichero = fich;
				BotonSiguiente bSig = dame();
				controlDeLasPreguntas.ControlDeLasPreguntas2(pregunta_I, 0, caja1, areaActiva, panelDelAreaInteractiva,
						bSig, labelDeFondoDelFrame, alea, buscar, doc, fich, nRespuesta, leerConfiguracion.modulo,
						orden1, orden2, hechas1, hechas2, escribirBDTipoC, orden3, hechas3);
				// After loading, the level counter advances and both the start button and this
				// button are disabled, so actuar does nothing until something enables this button
				// again.
				labelDeFondoDelFrame.nNivel.mas();
				botonInicio.setEnabled(false);
				mostrarNmostrar();
				desact();
			} catch (Exception ex) {
				// An exception is only printed; any icon or enabled change already made to the
				// chosen button stays.
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Returning false keeps this button out of keyboard focus traversal.
	 */
	public boolean isFocusTraversable() {
		return false;
	}
}
