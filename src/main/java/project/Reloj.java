/*
 * Shows the current wall-clock time as HH:mm:ss in a read-only field that a background thread
 * refreshes about once a second. The constructor starts that thread, whose run loop keeps going
 * while clockThread still refers to it; finalize sets clockThread to null, which ends the loop on
 * its next check.
 */
package project;

import java.awt.Dimension;
import java.awt.Font;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JTextField;

public class Reloj extends JTextField implements Runnable {

   long secs;
   long mins;
   long hours;
   long time;

   /**
    * Stop flag as well as handle: run compares it with the current thread on every pass.
    */
   private Thread clockThread = null; 

   private long zero = 0;
   public Reloj() {
      // create a new thread for the clock and start
      if(clockThread == null)  {
          // The thread starts before the font, editability and size below are set, so the first
          // setText can happen on a field not yet fully configured.
          clockThread = new Thread(this, "Clock");
          clockThread.start();
      }
      Font f1 = new Font("Arial",Font.BOLD,13);
      this.setFont(f1);
      setEditable(false);
      setEnabled(false);
      this.setPreferredSize(new Dimension(90,20));
  }  

  DateFormat dateFormatter = DateFormat.getTimeInstance();
  /**
   * Pads each time part to two digits, e.g. 7 becomes "07".
   */
  DecimalFormat formatter = new DecimalFormat("00");
   private boolean isTimer = false;
   public void setZeroNow() {
    // Records the current time in milliseconds as a zero point and switches the stored formatter
    // to the short UK time style.
    zero = System.currentTimeMillis();
    dateFormatter = DateFormat.getTimeInstance(DateFormat.SHORT, 
                                               Locale.UK);
    isTimer = true;
}

    
    public void run() {
      
    Thread myThread = Thread.currentThread();  
    while (clockThread == myThread) {
    // A new calendar is created each pass so it holds the time of that pass.
    GregorianCalendar calendar = new GregorianCalendar();
      
              
      secs = calendar.get(Calendar.SECOND);
      mins = calendar.get(Calendar.MINUTE);
      // HOUR_OF_DAY gives 0 to 23, so 3 pm is shown as 15, e.g. "15:04:09".
      hours= calendar.get(Calendar.HOUR_OF_DAY);
      
           
            setText(formatter.format(hours) + ":" + formatter.format(mins)+ ":" + formatter.format(secs));
         invalidate();
         
        try {
            // sleep for 1 second
            Thread.sleep(1000);
      } catch (InterruptedException e) {
                e.printStackTrace();
      }  
   }
 }

   protected void finalize() throws Throwable {
                clockThread = null;
                super.finalize();
   }

}
