/*
 * Builds a certificate as a picture and sends it to print: the template image with the person's
 * full name near the top and a level-specific module image in the middle. The constructor stores
 * its inputs, loads every image as a classpath resource, and assembles the pieces on a
 * labelAImprimir inside a ScrollPane in a Frame that is never shown, then calls imprime on that
 * label.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ImprimirCertificado {
	String nb;
	String ap1;
	String ap2;
        String Niv;
        String fichConf;
	JLabel datos;
	JLabel modulo = new JLabel();
	ImageIcon modIcon = new ImageIcon();
	LeerConfiguracion leerConfiguracion;
	public ImprimirCertificado (String nombre,String apellido1,String apellido2,String nivel,String ficheroConf,LeerConfiguracion leerConfiguracion2) {
		leerConfiguracion=leerConfiguracion2;
		Niv=nivel;
		fichConf=ficheroConf;
		nb=nombre;
		ap1=apellido1;
		ap2=apellido2;
		ScrollPane scroll = new ScrollPane();

		Frame miFrame=new Frame("Certificado");
		Image icon = Toolkit.getDefaultToolkit().createImage(Frame1.class.getResource("ImagenesAplicacion/iconito.gif")); 
	    miFrame.setIconImage(icon);

		Font f1 = new Font("Arial",Font.BOLD,25);

		Panel panel0  = new Panel();
		labelAImprimir labPanel0 = new labelAImprimir(this);
		modulo.setOpaque(false);
		// The module image name joins leerConfiguracion.modulo and the level, so modulo "M" with
		// nivel "2" gives "ImagenesAplicacion/M2.gif".
		String nombreDib = "ImagenesAplicacion/"+leerConfiguracion.modulo +Niv +".gif";
		modIcon = new ImageIcon (ImprimirCertificado.class.getResource(nombreDib));
		modulo.setIcon(modIcon);
		labPanel0.setIcon( new ImageIcon(ImprimirCertificado.class.getResource("ImagenesAplicacion/plantilla.png")));
		panel0.add(labPanel0);
		scroll.add(panel0);
	    datos = new JLabel();
	    datos.setFont(f1);
	    datos.setHorizontalTextPosition(SwingConstants.CENTER);
	    datos.setHorizontalAlignment(SwingConstants.CENTER);
	    modulo.setHorizontalTextPosition(SwingConstants.CENTER);
	    modulo.setHorizontalAlignment(SwingConstants.CENTER);
	    labPanel0.setLayout (new BorderLayout());
	    labPanel0.add(datos,BorderLayout.NORTH);
	    labPanel0.add(modulo,BorderLayout.CENTER);
	    // The 200-pixel empty top border pushes the name down onto the template instead of leaving
	    // it at the label's top edge.
	    datos.setBorder(BorderFactory.createEmptyBorder(200,0,0,0)); 
	    modulo.setBorder(BorderFactory.createEmptyBorder(0,0,0,0)); 
        datos.setText(nb+" "+ap1+" "+ap2);
		miFrame.add (scroll, BorderLayout.CENTER);
		miFrame.setSize(545,825);
		miFrame.setVisible(false);                 

		// Printing is requested only after the name, module image and layout are all in place on
		// labPanel0.
		labPanel0.imprime();
	}

}
