/*
 * Shows a small, fixed-size window that asks the user to confirm ending, with Castellano or
 * Euskera images chosen from AccederADatos.idioma. The constructor loads a click sound and then
 * jbInit lays out two image buttons over a background image and attaches their listeners. Yes
 * passes five values from frame2's background label to fin.Actualizar, calls fin.LeerTabla and
 * hides the window. No hides it, moves frame1 back to posicion, re-enables bt, shows frame2 and
 * frame1 again and makes frame1 the active frame. The fields frame1, frame2, bt, bsig and posicion
 * are not assigned here, so callers must set them before either button is pressed; otherwise the
 * listener's exception is caught and printed.
 */
package project;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>Description: Preguntar si se desea terminar</p>
 */
public class DeseaTerminar extends JFrame
{
	/**
	 * Location that frame1 is moved back to when No is chosen.
	 */
	Point posicion;
	Frame1 frame1;
	Frame2 frame2;
	Fin fin;

  JPanel contentPane;
  JLabel fondo = new JLabel();
  JButton si = new JButton();
  JButton no = new JButton();
  BotonTerminar bt;
  /**
   * Played at the start of either button action when sound is enabled.
   */
  AudioClip audio;
  /**
   * Its sonido field, compared with "si", decides whether the clip plays.
   */
  BotonSiguiente bsig;

  public DeseaTerminar(Fin fin)
  {
  	this.fin = fin;
  	try
		{ audio = Applet.newAudioClip (Frame1.class.getResource("sonidos/Latigo.wav")); }
		catch(Exception ex)
		{
  		MensajeDeError mensaje = new MensajeDeError();
    	mensaje.mensaje(true, "El fichero de sonidos ha sido modificado");
    	mensaje = null;
		}

  	// Turns on delivery of window events to this frame even when no window listener is registered.
  	enableEvents (AWTEvent.WINDOW_EVENT_MASK);
  	si.setCursor(new Cursor (Cursor.HAND_CURSOR));
		no.setCursor(new Cursor (Cursor.HAND_CURSOR));
    jbInit();
  }

  //Component initialization
  private void jbInit(  )
  {
  	// The title-bar close box does nothing, so the window can only be dismissed through the yes or
  	// no button.
  	setDefaultCloseOperation (JFrame.DO_NOTHING_ON_CLOSE);

  	//Bordes transparentes
  	JLabel ln1 = new JLabel();
    ln1.setPreferredSize(new Dimension(60, 60));
    ln1.setOpaque(false);
    JLabel ls1 = new JLabel();
    ls1.setPreferredSize(new Dimension(20, 20));
    ls1.setOpaque(false);
    JLabel le1 = new JLabel();
    le1.setPreferredSize(new Dimension(30, 30));
    le1.setOpaque(false);
    JLabel lo1 = new JLabel();
    lo1.setPreferredSize(new Dimension(40, 40));
    lo1.setOpaque(false);

    JLabel ln2 = new JLabel();
    ln2.setPreferredSize(new Dimension(60, 60));
    ln2.setOpaque(false);
    JLabel ls2 = new JLabel();
    ls2.setPreferredSize(new Dimension(20, 20));
    ls2.setOpaque(false);
    JLabel le2 = new JLabel();
    le2.setPreferredSize(new Dimension(40, 40));
    le2.setOpaque(false);
    JLabel lo2 = new JLabel();
    lo2.setPreferredSize(new Dimension(30, 30));
    lo2.setOpaque(false);


    //Paneles para colocar los botones con posicion relativa
		JPanel pbs = new JPanel();
		pbs.setOpaque(false);
		pbs.setLayout(new BorderLayout());
		pbs.add(si, BorderLayout.EAST);
    pbs.add(ln1, BorderLayout.NORTH);
    pbs.add(ls1, BorderLayout.SOUTH);
    pbs.add(lo1, BorderLayout.WEST);

    JPanel pbn = new JPanel();
    pbn.setOpaque(false);
    pbn.setLayout(new BorderLayout());
    pbn.add(no, BorderLayout.WEST);
    pbn.add(ln2, BorderLayout.NORTH);
    pbn.add(ls2, BorderLayout.SOUTH);
    pbn.add(le2, BorderLayout.EAST);


    //Botones sin borde y transparentes
    si.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    si.setOpaque(false);
    si.setFocusPainted(false);

    no.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    no.setOpaque(false);
    no.setFocusPainted(false);

    try
   	{
  		//Castellano
  		if (AccederADatos.idioma.compareTo("Castellano") == 0)
  		{
  			fondo.setIcon(new ImageIcon(DeseaTerminar.class.getResource("ImagenesAplicacion/deseafin.png")));

  			si.setIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/sinormal.png")));
  			si.setRolloverIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/siover.png")));
  			si.setSelectedIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/siover.png")));
  			si.setPressedIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/siPulsado.png")));

		  	setTitle("Terminar");
		  	no.setIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/nonormal.png")));
		  	no.setRolloverIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/noover.gif")));
		  	no.setSelectedIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/noover.gif")));
		  	no.setPressedIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/noPulsado.png")));
  		}
  		//Euskera
  		else if (AccederADatos.idioma.compareTo("Euskera") == 0)
  		{
  			fondo.setIcon(new ImageIcon(DeseaTerminar.class.getResource("ImagenesAplicacion/eusk/edeseafin.png")));

	  		si.setIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai1.gif")));
	  		si.setRolloverIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai2.gif")));
	  		si.setSelectedIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai2.gif")));
	  		si.setPressedIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai3.gif")));

	  		setTitle("Bukatu");
	  		no.setIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez1.gif")));
	  		no.setRolloverIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez2.gif")));
	  		no.setSelectedIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez2.gif")));
	  		no.setPressedIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez3.gif")));
  		}

	  }
		catch(Exception ex)
		{
  		MensajeDeError mensaje = new MensajeDeError();
    	mensaje.mensaje(true, "La imagen de la aplicación han sido modificadas");
    	mensaje = null;
		}

		// Giving the background label a layout lets the button panels be placed on top of the
		// image.
		fondo.setLayout(new BorderLayout());
    fondo.add(pbs, BorderLayout.WEST);
    fondo.add(pbn, BorderLayout.EAST);


  	setIconImage(Toolkit.getDefaultToolkit().createImage(DeseaTerminar.class.getResource("ImagenesAplicacion/iconito.gif")));
    contentPane = (JPanel) this.getContentPane();
    contentPane.setLayout(new BorderLayout());
    // Fixed size matching the background image; resizing is disabled next so the spacer layout
    // stays aligned.
    setSize(new Dimension(300, 155));

    this.setResizable(false);
    contentPane.add (fondo, BorderLayout.CENTER);
    contentPane.setBackground (new Color(215,217,232));


    //Sí
    si.addActionListener (new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
      	try
      	{
      		//Se comprueba si esta activado el sonido
	  			if (bsig.sonido.compareTo("si") == 0)
	  				audio.play();


	  			//Se actualizan los resultados y se lee la tabla
	  			fin.Actualizar(frame2.labelDeFondoDelFrame2.ac, frame2.labelDeFondoDelFrame2.fa,
	  										 frame2.labelDeFondoDelFrame2.grado1, frame2.labelDeFondoDelFrame2.grado2,
	  										 frame2.labelDeFondoDelFrame2.grado3);
	  			fin.LeerTabla();

	  			//Se cierra la ventana
	  			ocultar();
	  		}
	  		catch(Exception ex)
	  		{ ex.printStackTrace(); }
      }
    });
    // Mirrors the rollover look for keyboard focus: gaining focus shows the highlighted icon,
    // losing it restores the normal one.
    si.addFocusListener (new FocusAdapter()
    {
    	public void focusGained(FocusEvent e)
      {
      	if (AccederADatos.idioma.compareTo("Castellano") == 0)
      		si.setIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/siover.png")));
      	else if (AccederADatos.idioma.compareTo("Euskera") == 0)
      		si.setIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai2.gif")));
      }
      public void focusLost(FocusEvent e)
      {
      	if (AccederADatos.idioma.compareTo("Castellano") == 0)
      		si.setIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/sinormal.png")));
      	else if (AccederADatos.idioma.compareTo("Euskera") == 0)
      		si.setIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai1.gif")));
      }
    });

    //No
    no.addActionListener (new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
      	try
      	{
      		//Se comprueba si esta activado el sonido
	  			if (bsig.sonido.compareTo("si") == 0)
	  				audio.play();

	      	//Se cierra la ventana y se vuelven a mostrar los frames
          ocultar();
          frame1.setLocation(posicion);
          bt.habilitar();

	  			frame2.setVisible(true);
	  			frame1.setVisible(true);
					AccederADatos.frameActivo = frame1;
					// Resets this flag on frame2's chronometer when returning to the frames.
					frame2.labelDeFondoDelFrame2.crono.yaSePuede = false;
        }
	  		catch(Exception ex)
	  		{ ex.printStackTrace(); }
      }
    });
    no.addFocusListener (new FocusAdapter()
    {
    	public void focusGained(FocusEvent e)
      {
      	if (AccederADatos.idioma.compareTo("Castellano") == 0)
      		no.setIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/noover.gif")));
      	else if (AccederADatos.idioma.compareTo("Euskera") == 0)
      		no.setIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez2.gif")));
      }
      public void focusLost(FocusEvent e)
      {
      	if (AccederADatos.idioma.compareTo("Castellano") == 0)
      		no.setIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/nonormal.png")));
      	else if (AccederADatos.idioma.compareTo("Euskera") == 0)
      		no.setIcon(new ImageIcon (MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez1.gif")));
      }
    });
  }

  //Ocultar
	public void ocultar()
	{ this.setVisible(false); }

}
