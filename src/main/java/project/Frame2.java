/*
 * Builds the fixed-size options window, whose only content is a new LabelDeFondoDelFrame2. That
 * label is given the Fin window, the configuration, the application's frame and the iidd value.
 * The title is set only for the Castellano and Euskera languages.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class Frame2 extends JFrame {

	Fin fin;
	JPanel contentPane;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame2;
	Application1 application;
	LeerConfiguracion leerConfiguracion;

	public Frame2(Fin _fin, Application1 _application, LeerConfiguracion _leerConfiguracion, String _iidd) {
		leerConfiguracion = _leerConfiguracion;
		application = _application;
		fin = _fin;
		// application.frame is read here, so the application's frame must already be assigned when
		// Frame2 is created.
		labelDeFondoDelFrame2 = new LabelDeFondoDelFrame2(fin, leerConfiguracion, application.frame, _iidd, application);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.setIconImage(
				Toolkit.getDefaultToolkit().createImage(Frame2.class.getResource("ImagenesAplicacion/iconito.gif")));
		contentPane = (JPanel) this.getContentPane();

		contentPane.setLayout(new BorderLayout());

		this.setSize(330, 573);
		if (AccederADatos.idioma.compareTo("Castellano") == 0)
			this.setTitle("Opciones");
		else if (AccederADatos.idioma.compareTo("Euskera") == 0)
			this.setTitle("Aukerak");
		this.setResizable(false);
		contentPane.add(labelDeFondoDelFrame2, BorderLayout.NORTH);
		// The close button does nothing, so the window is hidden only by code elsewhere.
		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

	}
}
