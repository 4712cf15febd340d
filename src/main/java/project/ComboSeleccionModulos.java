/*
 * A module combo box whose first entry works as a free-text field. When h.demo reads No the combo
 * is editable, and darTexto returns the typed editor text for index 0 or less and the chosen item
 * otherwise. jComboBox1_actionPerformed re-enables editing for entry 0 and shows the label and
 * password field given through recibirObjetos; for any later entry it locks editing and hides
 * them.
 */
package project;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class ComboSeleccionModulos extends JComboBox{

  Border borde     = BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED,
                                                                  Color.white, 
                                                                  Color.lightGray, 
                                                                  Color.darkGray, 
                                                                  Color.gray), 
                                                                  BorderFactory.createEmptyBorder(0, 5, 0, 0));
                                                                  
  
  
  /**
   * Null until recibirObjetos runs; the action handler then uses it with label to show or hide the
   * password input.
   */
  JTextField password         = null;
  
  JLabel label                = null;

  public ComboSeleccionModulos() {
    super();                                                      
    principal();
  }

  public ComboSeleccionModulos(Vector vectorDatos) {
    super(vectorDatos);                                                      
    principal();
  }
  public static void main(String[] args) {
    new ComboSeleccionModulos();
  }

  private void principal(){

     if (AccederADatos.leer ("h.demo").compareToIgnoreCase ("No") == 0)
           setEditable (true);

     setBorder (borde);
     
     addActionListener (new JComboBox1_actionAdapter (this));

     setCursor (new Cursor (Cursor.HAND_CURSOR));
     
  }
  
  public String darTexto(){
	
	  // Index -1 (no selection) and index 0 both read the editor, so text typed into the first
	  // entry is returned as is.
	  if(getSelectedIndex() <= 0)
	    return String.valueOf (getEditor().getItem());
	  
	  else if (getSelectedIndex() > 0)
	   	return String.valueOf (getItemAt(getSelectedIndex()));
	  
	  else
	    return "";
}

  public void recibirObjetos(JLabel lab, JPasswordField pass){
     
     label    = lab;
     
     password = pass;
  }

  void jComboBox1_actionPerformed (ActionEvent e) {

    if(getSelectedIndex() == 0){
     
      // Editing is switched back on only when h.demo reads No, matching the rule in principal.
      if (AccederADatos.leer ("h.demo").compareToIgnoreCase ("No") == 0) {
      
        setEditable(true);
        
        getEditor().selectAll();
        // Only password is null-checked, so recibirObjetos must set label and password together or
        // label.setVisible throws.
        if(password != null){
           
          label.setVisible (true);
          password.setVisible (true);
          
        }

      }
     }          
     else if(getSelectedIndex() > 0){
        
       setEditable(false);
       
       if (password != null) {
        
         password.setVisible (false);
         label.setVisible (false);

       }
     }
  }
}
