/*
 * Draws a bar chart of hits (green) and misses (red) for up to seven themes, taking the names and
 * the theme count from TableIt on every paint. actualizar stores the counts in theme order and
 * asks for a repaint, and paintComponent scales every bar against the largest count.
 */
package project;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * <p>Grafico de barras de la ventana de opciones: aciertos y fallos de cada
 * tema que muestra la tabla (TableIt), con el nombre del tema debajo.</p>
 */

public class LabelDeLaGrafica extends JLabel
{
  TableIt tableIt;
  //aciertos y fallos por tema: el indice 0 es el tema 1
  int[] aciertos = new int[7];
  int[] fallos = new int[7];
  Font f1 = new Font("Arial",Font.PLAIN,10);

  public LabelDeLaGrafica(TableIt tableIt){
    this.tableIt = tableIt;
    setPreferredSize(new Dimension(330,150));
    setOpaque(false);
  }

  //Los temas llegan en el orden 1,2,4,6,7,3,5
  public void actualizar(int ac1,int fa1,int ac2,int fa2,int ac4,int fa4,int ac6,int fa6,
                         int ac7,int fa7,int ac3,int fa3,int ac5,int fa5){
    // The arguments are reordered: ac4 arrives third but goes to index 3, so aciertos[i] always
    // belongs to theme i+1.
    aciertos = new int[] {ac1,ac2,ac3,ac4,ac5,ac6,ac7};
    fallos = new int[] {fa1,fa2,fa3,fa4,fa5,fa6,fa7};
    repaint();
  }

  public void paintComponent(Graphics g){
    super.paintComponent(g);
    String[] nombres = {tableIt.textoTema1,tableIt.textoTema2,tableIt.textoTema3,tableIt.textoTema4,
                        tableIt.textoTema5,tableIt.textoTema6,tableIt.textoTema7};
    // The count is capped at the seven array slots, and with zero themes nothing is drawn.
    int temas = Math.min(tableIt.numeroDeTemas,7);
    if (temas<1) return;
    // It starts at 1, so all-zero counts avoid division by zero and simply draw height-0 bars.
    int maximo = 1;
    for (int i=0;i<temas;i++) maximo = Math.max(maximo,Math.max(aciertos[i],fallos[i]));
    int base = getHeight()-20;
    int alto = base-15;
    // Each theme gets an equal column inside 20 px margins. With width 330 and 7 themes, 290/7
    // gives 41 px.
    int ancho = (getWidth()-40)/temas;
    g.setFont(f1);
    g.setColor(Color.black);
    g.drawLine(20,base,getWidth()-20,base);
    for (int i=0;i<temas;i++){
      int x = 20+i*ancho+ancho/2;
      // The bar is a third of the column, kept between 4 and 20 (41/3 gives 13). Green sits left
      // of the column centre x and red to its right.
      int barra = Math.max(4,Math.min(20,ancho/3));
      int hAc = alto*aciertos[i]/maximo;
      int hFa = alto*fallos[i]/maximo;
      g.setColor(new Color(0,150,0));
      g.fillRect(x-barra,base-hAc,barra,hAc);
      g.setColor(new Color(200,0,0));
      g.fillRect(x,base-hFa,barra,hFa);
      g.setColor(Color.black);
      g.drawString(String.valueOf(aciertos[i]),x-barra,base-hAc-2);
      g.drawString(String.valueOf(fallos[i]),x,base-hFa-2);
      String nombre = nombres[i];
      while (nombre.length()>1 && g.getFontMetrics().stringWidth(nombre)>ancho-2) nombre = nombre.substring(0,nombre.length()-1);
      g.drawString(nombre,x-g.getFontMetrics().stringWidth(nombre)/2,base+13);
    }
  }
}
