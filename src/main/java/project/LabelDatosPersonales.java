/*
 * Shows a person's password, name, two surnames and module, plus counts and percentages of correct
 * and incorrect answers, all in disabled, non-editable text fields. Other classes fill the fields
 * through their package-visible references. Components are placed by absolute bounds, relying on
 * JLabel having no layout manager. The layout has two groups: conjunto, a shaded band at y 10
 * holding the personal data, and conjunto2, a transparent band at y 75 holding the module and
 * totals. The barra3 image between them spans y 60 to 70.
 */
package project;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class LabelDatosPersonales extends JLabel {
	JLabel lmatricula = new JLabel();
	JLabel lnombre = new JLabel();
	JLabel lapellido1 = new JLabel();
	JLabel lapellido2 = new JLabel();
	JLabel lmodulo = new JLabel();

	JTextField nombre = new JTextField();
	JTextField apellido1 = new JTextField();
	JTextField apellido2 = new JTextField();
	JTextField matricula = new JTextField();
	JTextField modulo = new JTextField();
	Font f1 = new Font("Arial",Font.BOLD,11);

	JLabel conjunto=new JLabel();
	JLabel conjunto2=new JLabel();

	JLabel cor=new JLabel();
	JLabel incor=new JLabel();
	/**
	 * The totals start at "0" and the percentages at "0.00%" until other code updates them.
	 */
	JTextField totCorrectas=new JTextField("0");
	JTextField porcentCorrectas=new JTextField("0.00%");
	JTextField totIncorrectas=new JTextField("0");
	JTextField porcentIncorrectas=new JTextField("0.00%");
	JLabel barra3 = new JLabel();

	/**
	 * These give the origin of conjunto's two-row grid; the second row sits 25 pixels lower.
	 */
	int posIniX = 3;
	int posIniY = 0;

	public LabelDatosPersonales () {

		matricula.setEnabled(false);
		nombre.setEnabled(false);
		apellido1.setEnabled(false);
		apellido2.setEnabled(false);
		modulo.setEnabled(false);

		// The match ignores case. If idioma is neither "Castellano" nor "Euskera", every caption
		// label stays empty.
		if (AccederADatos.idioma.compareToIgnoreCase("Castellano") == 0){
			lmatricula.setText ("PASSWORD");     
			lnombre.setText("NOMBRE");     
			lapellido1.setText("APELLIDO1");
			lapellido2.setText("APELLIDO2");
			lmodulo.setText("Módulo");
		}
		else if (AccederADatos.idioma.compareToIgnoreCase("Euskera") == 0){
			lmatricula.setText ("PASSWORD");     
			lnombre.setText("IZENA");     
			lapellido1.setText("ABIZENA1");
			lapellido2.setText("ABIZENA2");
			lmodulo.setText("Moduloa");
		}

		setPreferredSize(new Dimension(70,116));

		add(conjunto);
		add(conjunto2);
		add(barra3);

		// The band is opaque so its background colour shows, and its null layout lets the
		// setBounds calls below position the children.
		conjunto.setBounds(0, 10, 400, 45);
		conjunto.setOpaque(true);
		conjunto.setBackground(new Color(158,158,196));
		conjunto.setLayout (null);
		
		conjunto.add(lmatricula);
		conjunto.add(matricula);
		conjunto.add(lnombre);
		conjunto.add(nombre);
		conjunto.add(lapellido1);
		conjunto.add(apellido1);
		conjunto.add(lapellido2);
		conjunto.add(apellido2);

		// Labels sit at x 3 and 168 with their fields 65 pixels to the right. For example,
		// apellido1 is at posIniX+230 = 233, in row y 0.
		lmatricula.setBounds(posIniX, posIniY, 80, 18);
		matricula.setBounds(posIniX+65, posIniY, 90, 18);
		lapellido1.setBounds(posIniX+165, posIniY, 80, 18);
		apellido1.setBounds(posIniX+230, posIniY, 90, 18);
		lnombre.setBounds(posIniX, posIniY+25, 80, 18);
		nombre.setBounds(posIniX+65, posIniY+25, 90, 18);	
		lapellido2.setBounds(posIniX+165, posIniY+25, 80, 18);
		apellido2.setBounds(posIniX+230, posIniY+25, 90, 18);

		matricula.setEditable (false);
		nombre.setEditable (false);
		apellido1.setEditable (false);
		apellido2.setEditable (false);
		modulo.setEditable (false);
		matricula.setFont(f1);
		nombre.setFont(f1);
		apellido1.setFont(f1);
		apellido2.setFont(f1);
		lmatricula.setFont(f1);
		lnombre.setFont(f1);
		lapellido1.setFont(f1);
		lapellido2.setFont(f1);
		barra3.setIcon	(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/barra3.png")));
		barra3.setBounds(0,60,400,10);
		lmodulo.setFont(f1);

		conjunto2.setLayout (null);
		// At y 75 this band starts just below barra3, which ends at 60+10 = 70.
		conjunto2.setBounds(0,0+75,400,45);
		conjunto2.setOpaque(false);
		conjunto2.add(lmodulo);
		conjunto2.add(modulo);
		lmodulo.setBounds(3, 5, 80, 18);
		modulo.setBounds(3, 22, 120, 18);

		// Each row starts with the cor or incor icon at x 210, then a total at 238 and a
		// percentage at 268. Rows sit at y 2 and 23, matching the module caption and field on the
		// left.
		incor.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/cajai.png")));
		cor.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/cajac.png")));
		conjunto2.add(cor);
		conjunto2.add(incor);
		cor.setOpaque(true);
		cor.setBounds(210, 2, 25, 19);
		incor.setOpaque(true);
		incor.setBounds(210, 23, 25, 19);

		conjunto2.add(totCorrectas);
		conjunto2.add(porcentCorrectas);
		conjunto2.add(totIncorrectas);
		conjunto2.add(porcentIncorrectas);
		totCorrectas.setBounds(238,2,28,18);
		totIncorrectas.setBounds(238,23,28,18);
		porcentCorrectas.setBounds(268,2,52,18);
		porcentIncorrectas.setBounds(268,23,52,18);
		// TRAILING right-aligns the numbers so they line up in their short boxes.
		totCorrectas.setHorizontalAlignment(SwingConstants.TRAILING);
		totIncorrectas.setHorizontalAlignment(SwingConstants.TRAILING);
		porcentCorrectas.setHorizontalAlignment(SwingConstants.TRAILING);
		porcentIncorrectas.setHorizontalAlignment(SwingConstants.TRAILING);
		totCorrectas.setEditable(false);
		totIncorrectas.setEditable(false);
		porcentCorrectas.setEditable(false);
		porcentIncorrectas.setEditable(false);
		totCorrectas.setEnabled(false);
		totIncorrectas.setEnabled(false);
		porcentCorrectas.setEnabled(false);
		porcentIncorrectas.setEnabled(false);
		modulo.setEnabled(false);

	}

}
