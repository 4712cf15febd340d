/*
 * Shows one multiple-choice question with up to four answers, an accept button and a video button.
 * The constructor builds the reusable widgets once. controlDeLasPreguntasTipoV2 then loads a
 * question from LeerXML into them and mounts the panels on the supplied active-area label. When
 * more than one correct answer is recorded it uses check boxes; otherwise it uses radio buttons
 * joined in one ButtonGroup. Clicking an answer's text goes through accionComun. The video button
 * calls parche, which builds the video on first use for a question, or else rewinds and restarts
 * the existing player.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.media.Time;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.border.Border;

import org.w3c.dom.Document;

public class ControlDeLasPreguntasTipoV {

  /**
   * Holds the radio buttons while a single-answer question is shown, so Swing keeps at most one of
   * them selected; check boxes are taken out of it.
   */
  ButtonGroup grupo = new ButtonGroup();
  JPanel p1;
  /**
   * Size of the video component, recorded by parche after it builds the video; reset to null for
   * each new question.
   */
  Dimension vidT = null;
  String orden1;
  String orden2;
  String orden3;
  String hechas1 = "";
  String hechas2 = "";
  String hechas3 = "";
  JTextArea label1 = new JTextArea();
  JTextArea label2 = new JTextArea();
  JTextArea label3 = new JTextArea();
  JTextArea label4 = new JTextArea();
  /**
   * Reset to 0 each time a question is loaded.
   */
  int yaesta = 0;
  /**
   * Set to 1 by the video action; while it stays 1, later clicks on the video button do nothing.
   */
  int visible = 0;
  Icon icono;
  NRespuesta nRespuesta;
  JButton vid = new JButton();
  /**
   * Index i of either array pairs with answer text area label(i+1); arrayObjetos points at one of
   * the two arrays, chosen per question.
   */
  JToggleButton[] arrayRadioButtons =
    {new JRadioButton(), new JRadioButton(), new JRadioButton(), new JRadioButton()};
  JToggleButton[] arrayJCheckBoxs =
    {new JCheckBox(), new JCheckBox(), new JCheckBox(), new JCheckBox()};
  JToggleButton[] arrayObjetos;
  int nivel = 0;
  LeerXML leerxml;
  Caja caja;
  JLabel areaActiva;
  String PrimeraPregunta;
  String primeraRespuesta;
  String segundaRespuesta;
  String terceraRespuesta;
  String cuartaRespuesta;
  String PrimeraImagen;
  JPanel PanAreAct;
  BotonSiguiente bsig;
  JButton aceptar = new JButton();
  JPanel panel1 = new JPanel();
  JPanel panel2 = new JPanel();
  Border borde;
  Border borde2;
  JLabel label32 = new JLabel();
  String resultado;
  String respuesta = "\0";
  /**
   * Replaced by leerxml.respcorr when a question is loaded.
   */
  String respcorr = "\0";
  int numero;
  String materia;
  LabelDeFondoDelFrame2 labelDeFondoDelFrame;
  Document doc;
  String modulo = "";
  EscribirBDTipoC escribirBDTipoC;
  JPanel botones;

  /**
   * The label listeners added here read arrayObjetos at click time, so they always act on
   * whichever button array the latest question chose.
   */
  public ControlDeLasPreguntasTipoV() {

    panel1.setOpaque(false);
    panel1.setLayout(new BorderLayout());

    botones = new JPanel();
    botones.setLayout(new BorderLayout());
    // The video button sits in the centre and accept to its right; botones goes on the east of
    // panel1, which the loader places at the bottom of the active area.
    botones.add(vid, BorderLayout.CENTER);
    botones.add(aceptar, BorderLayout.EAST);
    botones.setOpaque(false);

    vid.setOpaque(false);
    vid.setFocusPainted(false);
    vid.setCursor(new Cursor(Cursor.HAND_CURSOR));
    vid.setIcon(new ImageIcon(Frame1.class.getResource(
      "ImagenesAplicacion/Video1.gif")));
    vid.setDisabledIcon(new ImageIcon(Frame1.class.getResource(
      "ImagenesAplicacion/Video1.gif")));
    vid.setPressedIcon(new ImageIcon(Frame1.class.getResource(
      "ImagenesAplicacion/Video3.gif")));
    vid.setRolloverIcon(new ImageIcon(Frame1.class.getResource(
      "ImagenesAplicacion/Video2.gif")));
    panel1.add(botones, BorderLayout.EAST);
    aceptar.setCursor(new Cursor(Cursor.HAND_CURSOR));
    aceptar.setIcon(new ImageIcon(Frame1.class.getResource(
      "ImagenesAplicacion/boton.gif")));
    aceptar.setDisabledIcon(new ImageIcon(Frame1.class.getResource(
      "ImagenesAplicacion/boton.gif")));
    aceptar.setRolloverIcon(new ImageIcon(Frame1.class.getResource(
      "ImagenesAplicacion/botonover.gif")));
    aceptar.setPressedIcon(new ImageIcon(Frame1.class.getResource(
      "ImagenesAplicacion/botonPressed.gif")));
    aceptar.setOpaque(false);
    // Gives both buttons 5 pixels of padding at the bottom and right.
    borde = BorderFactory.createEmptyBorder(0, 0, 5, 5);
    aceptar.setBorder(borde);
    vid.setBorder(borde);
    aceptar.setFocusPainted(false);

    label32.setPreferredSize(new Dimension(40, 40));
    // Adds 10 pixels above and below each answer text.
    borde2 = BorderFactory.createEmptyBorder(10, 0, 10, 0);

    JPanel panel8 = new JPanel();
    panel8.setLayout(new GridLayout(4, 1));
    panel8.setOpaque(false);
    Font f1 = new Font("Arial", Font.PLAIN, 11);

    // Read-only, transparent text areas stand in for labels so that long answers wrap at word
    // boundaries.
    label1.setOpaque(false);
    label1.setEditable(false);
    label1.setSelectedTextColor(Color.black);
    label1.setSelectionColor(Color.white);
    label1.setWrapStyleWord(true);
    label1.setLineWrap(true);
    label1.setBorder(borde2);
    label1.setFont(f1);

    label2.setOpaque(false);
    label2.setEditable(false);
    label2.setSelectedTextColor(Color.black);
    label2.setSelectionColor(Color.white);
    label2.setBorder(borde2);
    label2.setWrapStyleWord(true);
    label2.setLineWrap(true);
    label2.setFont(f1);

    label3.setOpaque(false);
    label3.setEditable(false);
    label3.setSelectedTextColor(Color.black);
    label3.setSelectionColor(Color.white);
    label3.setBorder(borde2);
    label3.setWrapStyleWord(true);
    label3.setLineWrap(true);
    label3.setFont(f1);

    label4.setOpaque(false);
    label4.setEditable(false);
    label4.setSelectedTextColor(Color.black);
    label4.setSelectionColor(Color.white);
    label4.setBorder(borde2);
    label4.setWrapStyleWord(true);
    label4.setLineWrap(true);
    label4.setFont(f1);

    panel2.setLayout(new BorderLayout());
    panel2.setOpaque(false);

    p1 = new JPanel();
    p1.setOpaque(false);
    p1.setLayout(new BorderLayout());

    // Pressing the answer text has the same effect as clicking its button.
    label1.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        accionComun(arrayObjetos[0]);
      }
    });

    label2.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        accionComun(arrayObjetos[1]);
      }
    });

    label3.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        accionComun(arrayObjetos[2]);
      }
    });

    label4.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        accionComun(arrayObjetos[3]);
      }
    });

  }



  /**
   * Must run after the constructor and before either button is used, because the video action,
   * parche and the accept listener depend on the fields set here (leerxml, bsig,
   * labelDeFondoDelFrame, arrayObjetos).
   */
  public void controlDeLasPreguntasTipoV2(LeerXML leerXmlEntrada,
                                          Caja cajaEntrada,
                                          JLabel areaActivaEntrada,
                                          JPanel panAreActEntrada,
                                          int num, BotonSiguiente bsigEntrada,
                                          LabelDeFondoDelFrame2 labelEntrada,
                                          Document docEntrada,
                                          NRespuesta
                                          nRespuestaEntrada,
                                          String moduloEntrada,
                                          String ordenPrimera,
                                          String ordenSegunda,
                                          String hechasPrimera,
                                          String hechasSegunda,
                                          EscribirBDTipoC escribirBDEntrada) {


    yaesta = 0;
    escribirBDTipoC = escribirBDEntrada;
    orden1 = ordenPrimera;
    orden2 = ordenSegunda;
    hechas1 = hechasPrimera;
    hechas2 = hechasSegunda;
    modulo = moduloEntrada;
    nRespuesta = nRespuestaEntrada;
    doc = docEntrada;
    labelDeFondoDelFrame = labelEntrada;
    // Clearing the previous player makes parche build a new video for this question instead of
    // rewinding the old one.
    labelDeFondoDelFrame.frame.video.labelDelVideo = null;
    vidT = null;
    // Re-enables the video button, which parche disables once a video has been played.
    vid.setEnabled(true);
    bsig = bsigEntrada;
    numero = num;
    PanAreAct = panAreActEntrada;
    areaActiva = areaActivaEntrada;
    // BorderLayout lets the answers, margins and button bar be placed around the question image.
    areaActiva.setLayout(new BorderLayout());
    areaActiva.add(panel1, BorderLayout.SOUTH);
    caja = cajaEntrada;
    leerxml = leerXmlEntrada;

    PrimeraPregunta = leerxml.darTexto();
    caja.setText(PrimeraPregunta);
    PrimeraImagen = leerxml.darPrimeraImagen();
    try {
      // Names starting with "Imagen" are resources beside Frame1. Any other name is read from a
      // zip under user.dir/Pruebas de java/updates/, named by the first eight characters plus
      // ".zip"; for example, "ABCDEFGH_x.gif" is read from ABCDEFGH.zip.
      if (PrimeraImagen.startsWith("Imagen")) {
        areaActiva.setIcon(new
          ImageIcon(Frame1.class.getResource(PrimeraImagen)));
      } else { //Descomprimir la imagen
        File ficheroACargar;
        ficheroACargar = new File(System.getProperties().
                                  getProperty("user.dir") +
                                  "/Pruebas de java/updates/" +
                                  PrimeraImagen.substring(0, 8) + ".zip");
        String[] imagenesABuscar = new String[1];
        imagenesABuscar[0] = PrimeraImagen;
        ImageIcon[] imagenes = bsig.eZIPImageLoader.getPicturesFromZIP(
          ficheroACargar, imagenesABuscar);
        areaActiva.setIcon(imagenes[0]);
      }

    }catch (Exception e) {
      // Any failure (null or shorter-than-eight-character name, missing resource or zip) reports
      // that the image was modified, and loading continues without the image.
      MensajeDeError mensaje = new MensajeDeError();
      mensaje.mensaje(true,
                      "La imagen " + PrimeraImagen+" ha sido modificada");

      mensaje = null;
    }
    leerxml.cargarCoordenadasEImagen(numero, 0, 0, 0, "(-1)", icono);

    // Varias respuestas correctas: casillas; una sola: botones de opcion
    if (leerxml.respcorr.length() > 1) {
      // A respcorr of length 2 or more selects check boxes; length 1 or 0 selects radio buttons.
      arrayObjetos = arrayJCheckBoxs;
    } else {
      arrayObjetos = arrayRadioButtons;
    }

    arrayObjetos[0].setOpaque(false);
    arrayObjetos[0].setFocusPainted(false);
    arrayObjetos[1].setOpaque(false);
    arrayObjetos[1].setFocusPainted(false);
    arrayObjetos[2].setOpaque(false);
    arrayObjetos[2].setFocusPainted(false);
    arrayObjetos[3].setOpaque(false);
    arrayObjetos[3].setFocusPainted(false);

    arrayObjetos[0].setSelected(false);
    arrayObjetos[1].setSelected(false);
    arrayObjetos[2].setSelected(false);
    arrayObjetos[3].setSelected(false);

    // Check boxes must be outside the group so several can be ticked at once.
    if (leerxml.respcorr.length() > 1) {
      grupo.remove(arrayObjetos[0]);
      grupo.remove(arrayObjetos[1]);
      grupo.remove(arrayObjetos[2]);
      grupo.remove(arrayObjetos[3]);

    } else {
      grupo.add(arrayObjetos[0]);
      grupo.add(arrayObjetos[1]);
      grupo.add(arrayObjetos[2]);
      grupo.add(arrayObjetos[3]);

    }

    // For multi-answer questions the hint in caja.cdtdlp1.subliminal is set for Castellano or
    // Euskera; other languages and single-answer questions leave it unchanged.
    if (AccederADatos.idioma.compareTo("Castellano") == 0) {
      if (leerxml.respcorr.length() > 1) {
        caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto2);
      }
    } else if (AccederADatos.idioma.compareTo("Euskera") == 0) {
      if (leerxml.respcorr.length() > 1) {
        caja.cdtdlp1.subliminal.setText(caja.cdtdlp1.texto6);
      }
    } 



    // Keeps copies of the answer texts, correct-answer string and subject so later handlers can
    // read them from this object.
    primeraRespuesta = leerxml.textoRespuesta1;
    segundaRespuesta = leerxml.textoRespuesta2;
    terceraRespuesta = leerxml.textoRespuesta3;
    cuartaRespuesta = leerxml.textoRespuesta4;
    respcorr = leerxml.respcorr;
    materia = leerxml.Area;

    label1.setText(primeraRespuesta);
    label2.setText(segundaRespuesta);
    label3.setText(terceraRespuesta);
    label4.setText(cuartaRespuesta);
    // Rows are nested: p1 holds answer 1 with p2 below it, p2 holds answer 2 with p3 below it, and
    // so on. Only answers with non-empty text get a button and text, so if answer 3 is empty,
    // answer 4 appears directly under answer 2.
    p1.removeAll();
    if (label1.getText().compareTo("") != 0) {
      p1.add(arrayObjetos[0], BorderLayout.WEST);
      p1.add(label1, BorderLayout.CENTER);
    }
    JPanel p2 = new JPanel();
    p2.setOpaque(false);
    p2.setLayout(new BorderLayout());
    if (label2.getText().compareTo("") != 0) {
      p2.add(arrayObjetos[1], BorderLayout.WEST);
      p2.add(label2, BorderLayout.CENTER);
    }
    JPanel p3 = new JPanel();
    p3.setOpaque(false);
    p3.setLayout(new BorderLayout());
    if (label3.getText().compareTo("") != 0) {
      p3.add(arrayObjetos[2], BorderLayout.WEST);
      p3.add(label3, BorderLayout.CENTER);
    }
    JPanel p4 = new JPanel();
    p4.setOpaque(false);
    p4.setLayout(new BorderLayout());
    if (label4.getText().compareTo("") != 0) {
      p4.add(arrayObjetos[3], BorderLayout.WEST);
      p4.add(label4, BorderLayout.CENTER);
    }
    p3.add(p4, BorderLayout.SOUTH);
    p2.add(p3, BorderLayout.SOUTH);
    p1.add(p2, BorderLayout.SOUTH);
    panel2.add(p1, BorderLayout.NORTH);

    // Spacer panels give 20 pixels of margin on the left and 10 pixels on the right and top of the
    // answers.
    JPanel p111 = new JPanel();
    p111.setPreferredSize(new Dimension(20, 10));
    p111.setOpaque(false);
    JPanel p333 = new JPanel();
    p333.setPreferredSize(new Dimension(10, 10));
    p333.setOpaque(false);
    JPanel p222 = new JPanel();
    p222.setPreferredSize(new Dimension(10, 10));
    p222.setOpaque(false);
    areaActiva.add(p111, BorderLayout.WEST);
    areaActiva.add(p333, BorderLayout.EAST);
    areaActiva.add(p222, BorderLayout.NORTH);
    areaActiva.add(panel2, BorderLayout.CENTER);

    //Aqui empieza cuando pulsa el boton vid
    vid.addMouseListener(new MouseAdapter() {
      public void mouseEntered(MouseEvent e) {}
      public void mouseExited(MouseEvent e) {
        labelDeFondoDelFrame.crono.losBotMeDejan = true;
      }

      public void mouseReleased(MouseEvent event) {
        labelDeFondoDelFrame.crono.losBotMeDejan = true;
      }

      public void mousePressed(MouseEvent event) {
        labelDeFondoDelFrame.crono.losBotMeDejan = false;
      }
    });

    vid.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Plays the click sound when bsig.sonido is "si", and shows a wait cursor while parche
        // builds or restarts the video.
        if (visible == 0) {
          if(bsig.sonido.compareTo("si")==0)
          {bsig.audio.play();}
          vid.setCursor(new Cursor(Cursor.WAIT_CURSOR));
          visible = 1;
          parche();
          vid.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }

      }
    });

    // Answer checking happens in AceptarRespuestaTipoV, which receives this object.
    aceptar.addMouseListener(new AceptarRespuestaTipoV(this));

  }

  //Aqui empieza cuando pulsa el boton vid
  public void parche() {

    // The first call after a question loads builds the video from leerxml.video and records its
    // size. Later calls rewind the player to time zero, restart it and place it again with
    // colocar. If any step throws, the trace is printed and the video button stays enabled.
    try {
      if (labelDeFondoDelFrame.frame.video.labelDelVideo == null) {
        labelDeFondoDelFrame.frame.video.tamaño(leerxml.video, this);

        vidT = labelDeFondoDelFrame.frame.video.getSize();

      } else {
        labelDeFondoDelFrame.frame.video.labelDelVideo.player.
          setMediaTime(new Time(0L));
        labelDeFondoDelFrame.frame.video.labelDelVideo.player.start();
        labelDeFondoDelFrame.frame.video.labelDelVideo.colocar();

      }
      // After a successful play the video button is disabled and labelDeFondoDelFrame.vid is
      // cleared, until the next question re-enables the button.
      vid.setEnabled(false);
      labelDeFondoDelFrame.vid = false;

    }catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Inverts the button's selection. A check box simply flips. A selected radio button inside grupo
   * cannot be cleared this way, because ButtonGroup keeps it selected; clicking another answer's
   * text moves the choice instead. Any exception is printed rather than thrown to the mouse
   * listener.
   */
  public void accionComun(JToggleButton opcion) {
    try {
      if (opcion.isSelected()) {
        opcion.setSelected(false);
      } else {
        opcion.setSelected(true);
      }

    } catch (Exception ex) {
      ex.printStackTrace();
    }

  }
}
