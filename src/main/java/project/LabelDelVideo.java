package project;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;

import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.Player;
import javax.swing.JLabel;

/**
 * <p>Reproduce con JMF el video de una pregunta tipo V dentro de la ventana Video.
 * La ventana espera fuera de la pantalla (-1000,-1000): se coloca en ella mientras
 * se ve el video y vuelve fuera al pararlo.</p>
 */

public class LabelDelVideo extends JLabel implements ControllerListener
{
  Player player;
  Video video;
  ControlDeLasPreguntasTipoV control;

  /**
   * BorderLayout lets the JMF picture fill the label.
   */
  public LabelDelVideo(Video video){
    this.video = video;
    setLayout(new BorderLayout());
  }

  //Carga el video de la carpeta donde lo deja GuardarVideo y lo empieza
  public void cargarYComenzar(String archivo,ControlDeLasPreguntasTipoV control) throws Exception {
    this.control = control;
    File fichero = new File(System.getProperties().getProperty("user.dir")+GuardarVideo.CARPETA,archivo);
    // Blocks until the player is realized, and throws if the file cannot be opened.
    player = Manager.createRealizedPlayer(new MediaLocator(fichero.toURI().toURL()));
    player.addControllerListener(this);
    //Sin el panel de mandos de JMF, que en Java 17 no se puede mostrar (usa getPeer)
    Component imagen = player.getVisualComponent();
    // An audio-only file has no visual component, and then nothing is added.
    if (imagen!=null){
      add(imagen,BorderLayout.CENTER);
      setPreferredSize(imagen.getPreferredSize());
    }
    //La ventana se coloca antes de crearla (pack), para que no aparezca en (-1000,-1000)
    video.setSize(video.getPreferredSize());
    colocar();
    video.pack();
    player.start();
  }

  //Pone la ventana del video en el centro de la pantalla
  public void colocar(){
    Dimension pantalla = Toolkit.getDefaultToolkit().getScreenSize();
    video.setLocation((pantalla.width-video.getWidth())/2,(pantalla.height-video.getHeight())/2);
    video.setVisible(true);
  }

  //Para el video y devuelve la ventana fuera de la pantalla
  public void stop(){
    if (player!=null) player.stop();
    video.setLocation(-1000,-1000);
    video.setVisible(false);
    //El boton del video vuelve a servir para verlo otra vez
    if (control!=null){
      control.vid.setEnabled(true);
      control.visible = 0;
    }
  }

  public void destroy(){
    if (player!=null){
      // The listener is removed first, so no late event calls stop on a closed player.
      player.removeControllerListener(this);
      player.close();
      player.deallocate();
    }
    video.getContentPane().remove(this);
  }

  public void controllerUpdate(ControllerEvent evento){
    // At end of media the window goes back off screen on its own.
    if (evento instanceof EndOfMediaEvent) stop();
  }
}
