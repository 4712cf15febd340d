/*
 * Forwards each action event from a combo box to jComboBox1_actionPerformed on the stored
 * ComboSeleccionModulos.
 */
package project;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JComboBox1_actionAdapter implements ActionListener {
  ComboSeleccionModulos adaptee;

  JComboBox1_actionAdapter(ComboSeleccionModulos adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jComboBox1_actionPerformed(e);
  }
}
