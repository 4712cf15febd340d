package project;

import java.awt.Cursor;
import java.awt.Frame;
import java.applet.AudioClip;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.Border;

/**
 * <p>Hereda de JButton</p>
 */

public class BotonTerminar extends JButton {
  Frame1 frame1;
  Frame2 frame2;
  //Bordes
  Border borde = BorderFactory.createEmptyBorder(0,0,0,0);
  //Objeto al que se le manda el mensaje de que se desea terminar
  DeseaTerminar deseaTerminar;
  //Objeto donde se reciben los mensajes
  Mensajes mensajes;
  //Conjunto de objetos que se muestra sobre la pantalla del sistema
  PanelDelAreaInteractiva panelDelAreaInteractiva;
  AudioClip audio;
  BotonSiguiente bSig;

  public BotonTerminar (DeseaTerminar deseaTerminar, AudioClip audio,
     BotonSiguiente bSig) {

     //Referencia a la secuencia que se reproduce al pulsar el botón
     this.audio=audio;

     //Referencia al botón siguiente
     this.bSig=bSig;

     setCursor(new Cursor(Cursor.HAND_CURSOR));

     //Objeto al que se le manda el mensaje de que se ha pulsado este botón
     this.deseaTerminar=deseaTerminar;

     setFocusPainted(false);
     setOpaque(false);


     // Any language other than "Castellano" or "Euskera" leaves the button with no icons.
     if (AccederADatos.idioma.compareTo("Castellano") == 0) {
       setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/terminar.png")));
       setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/terminarpuls.png")));
       setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/terminarenc.png")));
       setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/terminaroff.png")));
     }
     else if (AccederADatos.idioma.compareTo("Euskera") == 0) {
       setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eterminar.gif")));
       setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eterminarpuls.gif")));
       setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eterminarenc.gif")));
       setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eterminaroff.gif")));
     }

     setBorder(null);

     // Guardian is a field initializer, so it is already set before the constructor body runs.
     addActionListener( Guardian );

     addMouseListener(
      new MouseAdapter() {
        public void mouseExited(MouseEvent e) {
          escribirToolTip2();

          //IMPORTANTE PONER A TRUE el atributo losBotMeDejan
          //al salir de este botón
          bSig.labelDeFondoDelFrame.crono.losBotMeDejan=true;
        }
        public void mouseEntered(MouseEvent e) {
          escribirToolTip();
        }


        public void mouseReleased(MouseEvent event)
        {
           bSig.labelDeFondoDelFrame.crono.losBotMeDejan=true;
        }
        // Same stopwatch handshake as the sound button: false while pressed, true on release or
        // exit.
        public void mousePressed(MouseEvent event)
        {
           bSig.labelDeFondoDelFrame.crono.losBotMeDejan=false;
        }
      }
     );
   }


   //Guarda el objeto donde se escriben los mensajes
   public void darMensajes(Mensajes mensajes) {
     this.mensajes=mensajes;
   }

   /**
    * darMensajes must be called before the pointer first enters this button.
    */
   public void escribirToolTip() {
     if (AccederADatos.idioma.compareTo("Castellano") == 0) {
       mensajes.ponerMensaje("Pulse el botón \"Terminar\" para finalizar la prueba de evaluación");
     }
     else if (AccederADatos.idioma.compareTo("Euskera") == 0) {
       mensajes.ponerMensaje("Sakatu \"amaitu\" botoia, ebaluazio-proba bukatzeko");
     }
   }


   public void escribirToolTip2() {
       mensajes.ponerMensaje("");
   }


   private ActionListener Guardian = new ActionListener() {
    // The isVisible check makes a second click do nothing while the DeseaTerminar frame is
    // showing. deshabilitar also greys the button out until habilitar is called.
    public void actionPerformed(ActionEvent AE) {

     //Se coloca el foco sobre la pantalla del sistema
     panelDelAreaInteractiva.pantalla.grabFocus();


           //Esto controla que no se puedan abrir varios frames de DeseaTerminar
           if (deseaTerminar.isVisible()==false) {

            //En caso de haber vídeo en marcha se aborta
            if (frame1.fondo1.Pdlc1.bSiguiente.controlDeLasPreguntas.controlDeLasPreguntasTipoV.visible != 0) {
             // A running video is stopped, destroyed, moved off screen and dropped. visible is
             // reset to 0 and vid re-enabled so that the video sequence is broken off before the
             // dialog appears.
             frame1.frameOpciones.labelDeFondoDelFrame2.frame.video.labelDelVideo.stop();
             frame1.frameOpciones.labelDeFondoDelFrame2.frame.video.labelDelVideo.destroy();
             frame1.frameOpciones.labelDeFondoDelFrame2.frame.video.setLocation(-1000,-1000);
             frame1.frameOpciones.labelDeFondoDelFrame2.frame.video.setVisible(false);
             frame1.frameOpciones.labelDeFondoDelFrame2.frame.video.labelDelVideo=null;
             frame1.fondo1.Pdlc1.bSiguiente.controlDeLasPreguntas.controlDeLasPreguntasTipoV.visible = 0;
             frame1.fondo1.Pdlc1.bSiguiente.controlDeLasPreguntas.controlDeLasPreguntasTipoV.vid.setEnabled(true);
             frame1.frameOpciones.labelDeFondoDelFrame2.vid=false; //Ruptura secuencia vídeo
            }

            // The clip plays only when sound is "si".
            if (bSig.sonido.compareTo("si")==0) {
              audio.play();
            }

            deshabilitar();

            //DeseaTerminar guarda la posición del frame principal
            deseaTerminar.posicion=frame1.getLocation();
            frame1.setLocation(0, 900); //Se aparta el frame de la vista
            frame1.setVisible(false);

            //En caso de haber un FrameDeInstrucciones abierto
            frame1.fondo1.Pdlc1.Idlc1.Pdlb1.bt1.frame2.setVisible(false);

            //El Frame de DeseaTerminar debe entender que el cronómetro puede
            //empezar a funcionar de nuevo cuando DeseaTerminar se cierre
            frame1.frameOpciones.labelDeFondoDelFrame2.crono.yaSePuede=true;

            //Ahora hacemos aparecer el frameDeseaTerminar
            deseaTerminar.setVisible(true);

            //Actualizo la ventana activa
            AccederADatos.frameActivo=deseaTerminar;

            //El objeto DeseaTerminar posee una referencia directa al botón siguiente
            deseaTerminar.bsig=bSig;

            //Se consulta el cursor del botón no antes de darle el foco
            deseaTerminar.no.getCursor();

            //Le paso el foco al botón no
            deseaTerminar.no.grabFocus();

            //Por último mando el objeto a modo normal
            deseaTerminar.setState(Frame.NORMAL);
           }
    }
   };
  //Fin del Guardian


  //Deshabilita el botón
  public void deshabilitar() {
     setEnabled(false);
  }


  //Habilita el botón
  public void habilitar() {
     setEnabled(true);
  }


  /**
   * Returning false keeps keyboard focus traversal from stopping on this button.
   */
  public boolean isFocusTraversable() {
    return false;
  }


}
