package project;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.Border;

/**
 * <p>Esta clase crea el objeto botón de sonido para activar/desactivar la
 * secuencia de audio que recita las preguntas del test.</p>
 * <p>Hereda de JButton</p>
 */

public class BotonSonido extends JButton  {
  //Bordes
  Border borde = BorderFactory.createEmptyBorder(0,0,0,0);
  //Objeto donde se recibe el mensaje con el sonido activado o desactivado
  Mensajes mensajes;

  //Referencia al botón Sig.
  //Por este objeto llegaremos al objeto label de fondo del frame y,
  //consiguientemente, al atributo losBotMeDejan (de tipo boolean)
  //del cronómetro
  BotonSiguiente bSig;

   /**
    * Every mouse handler and the click reach through bSig, so it must not be null. It also holds
    * the shared sonido flag, which is "si" or "no".
    */
   public BotonSonido(BotonSiguiente bSig) {

     //Guarda la referencia al botón siguiente
     this.bSig=bSig;

     setCursor(new Cursor(Cursor.HAND_CURSOR));

     setFocusPainted(false);
     setOpaque(false);
     // The button starts with the "sound on" icon, the same one cambiarIcono2 sets.
     setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/nota.gif")));
     setBorder(null);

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
        // Pressing sets the stopwatch flag losBotMeDejan to false, and releasing or leaving sets
        // it back to true. It stays false only while the mouse button is held down here.
        public void mousePressed(MouseEvent event)
        {
           bSig.labelDeFondoDelFrame.crono.losBotMeDejan=false;
        }
      }
     );

     addActionListener(
     new ActionListener() {
      public void actionPerformed(ActionEvent e) {

       // The click toggles between "si" and "no". Any other value of sonido leaves both the flag
       // and the icon unchanged. Exceptions are dropped, so a failure leaves the state as it was.
       try {
       //Si el sonido está activado, se desactiva al pulsar el botón
       if (bSig.sonido.compareTo("si")==0) {
        //Cambiar al icono sin sonido
        cambiarIcono1();
        bSig.sonido = "no"; //Ponemos el audio a off
       }

       //si el sonido está desactivado se activa al pulsar el botón
       else if (bSig.sonido.compareTo("no")==0) {
        //Cambiar al icono sonido activado desde el off
        cambiarIcono2();
        bSig.sonido = "si"; //Activamos el audio
        // Audio is replayed only when sound is switched on, not when it is switched off.
        bSig.audio.play(); //Se reproduce el audio
       }

       }catch(Exception e1)  {
       }
      }
     });
   } //Fin del contructor del objeto


   public void darMensajes(Mensajes mensajes) {
    this.mensajes=mensajes;
   }

   //Cambiar al icono sin sonido desde el on
   public void cambiarIcono1() {
     setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/nota.png")));
   }

   //Cambiar al icono con el sonido activado desde el off
   public void cambiarIcono2() {
     setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/nota.gif")));
   }

   //Escribir mensaje en la ventana el mensaje de aviso
   public void escribirToolTip() {
     // darMensajes must be called before the pointer first enters. Only "Castellano" and "Euskera"
     // produce a message; any other language writes nothing.
     if (AccederADatos.idioma.compareTo("Castellano") == 0) {
       if (bSig.sonido.compareTo("si")==0) {
        mensajes.ponerMensaje("Pulsa este botón para desactivar el sonido");
       }
       else if (bSig.sonido.compareTo("no")==0) {
        mensajes.ponerMensaje("Pulsa este botón para activar el sonido");
       }
     }
     else if (AccederADatos.idioma.compareTo("Euskera") == 0) {
       if (bSig.sonido.compareTo("si")==0) {
        mensajes.ponerMensaje("Sakatu botoi hau soinua deseragiteko");
       }
       else if (bSig.sonido.compareTo("no")==0) {
        mensajes.ponerMensaje("Sakatu botoi hau soinua eragiteko");
       }
     }
   }


   public void escribirToolTip2() {
       mensajes.ponerMensaje("");
   }


   /**
    * Returning false keeps keyboard focus traversal from stopping on this button.
    */
   public boolean isFocusTraversable() {
    return false;
   }
}
