package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

//Esta es la caja donde está contenida la pregunta, respuestas y el comentario correspondiente a cada pregunta
public class cuerpoDelTest extends JPanel 
{

 String enunciado = "";
 int numero = 0;

 JTextArea textoComentario = new JTextArea();
 /**
  * Field initializers run in order, so textoComentario already exists when the scroll pane wraps
  * it.
  */
 JScrollPane scrollPane = new JScrollPane(textoComentario);
 
 JLabel labelSuperiorIzq;
 JTextArea labelSuperiorCent;
 JPanel panelDeLosLabelSup; 
 JPanel panelDeLosLabelCent;
 JPanel panelDeLosLabelInf; 
 JPanel panelCentral; 
 JPanel panelGlobal; 
 JPanel panEstDelpanelDeLosLabelInf; 
 JPanel panOestpDelanelDeLosLabelSup; 
 ButtonGroup grupoOpciones = new ButtonGroup();
 JRadioButton opcion1 = new JRadioButton();
 JRadioButton opcion2 = new JRadioButton();
 JRadioButton opcion3 = new JRadioButton();
 JLabel labelComentario = new JLabel();

 //Fuentes de los distintos label
 Font fNumero = new Font("Arial", Font.BOLD, 12);//FuenteDeLosNumeros
 Font fTexto = new Font("Arial", Font.BOLD, 12);//FuenteDeLaPregunta
 Font fComentario = new Font("Arial", Font.BOLD, 12);//FuenteDelOTexto
  
 //Border
 //Hay distintos "Border" para hacerlo algo así como mas vistoso
 Border bordeGeneral = BorderFactory.createEmptyBorder(30, 0, 0, 0);//BordeMargen de toda la caja de cada pregunta
 /**
  * Leaves 40 pixels on the left and right of the comment row.
  */
 Border bordeMoya = BorderFactory.createEmptyBorder(0, 40, 0, 40);//BordeMargen del panel CentInf
 /**
  * The outer 1-pixel black line is the visible frame; the inner empty border adds 30 pixels below
  * and 20 on the right inside it.
  */
 Border bordeCajaComentario = BorderFactory.createCompoundBorder(
 BorderFactory.createLineBorder(Color.black, 1), 
 BorderFactory.createEmptyBorder(0, 0, 30, 20));//BordeMargen de la caja de texto del comentario
 Border bordeCajaTexto = BorderFactory.createEmptyBorder(0, 0, 0, 30);//BordeMargen del texto de la caja
 //Margen de la caja derecha de la pregunta y respuestas
 
 
 Fin fin;//Para informaciones y referencias
 
//Constructor
  public cuerpoDelTest(String enunciado, int numero, Dimension tamaño, int alturaDelTexto, int respuestas, Fin fin) {
  
  this.fin = fin;
  this.enunciado = enunciado;
  this.numero = numero;
  
  //Creamos los paneles y les insertamos cada elemento
  this.setOpaque(false);//Ponemos el fondo transparente
  // A taller question text only changes the preferred height below, not the layout.
  this.setLayout(new BorderLayout());//Borde del fondo
  this.setBorder(bordeGeneral);//Le otorgamos los margenes que hemos construido
  
  //Establece el tamaño del panel en función de la altura del texto del enunciado
  if(alturaDelTexto == 15)
   this.setPreferredSize(new Dimension (100, 150));
  else
   this.setPreferredSize(new Dimension (100, 165));
  labelSuperiorIzq = new JLabel(String.valueOf(numero) + ".");//Labels de la izq. y la derecha de los paneles principales
  labelSuperiorCent = new JTextArea(String.valueOf(enunciado));//Labels de la izq. y la derecha de los paneles principales
  
  
  labelSuperiorIzq.setOpaque(false);
  labelSuperiorCent.setOpaque(false);
  labelSuperiorCent.setWrapStyleWord(true);//Le damos un estilo de ajuste de palabras Word-style para que no corte las palabras a la hora de saltar de linea.
  // Word-style wrapping only takes effect once line wrapping is on.
  labelSuperiorCent.setLineWrap(true);
  labelSuperiorCent.setBorder(bordeCajaTexto);
  
  //Asignamos las fuentes y colores a los labels
  labelSuperiorIzq.setFont(fNumero);
  labelSuperiorCent.setFont(fTexto);
  // The question area is read-only but still selectable; a selection shows black text on grey.
  labelSuperiorCent.setSelectedTextColor(Color.black);
  labelSuperiorCent.setSelectionColor(new Color(212,208,200));
  labelSuperiorCent.setEditable(false);
  labelSuperiorIzq.setVerticalAlignment(SwingConstants.TOP);
  
  //Cambiamos la forma que adopta la flecha sobre los botones de las respuestas por una mano para dar una mejor impresión
  opcion1.setCursor(new Cursor(Cursor.HAND_CURSOR));
  opcion2.setCursor(new Cursor(Cursor.HAND_CURSOR));
  opcion3.setCursor(new Cursor(Cursor.HAND_CURSOR));
  
  //Establecemos las dimensiones preferidas de ambos labels y ya no nos preocupamos de asignar más tamaños para mantener la propiedad del text Word-style.
  labelSuperiorIzq.setPreferredSize(new Dimension(30, alturaDelTexto));
  // Before layout getWidth() returns 0, so a width of 600 gives the question area 600 - 0 - 35 =
  // 565 pixels.
  labelSuperiorCent.setPreferredSize(new Dimension(tamaño.width - labelSuperiorIzq.getWidth() - 35, alturaDelTexto));
  
  panelDeLosLabelSup = new JPanel();
  panelDeLosLabelSup.setOpaque(false);
  panelDeLosLabelSup.setLayout(new BorderLayout());
  
  panelCentral = new JPanel();
  panelCentral.setOpaque(false);
  panelCentral.setLayout(new BorderLayout());  
  
  panOestpDelanelDeLosLabelSup = new JPanel();
  panOestpDelanelDeLosLabelSup.setOpaque(false);
  panOestpDelanelDeLosLabelSup.setLayout(new FlowLayout());
  
  
  panOestpDelanelDeLosLabelSup.add(labelSuperiorIzq);
  panOestpDelanelDeLosLabelSup.add(labelSuperiorCent);
  panelDeLosLabelSup.add(panOestpDelanelDeLosLabelSup, BorderLayout.WEST);
  
  //Establecemos el texto de cada botón de respuesta y del label del comentario según el idioma
  if(AccederADatos.idioma.compareToIgnoreCase("Castellano") == 0)
  {
   // The language match ignores case, so "castellano" also selects these texts.
   opcion1.setText("S\u00ed");
   opcion2.setText("No");
   opcion3.setText("Regular");
   labelComentario.setText("Comentario:");
  }
  else 
   if(AccederADatos.idioma.compareToIgnoreCase("Euskera") == 0)
   {
    opcion1.setText("Bai");
    opcion2.setText("Ez");
    opcion3.setText("Gutxi gora-behera");
    labelComentario.setText("Oharrak:");
   }
  
  // With any language other than those two, the options and the comment label keep empty text.
  opcion1.setOpaque(false);
  opcion2.setOpaque(false);
  opcion3.setOpaque(false);
  
  //Añadimos en un grupo las respuestas para que dentro de la misma pregunta solo se pueda elegir uno de los botones de radio
  grupoOpciones.add(opcion1);
  grupoOpciones.add(opcion2);
  // opcion3 joins the group even when only two answers are shown; it is then never added to a
  // panel, so it cannot be chosen.
  grupoOpciones.add(opcion3);
  
  //Creamos la caja donde van las opciones a elegir, en esta caja (panelDeLosLabelCent) están las respuestas
  panelDeLosLabelCent = new JPanel();
  panelDeLosLabelCent.setOpaque(false);//Hacemos el fondo de esta caja invisible
  panelDeLosLabelCent.setLayout(new FlowLayout());//Hacemos que se apile de izquierda a derecha y en orden de inserción
  
  //Comprobamos si hay 3 respuestas o solo 2 y nos preparamos para poder pintarlo en una ventana
  if(respuestas == 2)
  {
   panelDeLosLabelCent.add(opcion1);
   panelDeLosLabelCent.add(opcion2);
  }
  
  else
  {
   // Any count other than 2 or 3 leaves the options row empty.
   if(respuestas == 3)
   {
    panelDeLosLabelCent.add(opcion1);
    panelDeLosLabelCent.add(opcion2);
    panelDeLosLabelCent.add(opcion3);
   }
  }
  
  panEstDelpanelDeLosLabelInf = new JPanel();
  //Hacemos el fondo transparente
  panEstDelpanelDeLosLabelInf.setOpaque(false);  
  //Le aplicamos un borderLayout al panel
  panEstDelpanelDeLosLabelInf.setLayout(new BorderLayout());  
  //Insertamos el labelComentario en el panel
  panEstDelpanelDeLosLabelInf.add(labelComentario, BorderLayout.NORTH);
 
  //Creamos un nuevo panelDeLosLabelInf situado por debajo del panelDeLosLabelCent 
  panelDeLosLabelInf = new JPanel();
 
  //Hacemos su color transparente
  panelDeLosLabelInf.setOpaque(false);  
 
  //Le aplicamos un borderLayout al panel
  panelDeLosLabelInf.setLayout(new BorderLayout());  
 
  //Insertamos panEstDelpanelDeLosLabelInf en el panel
  panelDeLosLabelInf.add(panEstDelpanelDeLosLabelInf, BorderLayout.WEST);
  panelDeLosLabelInf.add(scrollPane, BorderLayout.CENTER);
  panelDeLosLabelInf.setBorder(bordeMoya);
  
  textoComentario.setBorder(bordeCajaComentario);
  scrollPane.setSize(new Dimension(30, 80));
 
  textoComentario.setWrapStyleWord(true);//Le damos un estilo de ajuste de palabras Word-style para que no corte las palabras a la hora de saltar de linea.
  textoComentario.setLineWrap(true);
    
  //Definimos el tamaño del labelComentario y le asignamos la fuente
  labelComentario.setPreferredSize(new Dimension (80, 30));     
  labelComentario.setFont(fComentario);
  labelComentario.setOpaque(false);
  
  panelCentral.add(panelDeLosLabelCent, BorderLayout.NORTH);
  panelCentral.add(panelDeLosLabelInf, BorderLayout.CENTER);
  
  //Creamos un panel global desde el cual emanan todos los paneles
  //El panel central se pone en la zona central del panel global
  panelGlobal = new JPanel();
  panelGlobal.setOpaque(false);  
  panelGlobal.setLayout(new BorderLayout());  
 
  // The number and question go above the options and the comment.
  panelGlobal.add(panelDeLosLabelSup, BorderLayout.NORTH);
  panelGlobal.add(panelCentral, BorderLayout.CENTER);
 
  //Por ultimo insertamos el panel global en la parte de arriba de este panel
  this.add(panelGlobal, BorderLayout.NORTH);
  
  //Añadimos el keylistener para cuando el comentario supere el tamaño de la columna, este comentario baje moviendo el scroll
  //para que se vea mayor número de caracteres
  textoComentario.addKeyListener(
  new KeyListener()
  {
   public void keyTyped(KeyEvent e) {};
   
   public void keyPressed(KeyEvent e)
   {
    // With no rows or columns set, this is the text area's full preferred size, so it grows with
    // the text.
    Dimension dim = textoComentario.getPreferredScrollableViewportSize();      
    // Brings the bottom 100 pixels of the text into view. keyPressed fires before the typed
    // character is inserted, so the scroll reflects the text as it was before this key.
    textoComentario.scrollRectToVisible(new Rectangle(0, dim.height - 100, 100, 100));
   };  
   
   public void keyReleased(KeyEvent e) {};
   }
   );
 }
}
