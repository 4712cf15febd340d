package project;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class labelAImprimir extends JLabel implements Printable {
 
 ImprimirCertificado imprimirCertificado;
 Paper paper = new Paper();
 
 public labelAImprimir(ImprimirCertificado imprimirCertificado)
 {
  this.imprimirCertificado = imprimirCertificado;
 }
 
 public void imprime()
 {
  PrinterJob printJob = PrinterJob.getPrinterJob();
  
  //assign format  
  PageFormat pf = new PageFormat();
  
  // Units are 1/72 inch. The printable area leaves 595-30-535 = 30 on the right and 870-18-809 =
  // 43 at the bottom.
  paper.setSize(595,870);    //tamaño de la página a imprimir
  paper.setImageableArea(30,18,535,809);   //ubicación y tamaño de impresion -- x,y,ancho,alto
  
  //assign paper to format    
  pf.setPaper(paper);
  printJob.setPrintable(this, pf);
  
  // If the dialog is cancelled, nothing is printed.
  boolean doPrint = printJob.printDialog();
  if (doPrint)
  {
   try
   {
    printJob.print();
   
   }
   catch (Exception ex)
   {
    // Print failures are only logged; the user gets no message.
    ex.printStackTrace();
   }
  }
 }
 
 public int print( Graphics g, PageFormat pf, int pi ) throws PrinterException
 {
  //print only one page, even if there are many pages to print, the page is specified by the pi parameter
  //pi starts with value 0
  //it is better that the Graphics g was converted to a Graphics2D object, the second one has more functionality
  
  //make sure we're trying to paint the first page
  if ( pi >= 1 ){
   // The certificate is a single page, so only index 0 exists.
   return Printable.NO_SUCH_PAGE;
  }
  
  
  //call to the graphic component to be printed
  this.paint(g);  
  
  // Loaded relative to ImprimirCertificado's package on every call, and print may be called more
  // than once for the same page.
  ImageIcon icon = new ImageIcon(ImprimirCertificado.class.getResource("ImagenesAplicacion/plantilla.png"));  
  Graphics2D g2 = (Graphics2D)g;
  
  //place the template image
  g.drawImage(icon.getImage(), (int)pf.getImageableX(),(int)pf.getImageableY(), this);  
  
  Font f1 = new Font( "Arial", Font.BOLD,25);     //tipo de fuente, estilo, tamaño
  
  String text = imprimirCertificado.datos.getText();
  
  g.setFont( f1 );
  
  Rectangle2D rect = f1.getStringBounds( text, g2.getFontRenderContext() );
  
  int stringWidth = (int)rect.getWidth();
  // Centred on the full paper width, e.g. text 300 wide gives (595 - 300) / 2 = 147.
  int addToCenter = ((int)paper.getWidth() - stringWidth) / 2;
  
  g2.drawString( text, addToCenter, 250 );  //medidas del texto, centrado
  
  // (595 - 322) / 2 = 136.5, truncated to 136.
  g.drawImage(imprimirCertificado.modIcon.getImage(), (int)(paper.getWidth() - 322)/2, 500, this);  
  
  //always return 0 if the page is printed,
  //if 1 it is assumed that the specified page does not exist
  
  return Printable.PAGE_EXISTS;
 }
}
