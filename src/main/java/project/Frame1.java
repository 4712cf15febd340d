/*
 * Builds the main non-resizable exercise window around a fondo panel, which receives the
 * configuration, the options frame, the shared labelDeFondoDelFrame, the finish dialog, the
 * progress bar, nRespuesta and mensajes. Construction resets the question and level counters on
 * the shared label. Whenever the mouse enters or leaves the frame, keyboard focus returns to the
 * pantalla component inside fondo1.
 */
package project;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.w3c.dom.Document;

public class Frame1 extends JFrame {

	Video video = new Video();
	Frame2 frameOpciones;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	Mensajes mensajes = new Mensajes();
	DeseaTerminar deseaTerminar;
	fondo fondo1;
	JPanel contentPane;
	BorderLayout borderLayout1 = new BorderLayout();
	Document doc;

	LeerConfiguracion leerConfiguracion;

	BarraDeProgreso bdp;
	NRespuesta nRespuesta;

	String iidd = "";

	public Frame1(LeerConfiguracion _leerConfiguracion, Frame2 _frameOpciones, LabelDeFondoDelFrame2 _labelDeFondoDelFrame,
			DeseaTerminar _deseaTerminar, BarraDeProgreso _bdp, NRespuesta _nRespuesta) {
		remove(video);
		nRespuesta = _nRespuesta;
		bdp = _bdp;
		leerConfiguracion = _leerConfiguracion;
		deseaTerminar = _deseaTerminar;
		labelDeFondoDelFrame = _labelDeFondoDelFrame;
		frameOpciones = _frameOpciones;

		this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		fondo1 = new fondo(leerConfiguracion, frameOpciones, labelDeFondoDelFrame, deseaTerminar, bdp, nRespuesta, mensajes);
		// Both mouse-enter and mouse-exit give focus back to the screen component, so key input
		// keeps going there after the pointer moves.
		this.addMouseListener(new MouseAdapter() {
			public void mouseExited(MouseEvent e) {
				fondo1.Pdlc1.Pdai1.pantalla.grabFocus();
			}

			public void mouseEntered(MouseEvent e) {
				fondo1.Pdlc1.Pdai1.pantalla.grabFocus();
			}
		});
		// Resets the shared question and level counters, so each new Frame1 starts from zero.
		labelDeFondoDelFrame.nPregunta.cero();
		labelDeFondoDelFrame.nNivel.cero();

		this.setIconImage(Toolkit.getDefaultToolkit().createImage(Frame1.class.getResource("ImagenesAplicacion/iconito.gif")));
		contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(borderLayout1);

		contentPane.add(fondo1, BorderLayout.CENTER);

		this.setSize(470, 573);
		// The title comes from AccederADatos.leer with the "h.titulo" key.
		this.setTitle(AccederADatos.leer("h.titulo"));
		this.setResizable(false);

		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

	}

}
