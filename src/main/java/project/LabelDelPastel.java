/*
 * Draws a pie of hits, misses and unanswered questions out of the exam total, with a legend in
 * Basque or Spanish chosen from AccederADatos.idioma. aumentar replaces the totals and repaints.
 */
package project;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * <p>Grafico de tarta de la ventana de opciones: aciertos, fallos y preguntas
 * sin contestar sobre todas las del examen.</p>
 */

public class LabelDelPastel extends JLabel
{
  int todas;
  int ac=0,fa=0;
  Font f1 = new Font("Arial",Font.PLAIN,11);

  public LabelDelPastel(int todasExamen){
    todas = todasExamen;
    setPreferredSize(new Dimension(330,150));
    setOpaque(false);
  }

  //Recibe los totales de aciertos y fallos hasta el momento
  public void aumentar(int ac,int fa){
    this.ac = ac;
    this.fa = fa;
    repaint();
  }

  public void paintComponent(Graphics g){
    super.paintComponent(g);
    String[] textos;
    if (AccederADatos.idioma.compareTo("Euskera") == 0) textos = new String[] {"Zuzenak","Okerrak","Erantzun gabe"};
    else textos = new String[] {"Aciertos","Fallos","Sin contestar"};
    Color[] colores = {new Color(0,150,0),new Color(200,0,0),Color.lightGray};
    // Unanswered never goes negative, even if hits plus misses exceed todas.
    int[] valores = {ac,fa,Math.max(0,todas-ac-fa)};
    // At least 1, so an exam with no questions avoids division by zero.
    int total = Math.max(1,valores[0]+valores[1]+valores[2]);
    int diametro = Math.min(getHeight()-10,getWidth()/2);
    int angulo = 90;
    g.setFont(f1);
    for (int i=0;i<3;i++){
      // Slices start at 90 degrees. The last slice takes what remains up to 450 (90+360), so
      // rounding leaves no gap. With total 10, ac 3 and fa 1, the slices are 108, 36, then
      // 450-234=216.
      int arco = (i==2) ? 450-angulo : 360*valores[i]/total;
      g.setColor(colores[i]);
      g.fillArc(20,5,diametro,diametro,angulo,arco);
      angulo += arco;
      g.fillRect(diametro+40,20+i*20,10,10);
      g.setColor(Color.black);
      g.drawString(textos[i]+": "+valores[i],diametro+55,30+i*20);
    }
    g.drawOval(20,5,diametro,diametro);
  }
}
