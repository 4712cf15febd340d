package project;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class Fin extends JFrame {

	String nb;
	String ap1;
	String ap2;

	String iidd;

	/**
	 * Number of items configured for each level, summed from the seven ET fields in Actualizar;
	 * these are the denominators for poGr1..poGr3.
	 */
	int grado1 = 0;
	int grado2 = 0;
	int grado3 = 0;

	/**
	 * Correct answers per level, as passed to Actualizar.
	 */
	int acgrado1 = 0;
	int acgrado2 = 0;
	int acgrado3 = 0;

	LabelDeFondoDelFrame2 labelDeFondoDelFrame;

	/**
	 * Whole-number percentages of correct answers per level; calcular compares them with the
	 * configured thresholds.
	 */
	int poGr1 = 0;
	int poGr2 = 0;
	int poGr3 = 0;

	String fichero;

	Font f1 = new Font("Arial", Font.BOLD, 18);
	JLabel aciertos = new JLabel();
	JLabel fallos = new JLabel();

	JPanel panelEste = new JPanel();
	JPanel panelEsteSur = new JPanel();

	/**
	 * Correct, wrong and their sum; only ac and fa are shown on screen.
	 */
	int ac = 0;
	int fa = 0;
	int tot = 0;

	JPanel contentPane;
	JLabel fondo = new JLabel();

	RetardoDeFinalizacion retardoDeFinalizacion = new RetardoDeFinalizacion();
	LeerConfiguracion leerConfiguracion;

	public Fin(LeerConfiguracion _leerConfiguracion, String _nb, String _ap1, String _ap2, String _iidd) {
		leerConfiguracion = _leerConfiguracion;
		ap1 = _ap1;
		ap2 = _ap2;
		nb = _nb;
		iidd = _iidd;

		// Lets this frame receive window events, even though the close button is set to do
		// nothing.
		this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		aciertos.setFont(f1);
		aciertos.setForeground(Color.blue);
		// The empty right and bottom borders (8 and 43 pixels) push the two counters into place
		// over the background image held by fondo.
		aciertos.setBorder(BorderFactory.createEmptyBorder(0, 0, 8, 40));
		fallos.setFont(f1);
		fallos.setForeground(Color.blue);
		fallos.setBorder(BorderFactory.createEmptyBorder(0, 0, 43, 40));

		panelEste.setOpaque(false);
		panelEste.setLayout(new BorderLayout());
		panelEsteSur.setOpaque(false);
		panelEsteSur.setLayout(new BorderLayout());

		// The icon is resolved relative to DeseaTerminar's package, which is the same project
		// package as this class.
		setIconImage(Toolkit.getDefaultToolkit()
				.createImage(DeseaTerminar.class.getResource("ImagenesAplicacion/iconito.gif")));
		this.setSize(459, 325);
		// Any language other than these two leaves the title empty.
		if (AccederADatos.idioma.compareTo("Castellano") == 0)
			this.setTitle("Resultados");
		else if (AccederADatos.idioma.compareTo("Euskera") == 0)
			this.setTitle("Emaitzak");

		this.setResizable(false);
		// The window cannot be closed from its title bar.
		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(new BorderLayout());
		// fondo is a JLabel used as a container, so it needs a layout before panelEste is added;
		// the counters then sit at the bottom-right of the image.
		fondo.setLayout(new BorderLayout());
		panelEsteSur.add(aciertos, BorderLayout.NORTH);
		panelEsteSur.add(fallos, BorderLayout.SOUTH);
		panelEste.add(panelEsteSur, BorderLayout.SOUTH);
		fondo.add(panelEste, BorderLayout.EAST);
		contentPane.add(fondo, BorderLayout.NORTH);
		contentPane.grabFocus();
	}

	/**
	 * Stores the counts and works out the per-level percentages; it must be called before
	 * LeerTabla, or calcular sees all percentages as 0.
	 */
	public void Actualizar(int ac, int fa, int acgrado1, int acgrado2, int acgrado3) {
		this.ac = ac;
		this.fa = fa;
		this.tot = this.ac + this.fa;
		this.acgrado1 = acgrado1;
		this.acgrado2 = acgrado2;
		this.acgrado3 = acgrado3;
		// Each level's total is the sum of the seven ET fields for that level in the
		// configuration.
		this.grado1 = leerConfiguracion.ET1N1 + leerConfiguracion.ET2N1 + leerConfiguracion.ET3N1 + leerConfiguracion.ET4N1
				+ leerConfiguracion.ET5N1 + leerConfiguracion.ET6N1 + leerConfiguracion.ET7N1;
		this.grado2 = leerConfiguracion.ET1N2 + leerConfiguracion.ET2N2 + leerConfiguracion.ET3N2 + leerConfiguracion.ET4N2
				+ leerConfiguracion.ET5N2 + leerConfiguracion.ET6N2 + leerConfiguracion.ET7N2;
		this.grado3 = leerConfiguracion.ET1N3 + leerConfiguracion.ET2N3 + leerConfiguracion.ET3N3 + leerConfiguracion.ET4N3
				+ leerConfiguracion.ET5N3 + leerConfiguracion.ET6N3 + leerConfiguracion.ET7N3;
		// Integer division truncates before Math.round, so 2 correct out of 3 gives 200 / 3 = 66.
		// A level with a total of 0 gets 0 percent and avoids division by zero.
		if (grado1 != 0)
			poGr1 = (Math.round((100 * acgrado1) / grado1));
		else
			poGr1 = 0;
		if (grado2 != 0)
			poGr2 = (Math.round((100 * acgrado2) / grado2));
		else
			poGr2 = 0;
		if (grado3 != 0)
			poGr3 = (Math.round((100 * acgrado3) / grado3));
		else
			poGr3 = 0;
	}

	/**
	 * Runs the level decision and then fills in the correct and wrong counters, so the labels are
	 * set after the window is already visible.
	 */
	public void LeerTabla() {
		calcular();
		aciertos.setText(String.valueOf(ac)); // Aciertos
		fallos.setText(String.valueOf(fa)); // Fallos
	}

	public void calcular() {
		// Registers this window as the active frame in the shared AccederADatos state before any
		// result is reported.
		this.setVisible(true);
		AccederADatos.frameActivo = this;
		fichero = leerConfiguracion.fichero;

		// Level 3 is reached if level 3 is at or above its PCN threshold and levels 2 and 1 are at
		// or above their SCN thresholds. The else-if order makes the highest matching level win.
		if ((poGr3 >= leerConfiguracion.PCN3) && (poGr2 >= leerConfiguracion.SCN2) && (poGr1 >= leerConfiguracion.SCN1)) {
			if (AccederADatos.idioma.compareTo("Castellano") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N3", fichero, this, leerConfiguracion);
				fondo.setIcon(new ImageIcon(Fin.class.getResource("ImagenesAplicacion/superado.png")));
			} else if (AccederADatos.idioma.compareTo("Euskera") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N3", fichero, this, leerConfiguracion);
				fondo.setIcon(new ImageIcon(Fin.class.getResource("ImagenesAplicacion/eusk/esuperado.png")));
			}
			// Reports level "3" with the counters and clock text taken from labelDeFondoDelFrame,
			// unless iidd equals the fixed value compared here.
			if (iidd.compareTo("109890616") != 0)
				new EscribirResultados(labelDeFondoDelFrame, labelDeFondoDelFrame.labelDatosPersonales.matricula.getText(),
						"3", String.valueOf(labelDeFondoDelFrame.ac), String.valueOf(labelDeFondoDelFrame.fa),
						String.valueOf(labelDeFondoDelFrame.ac + labelDeFondoDelFrame.fa),
						labelDeFondoDelFrame.crono.getText());
		} else if ((poGr3 < leerConfiguracion.PCN3) && (poGr3 >= leerConfiguracion.SCN3) && (poGr2 >= leerConfiguracion.PCN2)
				&& (poGr1 >= leerConfiguracion.SCN1)) {
			// Second way to reach level 3: level 3 is between SCN3 and PCN3, level 2 is at or
			// above PCN2 and level 1 is at or above SCN1.
			if (AccederADatos.idioma.compareTo("Castellano") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N3", fichero, this, leerConfiguracion);
				fondo.setIcon(new ImageIcon(Fin.class.getResource("ImagenesAplicacion/superado.png")));
			} else if (AccederADatos.idioma.compareTo("Euskera") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N3", fichero, this, leerConfiguracion);
				fondo.setIcon(new ImageIcon(Fin.class.getResource("ImagenesAplicacion/eusk/esuperado.png")));
			}
			if (iidd.compareTo("109890616") != 0)
				new EscribirResultados(labelDeFondoDelFrame, labelDeFondoDelFrame.labelDatosPersonales.matricula.getText(),
						"3", String.valueOf(labelDeFondoDelFrame.ac), String.valueOf(labelDeFondoDelFrame.fa),
						String.valueOf(labelDeFondoDelFrame.ac + labelDeFondoDelFrame.fa),
						labelDeFondoDelFrame.crono.getText());
		} else if ((poGr2 >= leerConfiguracion.PCN2) && (poGr1 >= leerConfiguracion.SCN1)) {
			// Level 2 requires level 2 at or above PCN2 and level 1 at or above SCN1. For example,
			// with PCN2 70, SCN2 50 and PCN1 70, scores of poGr2 60 and poGr1 80 fail this test
			// but pass the next one.
			if (AccederADatos.idioma.compareTo("Castellano") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N2", fichero, this, leerConfiguracion);
				fondo.setIcon(new ImageIcon(Fin.class.getResource("ImagenesAplicacion/superado.png")));
			} else if (AccederADatos.idioma.compareTo("Euskera") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N2", fichero, this, leerConfiguracion);
				fondo.setIcon(new ImageIcon(Fin.class.getResource("ImagenesAplicacion/eusk/esuperado.png")));
			}
			if (iidd.compareTo("109890616") != 0)
				new EscribirResultados(labelDeFondoDelFrame, labelDeFondoDelFrame.labelDatosPersonales.matricula.getText(),
						"2", String.valueOf(labelDeFondoDelFrame.ac), String.valueOf(labelDeFondoDelFrame.fa),
						String.valueOf(labelDeFondoDelFrame.ac + labelDeFondoDelFrame.fa),
						labelDeFondoDelFrame.crono.getText());
		} else if ((poGr2 < leerConfiguracion.PCN2) && (poGr2 >= leerConfiguracion.SCN2) && (poGr1 >= leerConfiguracion.PCN1)) {
			// Second way to reach level 2: level 2 is between SCN2 and PCN2 and level 1 is at or
			// above PCN1.
			if (AccederADatos.idioma.compareTo("Castellano") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N2", fichero, this, leerConfiguracion);
				fondo.setIcon(new ImageIcon(Fin.class.getResource("ImagenesAplicacion/superado.png")));
			} else if (AccederADatos.idioma.compareTo("Euskera") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N2", fichero, this, leerConfiguracion);
				fondo.setIcon(new ImageIcon(Fin.class.getResource("ImagenesAplicacion/eusk/esuperado.png")));
			}
			if (iidd.compareTo("109890616") != 0)
				new EscribirResultados(labelDeFondoDelFrame, labelDeFondoDelFrame.labelDatosPersonales.matricula.getText(),
						"2", String.valueOf(labelDeFondoDelFrame.ac), String.valueOf(labelDeFondoDelFrame.fa),
						String.valueOf(labelDeFondoDelFrame.ac + labelDeFondoDelFrame.fa),
						labelDeFondoDelFrame.crono.getText());
		} else if (poGr1 >= leerConfiguracion.PCN1) {
			// Level 1 needs only poGr1 at or above PCN1.
			if (AccederADatos.idioma.compareTo("Castellano") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N1", fichero, this, leerConfiguracion);
				fondo.setIcon(new ImageIcon(Fin.class.getResource("ImagenesAplicacion/superado.png")));
			} else if (AccederADatos.idioma.compareTo("Euskera") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N1", fichero, this, leerConfiguracion);
				fondo.setIcon(new ImageIcon(Fin.class.getResource("ImagenesAplicacion/eusk/esuperado.png")));
			}
			if (iidd.compareTo("109890616") != 0)
				new EscribirResultados(labelDeFondoDelFrame, labelDeFondoDelFrame.labelDatosPersonales.matricula.getText(),
						"1", String.valueOf(labelDeFondoDelFrame.ac), String.valueOf(labelDeFondoDelFrame.fa),
						String.valueOf(labelDeFondoDelFrame.ac + labelDeFondoDelFrame.fa),
						labelDeFondoDelFrame.crono.getText());
		} else {
			// No level was reached: the fail image is shown and empezar receives 2 and "N0"
			// instead of 1. Languages other than the two checked get neither the image nor the
			// empezar call.
			if (AccederADatos.idioma.compareTo("Castellano") == 0) {
				fondo.setIcon(new ImageIcon(Fin.class.getResource("ImagenesAplicacion/suspendido.png")));
				retardoDeFinalizacion.empezar(2, nb, ap1, ap2, "N0", fichero, this, leerConfiguracion);
			} else if (AccederADatos.idioma.compareTo("Euskera") == 0) {
				fondo.setIcon(new ImageIcon(Fin.class.getResource("ImagenesAplicacion/eusk/esuspendido.png")));
				retardoDeFinalizacion.empezar(2, nb, ap1, ap2, "N0", fichero, this, leerConfiguracion);
			}
			if (iidd.compareTo("109890616") != 0)
				new EscribirResultados(labelDeFondoDelFrame, labelDeFondoDelFrame.labelDatosPersonales.matricula.getText(),
						"0", String.valueOf(labelDeFondoDelFrame.ac), String.valueOf(labelDeFondoDelFrame.fa),
						String.valueOf(labelDeFondoDelFrame.ac + labelDeFondoDelFrame.fa),
						labelDeFondoDelFrame.crono.getText());
		}
		// Runs for every outcome, but is also skipped for the same fixed iidd.
		if (iidd.compareTo("109890616") != 0)
			new ChequearIntentos(iidd);
	}
}
