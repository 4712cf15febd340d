/*
 * Shows a fixed-size start window whose whole content is one background image, and treats pixel
 * rectangles of that image as buttons. A mouse release in the exit rectangle ends the program. A
 * release in either language rectangle sets AccederADatos.idioma, hides the frame held in
 * aplicacion.pantallaPrincipal and calls aplicacion.primerPaso(). A release in the top banner
 * opens the link read from the h.link key. Mouse movement over the same rectangles switches to a
 * hand cursor and writes a hint into the strip under the image, so both listeners must keep
 * identical bounds that match the image layout.
 */
package project;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.Border;

public class PantallaPrincipal extends JFrame {

    // variables
    JLabel lFondoCentro = new JLabel();
    /**
     * Hint strip under the image; it starts as, and is reset to, a single space so the label keeps
     * the height of one text line even with no message.
     */
    JLabel mensajitos = new JLabel(" ");
    Font f1 = new Font("Arial",Font.BOLD,11);

    /**
     * Shared by both mouse listeners and overwritten on every event; each handler reads them only
     * right after setting them.
     */
    int x = 0, y = 0; // variables que toman las posiciones del raton



    JPanel contentPane;
    JPanel inter = new JPanel();
    /**
     * Owner of the flow; the language buttons reach the next step through it.
     */
    Application1 aplicacion;


    //Construccion del frame
    public PantallaPrincipal(Application1 app) {
        aplicacion=app;
        mensajitos.setFont(f1);
        mensajitos.setForeground (new Color(158,158,196));
        // Needed so processWindowEvent below is called for this frame's window events.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        jbInit();
    }
    //Inicializa el frame
    private void jbInit() {

        // Together with setResizable(false), the fixed size keeps the centred image at a constant
        // offset inside lFondoCentro, which the hard-coded rectangles in the listeners rely on.
        this.setSize(new Dimension(683, 413));

        // esto es para la caja de los mensajes
        Border borde = BorderFactory.createEmptyBorder(0,15,0,0);
        mensajitos.setBorder(borde);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Title is built from two text keys, e.g. title "X" and version "2" give "X (Versión 2)".
        setTitle(AccederADatos.leer("h.titulo")+" (Versión "+AccederADatos.leer("h.version")+")");
        // The icon and the background image are loaded as resources relative to this class's
        // package.
        setIconImage(Toolkit.getDefaultToolkit().createImage(PantallaPrincipal.class.getResource("ImagenesAplicacion/iconito.gif")));
        this.setResizable(false);
        //inhabilitar el boton cerrar
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);


        //inter es el JPanel donde se colocan
        // mensajitos y lFondoCentro.
        inter.setBackground(new Color(217,223,236));
        inter.setOpaque(true);
        inter.setLayout(new BorderLayout());
        // The image label fills the centre and receives all mouse events; coordinates in the
        // listeners are relative to this label.
        inter.add(lFondoCentro, BorderLayout.CENTER);

        lFondoCentro.setHorizontalAlignment(SwingConstants.CENTER);
        lFondoCentro.setIcon(new ImageIcon(PantallaPrincipal.class.getResource("ImagenesAplicacion/Pantalla.png")));
        lFondoCentro.setOpaque(false);

        //Situamos mensajitos dentro de inter
        inter.add(mensajitos, BorderLayout.SOUTH);








        //contentPane es el FondoCentro del JFrame
        contentPane = (JPanel) this.getContentPane();
        contentPane.setLayout(new BorderLayout());
        //incluimos dentro de contentPane el inter con los JPanel
        contentPane.add(inter, BorderLayout.CENTER);


        //Aqui se ponen los eventos de raton
        lFondoCentro.addMouseListener(new MouseAdapter() {

            // Bounds are strict and the four rectangles do not overlap, so the order of the tests
            // does not change the result; e.g. a release at (300,270) falls only in the Castellano
            // box, and one at (30,330) hits nothing because x must exceed 30.
            public void mouseReleased(MouseEvent e) {
                x = e.getX();
                y = e.getY();

                if ((x > 30) && (x < 75) && (y > 323) && (y < 347)) {
                    // Exits the whole JVM at once; this is the only exit path in this window,
                    // since closing the window does nothing.
                    System.exit(0);
                }

                else if ((x > 261) && (x < 326) && (y > 263) && (y < 282)) {
                    AccederADatos.idioma="Castellano";
                    // The language is stored before hiding and moving on, so primerPaso runs with
                    // AccederADatos.idioma already set.
                    aplicacion.pantallaPrincipal.setVisible(false);
                    aplicacion.primerPaso();
                }

                else if ((x > 367) && (x < 429) && (y > 263) && (y < 282)) {
                    AccederADatos.idioma="Euskera";
                    aplicacion.pantallaPrincipal.setVisible(false);
                    aplicacion.primerPaso();
                }


                else if ((x > 197) && (x < 471) && (y > 10) && (y < 61)) {

                    try {
                        // Hands the link to the Windows URL protocol handler through rundll32; if
                        // the command cannot be launched the stack trace is printed and the window
                        // stays as it is.
                        Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler "+AccederADatos.leer("h.link"));
                   } catch (IOException e1) {
                      e1.printStackTrace();
                   }
                }


            }
        });

        // Mirrors the rectangles of mouseReleased so the hint and hand cursor appear exactly where
        // a release would act.
        lFondoCentro.addMouseMotionListener(new MouseMotionListener() {
            public void mouseMoved(MouseEvent e) {
                x = e.getX();
                y = e.getY();

                if ((x > 30) && (x < 75) && (y > 323) && (y < 347)) {
                    lFondoCentro.setCursor(new Cursor(Cursor.HAND_CURSOR));
                    mensajitos.setText("Pulsa este botón para salir.");
                }
                else if ((x > 261) && (x < 326) && (y > 263) && (y < 282)) {
                    lFondoCentro.setCursor(new Cursor(Cursor.HAND_CURSOR));
                    mensajitos.setText("Pulsa este botón para realizar la prueba de evaluación en castellano.");
                }

                else if ((x > 367) && (x < 429) && (y > 263) && (y < 282)) {
                    lFondoCentro.setCursor(new Cursor(Cursor.HAND_CURSOR));
                    mensajitos.setText("Ebaluazio-proba euskaraz egin nahi baduzu, sakatu botoi hau.");
                }

                else if ((x > 197) && (x < 471) && (y > 10) && (y < 61)) {
                     // The banner hint shows a fixed address text, not the h.link value used on
                     // release.
                     mensajitos.setText("http://www.aulas.example");
                    lFondoCentro.setCursor(new Cursor(Cursor.HAND_CURSOR));
                 }


                else {
                    // Any point outside the four rectangles restores the default cursor and clears
                    // the hint.
                    lFondoCentro.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                    mensajitos.setText(" ");
                }
            }


         // Dragging is ignored, so the cursor and hint keep whatever the last plain movement set.
         public void mouseDragged(MouseEvent e) {
               }
        });
    }

    /**
     * The closing event reaches the empty branch and, with DO_NOTHING_ON_CLOSE, the close button
     * leaves the window open.
     */
    protected void processWindowEvent(WindowEvent e) {
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
        }
    }

}
