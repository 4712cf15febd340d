/*
 * Builds a read-only table of one to seven topics with hit and miss columns, placed inside panel f
 * for a caller to show. The constructor reads the topic count and the names of the module and
 * topics from application.leerConfiguracion in the language given by AccederADatos.idioma, and
 * writes the module name into a label of labelDeFondoDelFrame2. It then creates MyTableModel,
 * whose constructor reads numeroDeTemas, the topic texts and data, so these must be filled first.
 * Column 0 is drawn by MyTableCellRenderer, which takes its text from the textoTema fields by row
 * rather than from the cell value.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

@SuppressWarnings("serial")
public class TableIt {

  Application1 application;


  String  modulo = "";
  /**
   * Topic names default to empty strings, so they stay empty if idioma matches neither language.
   */
  String textoTema1 = "";
  String textoTema2 = "";
  String textoTema3 = "";
  String textoTema4 = "";
  String textoTema5 = "";
  String textoTema6 = "";
  String textoTema7 = "";

  /**
   * Number of rows to show; read from the configuration in the constructor and used by the model
   * for rows and panel height.
   */
  int numeroDeTemas = 0;
  /**
   * Panel that holds the scrolling table; its preferred height is set by the model.
   */
  JPanel f = new JPanel();
  final JTable jt;
  TableModel tm;
  /**
   * Seven rows of {hits, misses}; row i feeds topic i+1, and here every score is "0".
   */
  Object [][] data = {{"0","0"},{"0","0"},{"0","0"},{"0","0"},{"0","0"},{"0","0"},{"0","0"} };


  // Clase interna para asociar un Renderer
  class MyTableCellRenderer extends JLabel implements TableCellRenderer {
      final Border 	blueBorder;
      Font f1=new Font("Arial",Font.PLAIN,11);

      MyTableCellRenderer()
      {
          super();
          blueBorder = BorderFactory.createLineBorder(Color.blue);
          // nos aseguramos de pintar la celda (color fondo)
          setOpaque(true);
        }

      /**
       * One label instance is reused for every cell of column 0, so each call sets background,
       * font and text again; the value argument is ignored.
       */
      public Component getTableCellRendererComponent(
               JTable table,
               Object value,
               boolean isSelected,
               boolean hasFocus,
               int row,
               int col)
      {
       // Every name cell gets the same light grey background whatever the selection or focus
       // state.
       setBackground(java.awt.Color.lightGray);
       setFont(f1);
          if(row==0) {
            setText(textoTema1);
          } else if (row==1) {
            setText(textoTema2);
          }else if (row==2) {
            setText(textoTema3);
          }else if (row==3) {
            setText(textoTema4);
          }else if  (row==4) {
            setText(textoTema5);
          }else if (row==5) {
            setText(textoTema6);
          }else if (row==6) {
            setText(textoTema7);
          }

          return this;
        }
    }




    /// DefaultTableModel extendida con celdas no editables
    class MyTableModel extends DefaultTableModel {

    /**
     * As an inner class, this constructor reads the outer TableIt fields as they stand when the
     * model is created.
     */
    MyTableModel()
    {
        // Column headers follow the chosen language.
        if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
        setColumnIdentifiers(new String[] {"Tema", "Aciertos", "Fallos"});
        } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
         setColumnIdentifiers(new String[] {"Gaia", "Zuzenak", "Okerrak"});
        }
        // Adds the first numeroDeTemas rows, e.g. 3 gives rows for topics 1 to 3 taken from
        // data[0] to data[2]; any count outside 1 to 7 adds no rows.
        if (numeroDeTemas==7)     {
          // se incluyen las filas de Objetos
          addRow( new Object[] { new String(textoTema1), data[0][0], data[0][1]	});
          addRow( new Object[] { new String(textoTema2), data[1][0], data[1][1]	});
          addRow( new Object[] { new String(textoTema3), data[2][0], data[2][1]	});
          addRow( new Object[] { new String(textoTema4), data[3][0], data[3][1]	});
          addRow( new Object[] { new String(textoTema5), data[4][0], data[4][1]	});
          addRow( new Object[] { new String(textoTema6), data[5][0], data[5][1]	});
          addRow( new Object[] { new String(textoTema7), data[6][0], data[6][1]	});
        } else if (numeroDeTemas==6) {
          addRow( new Object[] { new String(textoTema1), data[0][0], data[0][1]	});
          addRow( new Object[] { new String(textoTema2), data[1][0], data[1][1]	});
          addRow( new Object[] { new String(textoTema3), data[2][0], data[2][1]	});
          addRow( new Object[] { new String(textoTema4), data[3][0], data[3][1]	});
          addRow( new Object[] { new String(textoTema5), data[4][0], data[4][1]	});
          addRow( new Object[] { new String(textoTema6), data[5][0], data[5][1]	});
        }        else if (numeroDeTemas==5) {
          addRow( new Object[] { new String(textoTema1), data[0][0], data[0][1]	});
          addRow( new Object[] { new String(textoTema2), data[1][0], data[1][1]	});
          addRow( new Object[] { new String(textoTema3), data[2][0], data[2][1]	});
          addRow( new Object[] { new String(textoTema4), data[3][0], data[3][1]	});
          addRow( new Object[] { new String(textoTema5), data[4][0], data[4][1]	});
        }        else if (numeroDeTemas==4) {
          addRow( new Object[] { new String(textoTema1), data[0][0], data[0][1]	});
          addRow( new Object[] { new String(textoTema2), data[1][0], data[1][1]	});
          addRow( new Object[] { new String(textoTema3), data[2][0], data[2][1]	});
          addRow( new Object[] { new String(textoTema4), data[3][0], data[3][1]	});
        }        else if (numeroDeTemas==3) {
          addRow( new Object[] { new String(textoTema1), data[0][0], data[0][1]	});
          addRow( new Object[] { new String(textoTema2), data[1][0], data[1][1]	});
          addRow( new Object[] { new String(textoTema3), data[2][0], data[2][1]	});
        }        else if (numeroDeTemas==2) {
          addRow( new Object[] { new String(textoTema1), data[0][0], data[0][1]	});
          addRow( new Object[] { new String(textoTema2), data[1][0], data[1][1]	});
        }        else if (numeroDeTemas==1) {
          addRow( new Object[] { new String(textoTema1), data[0][0], data[0][1]	});
        }


      // Esto es para ajustar el tamaño del panel segun el número de filas

        f.setPreferredSize(new Dimension(100,(16*numeroDeTemas)+25));
        f.setOpaque(false);
      }


      // Ninguna celda es editable
    public boolean isCellEditable(int rowIndex, int columnIndex)
      {
        // Makes every cell read-only whatever the row or column.
        return false;
      }

    }


  // Constructor
  public TableIt(String modulo,Application1 application,LabelDeFondoDelFrame2 labelDeFondoDelFrame2)
  {
    this.application = application;
    this.modulo = modulo;
    // Must be set before the model is built below, since its constructor sizes the rows from this
    // value.
    numeroDeTemas = application.leerConfiguracion.numero;

    //Cargamos el nombre del modulo
    if(AccederADatos.idioma.compareToIgnoreCase("Castellano")==0){
      // The module name goes into both the text and the tooltip, so a name too long for the label
      // can still be read.
      labelDeFondoDelFrame2.labelDatosPersonales.modulo.setText(application.leerConfiguracion.NModulo);
      labelDeFondoDelFrame2.labelDatosPersonales.modulo.setToolTipText(application.leerConfiguracion.NModulo);
      textoTema1=application.leerConfiguracion.NTema1;
      textoTema2=application.leerConfiguracion.NTema2;
      textoTema3=application.leerConfiguracion.NTema3;
      textoTema4=application.leerConfiguracion.NTema4;
      textoTema5=application.leerConfiguracion.NTema5;
      textoTema6=application.leerConfiguracion.NTema6;
      textoTema7=application.leerConfiguracion.NTema7;
    } else if(AccederADatos.idioma.compareToIgnoreCase("Euskera")==0){
      labelDeFondoDelFrame2.labelDatosPersonales.modulo.setText(application.leerConfiguracion.ENModulo);
      labelDeFondoDelFrame2.labelDatosPersonales.modulo.setToolTipText(application.leerConfiguracion.ENModulo);
      textoTema1=application.leerConfiguracion.ENTema1;
      textoTema2=application.leerConfiguracion.ENTema2;
      textoTema3=application.leerConfiguracion.ENTema3;
      textoTema4=application.leerConfiguracion.ENTema4;
      textoTema5=application.leerConfiguracion.ENTema5;
      textoTema6=application.leerConfiguracion.ENTema6;
      textoTema7=application.leerConfiguracion.ENTema7;
    }

    // nuestra tableModel extendida
    tm = new MyTableModel();
    // se crea la tabla usando nuestros datos
    jt = new JTable( tm);

    // rechazamos que se puedan seleccionar filas
    jt.setRowSelectionAllowed(false);
    jt.setColumnSelectionAllowed(false);
    // Disabling the table also stops clicks and editing, on top of the turned-off row and column
    // selection.
    jt.setEnabled(false);
    // asociamos el TableCellRenderer a la columna 0 (primera)
    TableColumnModel tcm = jt.getColumnModel();
    TableColumn tc0 = tcm.getColumn(0);

    TableCellRenderer disp = new MyTableCellRenderer();
    // Only the first column uses the custom renderer; the score columns use the table's default
    // one.
    tc0.setCellRenderer(disp);

    // Putting the table inside a scroll pane is what makes its column header appear.
    JScrollPane jsp = new JScrollPane(jt);
    jsp.setOpaque(false);
    f.setLayout(new BorderLayout());
    f.add(jsp);
    jt.setOpaque(false);
    f.setOpaque(false);
  }

}
