/*
 * Builds a fixed-size Swing window that presents an evaluation form of 23 questions, each shown by
 * a cuerpoDelTest component, and sends the answers to a server. The text of every question and
 * section title is read from AccederADatos by key, and the key's last letter, c or e, follows the
 * global AccederADatos.idioma value ("Castellano" or "Euskera"). The question panels are nested
 * one inside the next, so the form forms one scrolling column with five section titles placed
 * between questions. The window only reads the resp1..resp23 and com1..com23 fields. enviarDatos
 * sends them, with the password, as HTTP request headers, checks that the reply is XML, and ends
 * the program with salir.
 */
package project;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.xerces.parsers.DOMParser;
import org.xml.sax.InputSource;

//Esta clase determina la forma de la VentanaDelTest,
public class VentanaDelTest extends JFrame {
    int finalizado=0;
    int haPasado=0;
    /**
     * Set at the end of jbInit to the preferred size of the whole question column. It is taken
     * after all 23 questions and titles are nested, so it reflects their total height.
     */
    Dimension dim;
    /**
     * Send button. It gets language-specific icons in jbInit, its listener is the EnviarEvaluacion
     * held in Guardian, and it starts disabled.
     */
    JButton enviar =new JButton();
    JPanel panelDelTitulo;
    JPanel contentPane;
    Application1 aplicacion;
    /**
     * One component per question, cdt1 to cdt23. Each is created in jbInit with its own question
     * number. Which constructor runs depends on the language, so a field stays null if idioma is
     * neither of the two recognised values.
     */
    cuerpoDelTest cdt1;
    cuerpoDelTest cdt2;
    cuerpoDelTest cdt3;
    cuerpoDelTest cdt4;
    cuerpoDelTest cdt5;
    cuerpoDelTest cdt6;
    cuerpoDelTest cdt7;
    cuerpoDelTest cdt8;
    cuerpoDelTest cdt9;
    cuerpoDelTest cdt10;
    cuerpoDelTest cdt11;
    cuerpoDelTest cdt12;
    cuerpoDelTest cdt13;
    cuerpoDelTest cdt14;
    cuerpoDelTest cdt15;
    cuerpoDelTest cdt16;
    cuerpoDelTest cdt17;
    cuerpoDelTest cdt18;
    cuerpoDelTest cdt19;
    cuerpoDelTest cdt20;
    cuerpoDelTest cdt21;
    cuerpoDelTest cdt22;
    cuerpoDelTest cdt23;
    /**
     * Sent as the "password" header by enviarDatos. The constructor fills it from the matricula
     * field's text once, so later edits to that field are not picked up.
     */
    String password="";
    /**
     * Numeric answer for question 1. Like resp2..resp23 it defaults to 0 and is sent with
     * String.valueOf, so an unset answer goes out as "0".
     */
    int resp1;
    /**
     * Comment for question 1. Each com field starts as a single space, so an untouched comment is
     * sent as " " rather than an empty header value.
     */
    String com1=" ";
    int resp2;
    String com2=" ";
    int resp3;
    String com3=" ";
    int resp4;
    String com4=" ";
    int resp5;
    String com5=" ";
    int resp6;
    String com6=" ";
    int resp7;
    String com7=" ";
    int resp8;
    String com8=" ";
    int resp9;
    String com9=" ";
    int resp10;
    String com10=" ";
    int resp11;
    String com11=" ";
    int resp12;
    String com12=" ";
    int resp13;
    String com13=" ";
    int resp14;
    String com14=" ";
    int resp15;
    String com15=" ";
    int resp16;
    String com16=" ";
    int resp17;
    String com17=" ";
    int resp18;
    String com18=" ";
    int resp19;
    String com19=" ";
    int resp20;
    String com20=" ";
    int resp21;
    String com21=" ";
    int resp22;
    String com22=" ";
    int resp23;
    String com23=" ";

    /**
     * Shared with every cuerpoDelTest built in jbInit, and used by the constructor to reach the
     * personal-data label.
     */
    Fin fin;

    //Respuesta de la aplicación a las acciones del usuario
    private ActionListener Guardian = new EnviarEvaluacion(this);


    //En este método se implementa una instancia de la clase "VentanaDelTest".
    public VentanaDelTest(Fin fin) {
         // fin must be stored before the next line, which reads the matricula text through it, and
         // before jbInit, which passes fin to every question.
         this.fin=fin;
         password=this.fin.labelDeFondoDelFrame.labelDatosPersonales.matricula.getText();
         // Turns on window-event delivery so the processWindowEvent override below receives
         // WINDOW_CLOSING and other window events.
         enableEvents(AWTEvent.WINDOW_EVENT_MASK);
         // Builds the whole interface last, after password and fin are set.
         jbInit();
    }


  //Inicializamos el método "jbInit" perteneciente a la instancia de la clase  "VentanaDelTest".
  private void jbInit() {
        // Fixed 610x415 size. The 345-pixel scroll pane and the button strip below it are sized to
        // fit inside this height.
        this.setSize(610,415);
        Toolkit.getDefaultToolkit().getScreenSize();
        // The same language test is repeated throughout. With any other idioma value, neither
        // branch runs and the item keeps its default (no title here, no icons for the button
        // below).
        if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
            this.setTitle("Cargando...");
        } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
            this.setTitle("Lanean...");
        }
        // Loads the window icon as a resource next to the PantallaPrincipal class.
        setIconImage(Toolkit.getDefaultToolkit().createImage(PantallaPrincipal.class.getResource("ImagenesAplicacion/iconito.gif")));
        //Se hace que la ventana no sea redimensionable.
        this.setResizable(false);
        //Se desactiva el cierre estándar de la ventana
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setBackground(Color.white);

        // Four button images are used: normal, pressed, rollover and disabled. The Euskera branch
        // reuses Onartu1.gif for both the normal and disabled states.
        if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
            enviar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/aceptaron.gif")));
            enviar.setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/aceptarpress.gif")));
            enviar.setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/aceptarover.gif")));
            enviar.setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/aceptaroff.gif")));
        } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
            enviar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
            enviar.setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Onartu3.gif")));
            enviar.setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Onartu2.gif")));
            enviar.setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
        }
        enviar.setPreferredSize(new Dimension(80,26));
        enviar.setBackground(Color.white);
        // With no border and no focus painting, only the icon images show the button.
        enviar.setBorder(null);
        enviar.setFocusPainted(false);
        // Registers the listener built in Guardian's field initialiser. That initialiser runs
        // before the constructor body, so Guardian is already set here.
        enviar.addActionListener(Guardian);
        // Cast to JPanel so layout and opacity can be set on the frame's content area.
        contentPane = (JPanel)this.getContentPane();
        contentPane.setLayout(new BorderLayout());
        // Made transparent so the background image label drawn inside it is what shows.
        contentPane.setOpaque(false);
        // The background image is a JLabel given its own BorderLayout, so the scroll pane and
        // button strip are laid out on top of the image.
        JLabel fondo= new JLabel(new ImageIcon(cuerpoDelTest.class.getResource("ImagenesAplicacion/certifbg.gif"))); 
        fondo.setLayout(new BorderLayout());
        contentPane.add(fondo,BorderLayout.CENTER);
//DIMENSION DE LOS CRITERIOS
    JPanel panelPregunta1= new JPanel();
    // Each panelPreguntaN is transparent with BorderLayout. Its question goes NORTH and the next
    // panel goes CENTER, so question 1 ends up above question 2, above question 3, and so on down
    // the chain.
    panelPregunta1.setOpaque(false);
    panelPregunta1.setLayout(new BorderLayout());
    // Every cuerpoDelTest receives the question text, its number 1..23, this window's current
    // size, then 15 or 30, then 2 or 3, and fin. The fourth argument is 30 only for questions 8,
    // 9, 10, 12 and 20. The fifth is 2 only for question 1 in Castellano and question 3 in both
    // languages.
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt1= new cuerpoDelTest(AccederADatos.leer("t.m1c"),1,this.getSize(),15,2,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt1= new cuerpoDelTest(AccederADatos.leer("t.m1e"),1,this.getSize(),15,3,fin);
    }
    panelPregunta1.add(cdt1,BorderLayout.NORTH);
    // Question 2 does not hang directly from panelPregunta1. It sits inside panelDelTitulo1, so
    // section title 1 appears between questions 1 and 2.
    JPanel panelPregunta2= new JPanel();
    panelPregunta2.setOpaque(false);
    panelPregunta2.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt2= new cuerpoDelTest(AccederADatos.leer("t.m2c"),2,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt2= new cuerpoDelTest(AccederADatos.leer("t.m2e"),2,this.getSize(),15,3,fin);
    }
    panelPregunta2.add(cdt2,BorderLayout.NORTH);
    JPanel panelDelTitulo1= new JPanel();
    panelDelTitulo1.setOpaque(false);
    panelDelTitulo1.setLayout(new BorderLayout());
    // Section title label. Text comes from key t.titulo1c or t.titulo1e, chosen the same way as
    // the question texts.
    JLabel titulo1= new JLabel();
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        titulo1.setText(AccederADatos.leer("t.titulo1c"));
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        titulo1.setText(AccederADatos.leer("t.titulo1e"));
    }
    // One bold-italic 15-point Arial font is shared by all five section titles.
    Font fTitulos= new Font("Arial",Font.BOLD|Font.ITALIC,15);
    titulo1.setFont(fTitulos);
    // The RGB colour 81,81,153 is used for every title in the form, including the main heading.
    titulo1.setForeground(new Color(81,81,153));
    titulo1.setHorizontalAlignment(JLabel.LEFT);
    panelDelTitulo1.add(titulo1,BorderLayout.NORTH);
    // The title wrapper puts its label NORTH and the next question panel CENTER, keeping the chain
    // unbroken: panelPregunta1 → panelDelTitulo1 → panelPregunta2.
    panelDelTitulo1.add(panelPregunta2,BorderLayout.CENTER);
    // This closes the first link. Without it, questions 2 to 23 and all later titles would never
    // be added to the window.
    panelPregunta1.add(panelDelTitulo1,BorderLayout.CENTER);
    JPanel panelPregunta3= new JPanel();
    panelPregunta3.setOpaque(false);
    panelPregunta3.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt3= new cuerpoDelTest(AccederADatos.leer("t.m3c"),3,this.getSize(),15,2,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt3= new cuerpoDelTest(AccederADatos.leer("t.m3e"),3,this.getSize(),15,2,fin);
    }
    panelPregunta3.add(cdt3,BorderLayout.NORTH);
    // Plain link with no title: question 3 hangs directly below question 2.
    panelPregunta2.add(panelPregunta3,BorderLayout.CENTER);
    JPanel panelPregunta4= new JPanel();
    panelPregunta4.setOpaque(false);
    panelPregunta4.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt4= new cuerpoDelTest(AccederADatos.leer("t.m4c"),4,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt4= new cuerpoDelTest(AccederADatos.leer("t.m4e"),4,this.getSize(),15,3,fin);
    }
    panelPregunta4.add(cdt4,BorderLayout.NORTH);
    panelPregunta3.add(panelPregunta4,BorderLayout.CENTER);
    JPanel panelPregunta5= new JPanel();
    panelPregunta5.setOpaque(false);
    panelPregunta5.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt5= new cuerpoDelTest(AccederADatos.leer("t.m5c"),5,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt5= new cuerpoDelTest(AccederADatos.leer("t.m5e"),5,this.getSize(),15,3,fin);
    }
    panelPregunta5.add(cdt5,BorderLayout.NORTH);
    // Second section title, placed between questions 4 and 5. panelPregunta4 holds cdt4 NORTH and
    // panelDelTitulo2 CENTER, which in turn holds titulo2 NORTH and panelPregunta5 CENTER.
    JPanel panelDelTitulo2= new JPanel();
    panelDelTitulo2.setOpaque(false);
    panelDelTitulo2.setLayout(new BorderLayout());
    JLabel titulo2= new JLabel();
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        titulo2.setText(AccederADatos.leer("t.titulo2c"));
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        titulo2.setText(AccederADatos.leer("t.titulo2e"));
    }
    titulo2.setFont(fTitulos);
    titulo2.setForeground(new Color(81,81,153));
    titulo2.setHorizontalAlignment(JLabel.LEFT);
    panelDelTitulo2.add(titulo2,BorderLayout.NORTH);
    panelDelTitulo2.add(panelPregunta5,BorderLayout.CENTER);
    // Adding the title wrapper rather than panelPregunta5 directly is what places title 2 above
    // question 5.
    panelPregunta4.add(panelDelTitulo2,BorderLayout.CENTER);
    JPanel panelPregunta6= new JPanel();
    panelPregunta6.setOpaque(false);
    panelPregunta6.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt6= new cuerpoDelTest(AccederADatos.leer("t.m6c"),6,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt6= new cuerpoDelTest(AccederADatos.leer("t.m6e"),6,this.getSize(),15,3,fin);
    }
    panelPregunta6.add(cdt6,BorderLayout.NORTH);
    // Questions 6 and 7 follow as plain links, so they continue directly under question 5 without
    // a title.
    panelPregunta5.add(panelPregunta6,BorderLayout.CENTER);
    JPanel panelPregunta7= new JPanel();
    panelPregunta7.setOpaque(false);
    panelPregunta7.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt7= new cuerpoDelTest(AccederADatos.leer("t.m7c"),7,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt7= new cuerpoDelTest(AccederADatos.leer("t.m7e"),7,this.getSize(),15,3,fin);
    }
    panelPregunta7.add(cdt7,BorderLayout.NORTH);
    panelPregunta6.add(panelPregunta7,BorderLayout.CENTER);
    JPanel panelPregunta8= new JPanel();
    panelPregunta8.setOpaque(false);
    panelPregunta8.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        // Question 8 starts the third section. Its title wrapper is attached to panelPregunta7 a
        // few lines below.
        cdt8= new cuerpoDelTest(AccederADatos.leer("t.m8c"),8,this.getSize(),30,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt8= new cuerpoDelTest(AccederADatos.leer("t.m8e"),8,this.getSize(),30,3,fin);
    }
    panelPregunta8.add(cdt8,BorderLayout.NORTH);
    JPanel panelDelTitulo3= new JPanel();
    panelDelTitulo3.setOpaque(false);
    panelDelTitulo3.setLayout(new BorderLayout());
    JLabel titulo3= new JLabel();
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        titulo3.setText(AccederADatos.leer("t.titulo3c"));
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        titulo3.setText(AccederADatos.leer("t.titulo3e"));
    }
    titulo3.setFont(fTitulos);
    titulo3.setForeground(new Color(81,81,153));
    titulo3.setHorizontalAlignment(JLabel.LEFT);
    panelDelTitulo3.add(titulo3,BorderLayout.NORTH);
    panelDelTitulo3.add(panelPregunta8,BorderLayout.CENTER);
    // Title 3 ends up between questions 7 and 8.
    panelPregunta7.add(panelDelTitulo3,BorderLayout.CENTER);
    JPanel panelPregunta9= new JPanel();
    panelPregunta9.setOpaque(false);
    panelPregunta9.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt9= new cuerpoDelTest(AccederADatos.leer("t.m9c"),9,this.getSize(),30,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt9= new cuerpoDelTest(AccederADatos.leer("t.m9e"),9,this.getSize(),30,3,fin);
    }
    panelPregunta9.add(cdt9,BorderLayout.NORTH);
    panelPregunta8.add(panelPregunta9,BorderLayout.CENTER);
    JPanel panelPregunta10= new JPanel();
    panelPregunta10.setOpaque(false);
    panelPregunta10.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt10= new cuerpoDelTest(AccederADatos.leer("t.m10c"),10,this.getSize(),30,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt10= new cuerpoDelTest(AccederADatos.leer("t.m10e"),10,this.getSize(),30,3,fin);
    }
    panelPregunta10.add(cdt10,BorderLayout.NORTH);
    panelPregunta9.add(panelPregunta10,BorderLayout.CENTER);
    JPanel panelPregunta11= new JPanel();
    panelPregunta11.setOpaque(false);
    panelPregunta11.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt11= new cuerpoDelTest(AccederADatos.leer("t.m11c"),11,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt11= new cuerpoDelTest(AccederADatos.leer("t.m11e"),11,this.getSize(),15,3,fin);
    }
    panelPregunta11.add(cdt11,BorderLayout.NORTH);
    panelPregunta10.add(panelPregunta11,BorderLayout.CENTER);
    JPanel panelPregunta12= new JPanel();
    panelPregunta12.setOpaque(false);
    panelPregunta12.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        // Question 12 opens the fourth section. Its title wrapper is hung from panelPregunta11
        // below, so title 4 sits between questions 11 and 12.
        cdt12= new cuerpoDelTest(AccederADatos.leer("t.m12c"),12,this.getSize(),30,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt12= new cuerpoDelTest(AccederADatos.leer("t.m12e"),12,this.getSize(),30,3,fin);
    }
    panelPregunta12.add(cdt12,BorderLayout.NORTH);
    JPanel panelDelTitulo4= new JPanel();
    panelDelTitulo4.setOpaque(false);
    panelDelTitulo4.setLayout(new BorderLayout());
    JLabel titulo4= new JLabel();
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        titulo4.setText(AccederADatos.leer("t.titulo4c"));
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        titulo4.setText(AccederADatos.leer("t.titulo4e"));
    }
    titulo4.setFont(fTitulos);
    titulo4.setForeground(new Color(81,81,153));
    titulo4.setHorizontalAlignment(JLabel.LEFT);
    panelDelTitulo4.add(titulo4,BorderLayout.NORTH);
    panelDelTitulo4.add(panelPregunta12,BorderLayout.CENTER);
    // Same title pattern as before: the wrapper goes CENTER of question 11's panel, and question
    // 12's panel goes inside the wrapper.
    panelPregunta11.add(panelDelTitulo4,BorderLayout.CENTER);
    JPanel panelPregunta13= new JPanel();
    panelPregunta13.setOpaque(false);
    panelPregunta13.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt13= new cuerpoDelTest(AccederADatos.leer("t.m13c"),13,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt13= new cuerpoDelTest(AccederADatos.leer("t.m13e"),13,this.getSize(),15,3,fin);
    }
    panelPregunta13.add(cdt13,BorderLayout.NORTH);
    panelPregunta12.add(panelPregunta13,BorderLayout.CENTER);
    JPanel panelPregunta14= new JPanel();
    panelPregunta14.setOpaque(false);
    panelPregunta14.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt14= new cuerpoDelTest(AccederADatos.leer("t.m14c"),14,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt14= new cuerpoDelTest(AccederADatos.leer("t.m14e"),14,this.getSize(),15,3,fin);
    }
    panelPregunta14.add(cdt14,BorderLayout.NORTH);
    panelPregunta13.add(panelPregunta14,BorderLayout.CENTER);
    JPanel panelPregunta15= new JPanel();
    panelPregunta15.setOpaque(false);
    panelPregunta15.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt15= new cuerpoDelTest(AccederADatos.leer("t.m15c"),15,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt15= new cuerpoDelTest(AccederADatos.leer("t.m15e"),15,this.getSize(),15,3,fin);
    }
    panelPregunta15.add(cdt15,BorderLayout.NORTH);
    panelPregunta14.add(panelPregunta15,BorderLayout.CENTER);
    JPanel panelPregunta16= new JPanel();
    panelPregunta16.setOpaque(false);
    panelPregunta16.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt16= new cuerpoDelTest(AccederADatos.leer("t.m16c"),16,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt16= new cuerpoDelTest(AccederADatos.leer("t.m16e"),16,this.getSize(),15,3,fin);
    }
    panelPregunta16.add(cdt16,BorderLayout.NORTH);
    // Fifth and last section title, wrapping question 16 and hung from panelPregunta15.
    JPanel panelDelTitulo5= new JPanel();
    panelDelTitulo5.setOpaque(false);
    panelDelTitulo5.setLayout(new BorderLayout());
    JLabel titulo5= new JLabel();
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        titulo5.setText(AccederADatos.leer("t.titulo5c"));
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        titulo5.setText(AccederADatos.leer("t.titulo5e"));
    }
    titulo5.setFont(fTitulos);
    titulo5.setForeground(new Color(81,81,153));
    titulo5.setHorizontalAlignment(JLabel.LEFT);
    panelDelTitulo5.add(titulo5,BorderLayout.NORTH);
    panelDelTitulo5.add(panelPregunta16,BorderLayout.CENTER);
    // After this link, questions 17 to 23 follow as plain links with no more titles.
    panelPregunta15.add(panelDelTitulo5,BorderLayout.CENTER);
    JPanel panelPregunta17= new JPanel();
    panelPregunta17.setOpaque(false);
    panelPregunta17.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt17= new cuerpoDelTest(AccederADatos.leer("t.m17c"),17,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt17= new cuerpoDelTest(AccederADatos.leer("t.m17e"),17,this.getSize(),15,3,fin);
    }
    panelPregunta17.add(cdt17,BorderLayout.NORTH);
    panelPregunta16.add(panelPregunta17,BorderLayout.CENTER);
    JPanel panelPregunta18= new JPanel();
    panelPregunta18.setOpaque(false);
    panelPregunta18.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt18= new cuerpoDelTest(AccederADatos.leer("t.m18c"),18,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt18= new cuerpoDelTest(AccederADatos.leer("t.m18e"),18,this.getSize(),15,3,fin);
    }
    panelPregunta18.add(cdt18,BorderLayout.NORTH);
    panelPregunta17.add(panelPregunta18,BorderLayout.CENTER);
    JPanel panelPregunta19= new JPanel();
    panelPregunta19.setOpaque(false);
    panelPregunta19.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt19= new cuerpoDelTest(AccederADatos.leer("t.m19c"),19,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt19= new cuerpoDelTest(AccederADatos.leer("t.m19e"),19,this.getSize(),15,3,fin);
    }
    panelPregunta19.add(cdt19,BorderLayout.NORTH);
    panelPregunta18.add(panelPregunta19,BorderLayout.CENTER);
    JPanel panelPregunta20= new JPanel();
    panelPregunta20.setOpaque(false);
    panelPregunta20.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        // Question 20 is the last one that passes 30 as the fourth argument.
        cdt20= new cuerpoDelTest(AccederADatos.leer("t.m20c"),20,this.getSize(),30,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt20= new cuerpoDelTest(AccederADatos.leer("t.m20e"),20,this.getSize(),30,3,fin);
    }
    panelPregunta20.add(cdt20,BorderLayout.NORTH);
    panelPregunta19.add(panelPregunta20,BorderLayout.CENTER);
    JPanel panelPregunta21= new JPanel();
    panelPregunta21.setOpaque(false);
    panelPregunta21.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt21= new cuerpoDelTest(AccederADatos.leer("t.m21c"),21,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt21= new cuerpoDelTest(AccederADatos.leer("t.m21e"),21,this.getSize(),15,3,fin);
    }
    panelPregunta21.add(cdt21,BorderLayout.NORTH);
    panelPregunta20.add(panelPregunta21,BorderLayout.CENTER);
    JPanel panelPregunta22= new JPanel();
    panelPregunta22.setOpaque(false);
    panelPregunta22.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        cdt22= new cuerpoDelTest(AccederADatos.leer("t.m22c"),22,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt22= new cuerpoDelTest(AccederADatos.leer("t.m22e"),22,this.getSize(),15,3,fin);
    }
    panelPregunta22.add(cdt22,BorderLayout.NORTH);
    panelPregunta21.add(panelPregunta22,BorderLayout.CENTER);
    JPanel panelPregunta23= new JPanel();
    panelPregunta23.setOpaque(false);
    panelPregunta23.setLayout(new BorderLayout());
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        // Question 23 ends the chain. Its panel's CENTER is left empty, so nothing follows it.
        cdt23= new cuerpoDelTest(AccederADatos.leer("t.m23c"),23,this.getSize(),15,3,fin);
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        cdt23= new cuerpoDelTest(AccederADatos.leer("t.m23e"),23,this.getSize(),15,3,fin);
    }
    panelPregunta23.add(cdt23,BorderLayout.NORTH);
    // This last link finishes the column: panelPregunta1 now reaches, through the nested panels,
    // every question from 1 to 23 and all five titles.
    panelPregunta22.add(panelPregunta23,BorderLayout.CENTER);
//CONTENEDOR DE LAS PREGUNTAS
    panelDelTitulo= new JPanel();
    panelDelTitulo.setOpaque(false);
    panelDelTitulo.setLayout(new BorderLayout());
    // titulo is set only when idioma matches one of the two languages. The calls below assume one
    // of them did.
    JLabel titulo=null;
    // The main heading text is written here in each language instead of being read from
    // AccederADatos.
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        titulo= new JLabel("Formulario de Evaluación de la Aplicación");
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
        titulo= new JLabel("Aplikazioa ebaluatzeko inprimakia");
    }
    // 18-point bold font, larger than the 15-point section titles.
    Font fTitulo= new Font("Arial",Font.BOLD,18);
    titulo.setFont(fTitulo);
    titulo.setHorizontalAlignment(JLabel.CENTER);
    titulo.setForeground(new Color(81,81,153));
    panelDelTitulo.add(titulo,BorderLayout.NORTH);
    panelDelTitulo.add(panelPregunta1,BorderLayout.CENTER);
//EL PANEL CON LAS PREGUNTAS
    JScrollPane scrollPane= new JScrollPane(panelDelTitulo);
    // Both the viewport and the scroll pane are made transparent so the background image shows
    // behind the questions as they scroll.
    scrollPane.getViewport().setOpaque(false);
    // Only the height of 345 matters here. The pane is added NORTH of the background label, where
    // BorderLayout stretches it to full width, and the rest of the 415-pixel window is left for
    // the button strip.
    scrollPane.setPreferredSize(new Dimension(100,345));
    scrollPane.setOpaque(false);
    // The scroll pane wraps panelDelTitulo, so scrolling moves the heading along with the
    // questions.
    fondo.add(scrollPane,BorderLayout.NORTH);
    JPanel panelDelBotonSur=new JPanel();
    panelDelBotonSur.setOpaque(false);
    // FlowLayout centres the send button at its 80x26 preferred size inside the SOUTH strip.
    panelDelBotonSur.setLayout(new FlowLayout());
    panelDelBotonSur.add(enviar);
    fondo.add(panelDelBotonSur,BorderLayout.SOUTH);
    // Each scroll-arrow click moves 50 pixels instead of the small Swing default, so long forms
    // scroll at a usable speed.
    scrollPane.getVerticalScrollBar().setUnitIncrement(50);
    // Read after everything has been added, so the height covers the whole question chain.
    dim=panelDelTitulo.getPreferredSize();
// Constructed with this window only after the full form, scroll pane and button exist, so it
// receives a window that is already assembled.
new cargandoTest(this);
//El botón para enviar los datos empieza "deshabilitado"
    enviar.setEnabled(false);
    //Para que el cursor sea una mano cuando se pase por encima del botón
    enviar.setCursor(new Cursor(Cursor.HAND_CURSOR));
  }

  //Procesa los eventos de ventana; el cierre no hace nada más.
  protected void processWindowEvent(WindowEvent e) {
    // The super call keeps the normal window-event dispatch to registered listeners.
    super.processWindowEvent(e);
    // The closing branch is empty and the default close operation is DO_NOTHING_ON_CLOSE, so the
    // close box leaves the window open. Within this class, the program ends only through salir.
    if(e.getID() == WindowEvent.WINDOW_CLOSING) {
    }
  }

//Método perteneciente a todas las instancias de la clase "VentanaDelTest" para desplazarse por la ventana hasta la altura indicada
  public void mover(int contador){
        // scrollRectToVisible travels up to the enclosing JScrollPane's viewport, which scrolls
        // just enough to show the 100x100 area at vertical position contador. For example,
        // mover(600) brings the strip from y=600 to y=700 of the question column into view.
        panelDelTitulo.scrollRectToVisible(new Rectangle(0,contador,100,100));
  }

//Método perteneciente a todas las instancias de la clase "VentanaDelTest" para llevar al usuario al principio de la ventana
  public void alPrincipio(){
        // Same mechanism as mover, with y=0, so the view returns to the heading at the top of the
        // form.
        panelDelTitulo.scrollRectToVisible(new Rectangle(0,0,100,100));
  }

  /**
   * Sends every answer in one request, then ends the program. The program exits after a successful
   * reply, after a failed read or parse of the reply, and after an error building the request.
   * Only a failure at connect() leaves the program running with the error shown.
   */
  public void enviarDatos(){
    try {
      
      // The stored address is joined directly to "escribirTest.jsp", so the value under
      // h.proxyAddress must already end with the path separator. An invalid URL throws here and is
      // handled by the outer catch.
      URL url= new URL(AccederADatos.leer("h.proxyAddress")+"escribirTest.jsp");
      // No request method is set, so HttpURLConnection uses its default, GET. All data therefore
      // travels in the headers set below, not in a body.
      HttpURLConnection connection= (HttpURLConnection)url.openConnection();
      // Header values must be set before connect(); after connecting, setRequestProperty throws an
      // IllegalStateException.
      connection.setRequestProperty("password",password);
//RESPUESTAS
      connection.setRequestProperty("resp1",String.valueOf(resp1));
      // 47 headers are sent in all: password, then respN and comN for N from 1 to 23. An exception
      // while setting any of them goes to the outer catch.
      connection.setRequestProperty("com1",com1);
      connection.setRequestProperty("resp2",String.valueOf(resp2));
      connection.setRequestProperty("com2",com2);
      connection.setRequestProperty("resp3",String.valueOf(resp3));
      connection.setRequestProperty("com3",com3);
      connection.setRequestProperty("resp4",String.valueOf(resp4));
      connection.setRequestProperty("com4",com4);
      connection.setRequestProperty("resp5",String.valueOf(resp5));
      connection.setRequestProperty("com5",com5);
      connection.setRequestProperty("resp6",String.valueOf(resp6));
      connection.setRequestProperty("com6",com6);
      connection.setRequestProperty("resp7",String.valueOf(resp7));
      connection.setRequestProperty("com7",com7);
      connection.setRequestProperty("resp8",String.valueOf(resp8));
      connection.setRequestProperty("com8",com8);
      connection.setRequestProperty("resp9",String.valueOf(resp9));
      connection.setRequestProperty("com9",com9);
      connection.setRequestProperty("resp10",String.valueOf(resp10));
      connection.setRequestProperty("com10",com10);
      connection.setRequestProperty("resp11",String.valueOf(resp11));
      connection.setRequestProperty("com11",com11);
      connection.setRequestProperty("resp12",String.valueOf(resp12));
      connection.setRequestProperty("com12",com12);
      connection.setRequestProperty("resp13",String.valueOf(resp13));
      connection.setRequestProperty("com13",com13);
      connection.setRequestProperty("resp14",String.valueOf(resp14));
      connection.setRequestProperty("com14",com14);
      connection.setRequestProperty("resp15",String.valueOf(resp15));
      connection.setRequestProperty("com15",com15);
      connection.setRequestProperty("resp16",String.valueOf(resp16));
      connection.setRequestProperty("com16",com16);
      connection.setRequestProperty("resp17",String.valueOf(resp17));
      connection.setRequestProperty("com17",com17);
      connection.setRequestProperty("resp18",String.valueOf(resp18));
      connection.setRequestProperty("com18",com18);
      connection.setRequestProperty("resp19",String.valueOf(resp19));
      connection.setRequestProperty("com19",com19);
      connection.setRequestProperty("resp20",String.valueOf(resp20));
      connection.setRequestProperty("com20",com20);
      connection.setRequestProperty("resp21",String.valueOf(resp21));
      connection.setRequestProperty("com21",com21);
      connection.setRequestProperty("resp22",String.valueOf(resp22));
      connection.setRequestProperty("com22",com22);
      connection.setRequestProperty("resp23",String.valueOf(resp23));
      connection.setRequestProperty("com23",com23);

      try{
        // Opens the connection. Failure here is caught by the middle catch, which shows the
        // message but does not call salir.
        connection.connect();
        try{
          // Xerces DOM parser, used only to check that the server's reply is XML.
          DOMParser parser= new DOMParser();
          //No se resuelven entidades externas en la respuesta del servidor
          try {
          parser.setFeature("http://xml.org/sax/features/external-general-entities",false);
          parser.setFeature("http://xml.org/sax/features/external-parameter-entities",false);
          } catch (Exception ignorada) {
            // El parser no admite estas opciones; se sigue sin ellas
          }
          // getInputStream sends the request and waits for the response. HttpURLConnection throws
          // an IOException for HTTP error statuses (400 and above), which lands in the inner
          // catch.
          InputSource ins= new InputSource(connection.getInputStream());
          // A reply that is not well-formed XML throws here, so the exit at salir below is reached
          // only after a readable XML reply.
          parser.parse(ins);
          // The parsed document is not kept. Success means only that parsing completed without
          // error.
          parser.getDocument();
          // Fetches the response stream again and closes it before the program exits.
          InputStream is =connection.getInputStream();
          is.close();
          // On success, the program exits with status 1, the same status used on the error paths.
          salir();
        } catch (Exception ex){ //Si no se ha podido leer la respuesta del servidor.
          // Inner catch: the connection opened, but reading or parsing the reply failed.
          ex.printStackTrace();
          // MensajeDeError is given true and a fixed message. The text is in Spanish in both
          // language modes.
          MensajeDeError mensaje=new MensajeDeError();
          mensaje.mensaje(true,"No ha podido establecerse conexión con el servidor.\nIntente acceder al programa de certificación\npasados unos minutos. ");
          mensaje=null;
          // Unlike the middle catch, this path ends the program after showing the message.
          salir();
        }
      } catch(Exception ex){ //Si no se ha podido conectar con el servidor.
        // Middle catch: connect() failed. The message is shown, but there is no salir, so the
        // window stays open with the send button still there.
        ex.printStackTrace();
        MensajeDeError mensaje=new MensajeDeError();
        mensaje.mensaje(true,"No ha podido establecerse conexión con el servidor.\nIntente acceder al programa de certificación\npasados unos minutos. ");
        // Nulling the local only drops this method's reference to the message object.
        mensaje=null;
      }
    } catch(Exception ex){ //Si la direccion del servidor o los datos no valen para la peticion.
      // Outer catch: building the URL, opening the connection object or setting a header failed
      // before any network exchange.
      ex.printStackTrace();
      MensajeDeError mensaje=new MensajeDeError();
      mensaje.mensaje(true,"No ha podido establecerse conexión con el servidor.\nIntente acceder al programa de certificación\npasados unos minutos. ");
      mensaje=null;
      // This failure also ends the program, after the message.
      salir();
    }
  }

  public void salir() {
        // Ends the whole JVM with status 1, whichever path calls it. Code after a call to salir
        // never runs.
        System.exit(1);
  }
}
