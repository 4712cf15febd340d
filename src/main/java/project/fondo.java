package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class fondo extends JLabel
 {
  //Objeto de panelDeLaCabecera de las opciones
  PanelDeLaCabecera Pdlc1;
 
  Frame2 frameOpciones;
 
  LabelDeFondoDelFrame2 labelDeFondoDelFrame;
  DeseaTerminar deseaTerminar;
 
  LeerConfiguracion leerConfiguracion;
  BarraDeProgreso bdp;
  NRespuesta nRespuesta;
  Mensajes mensajes;
 
 public fondo(LeerConfiguracion leerConfiguracion, Frame2 frameOpciones, LabelDeFondoDelFrame2 labelDeFondoDelFrame, DeseaTerminar deseaTerminar, BarraDeProgreso bdp, NRespuesta nRespuesta, Mensajes mensajes) {
  this.mensajes = mensajes;
  this.nRespuesta = nRespuesta;  
  this.bdp = bdp;    
  this.leerConfiguracion = leerConfiguracion;
  this.deseaTerminar = deseaTerminar;
  this.labelDeFondoDelFrame = labelDeFondoDelFrame;
  this.frameOpciones = frameOpciones;
 
  //Creamos el objeto de panelDeLaCabecera
  Pdlc1 = new PanelDeLaCabecera(this.leerConfiguracion, this.frameOpciones, this.labelDeFondoDelFrame, this.deseaTerminar, this.bdp, this.nRespuesta, this.mensajes);
 
  // A JLabel is not opaque by default, so without this the background colour would never be
  // painted.
  this.setOpaque(true);//Hacemos visible el color de fondo
 
  if(AccederADatos.idioma.compareTo("Castellano") == 0)
  {
   // Unlike the question panels, this match is case-sensitive; any other language keeps the
   // default background. Both languages use the same colour.
   try//Asigna el color de fondo
   {
    this.setBackground(new Color(158,158,196));
   }
   catch(Exception e)//Muestra un mensaje de error si no consigue asignar el fondo
   {
    MensajeDeError mensaje = new MensajeDeError();
    mensaje.mensaje(true, "La imagen del ImagenDeFondo.png ha sido modificada");
    mensaje = null;
   }
  }
  else if(AccederADatos.idioma.compareTo("Euskera") == 0)
  {
   try//Asigna el color de fondo
   {
    this.setBackground(new Color(158,158,196));
   }
   catch(Exception e)//Muestra un mensaje de error si no consigue asignar el fondo
   {
    MensajeDeError mensaje = new MensajeDeError();
    mensaje.mensaje(true, "La imagen del eImagenDeFondo.png ha sido modificada");
    mensaje = null;
   }
  }
  
  this.setLayout(new BorderLayout());
  // Inside the constructor the component has not been laid out, so getSize() is still 0 by 0.
  this.setPreferredSize(super.getSize());
  this.add(Pdlc1, BorderLayout.NORTH);//Añadimos PanelDeLaCabecera al norte del fondo
   
  JPanel bulto = new JPanel();
  bulto.setOpaque(false);//Hacemos el panel transparente
  bulto.setLayout(new BorderLayout());
  this.add(bulto, BorderLayout.SOUTH);//Añadimos el panel bulto al sur del fondo
  
  JLabel bulto2 = new JLabel();
  bulto2.setOpaque(false);//Hacemos el label transparente
  bulto2.setPreferredSize(new Dimension(12, 2));
  // A Swing component has one parent, so adding mensajes here removes it from any earlier
  // container.
  bulto.add(mensajes, BorderLayout.NORTH);
  bulto.add(bulto2, BorderLayout.SOUTH);
 }
}
