/*
 * A white, opaque JLabel with a raised bevel border and a preferred size of 444 by 254 pixels.
 */
package project;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

public class ClasePantalla extends JLabel {

   public ClasePantalla (){

     setPreferredSize(new Dimension (444, 254));

     // The inner empty border has zero insets, so the compound border adds no padding beyond the
     // bevel itself.
     Border bordeImagenes  = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder (javax.swing.border.BevelBorder.RAISED,
                                                               Color.white, 
                                                               Color.black, 
                                                               Color.darkGray, 
                                                               Color.gray), 
                                                               BorderFactory.createEmptyBorder (0, 0, 0, 0));

     setBorder (bordeImagenes);

     setOpaque (true);

     setBackground (Color.white);

   }
}
