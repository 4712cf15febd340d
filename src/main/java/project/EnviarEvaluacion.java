/*
 * Handles the submit action of the test window. On the first event it marks the window as finished
 * and copies the chosen option of each of the 23 question panels into the window's numeric answer
 * fields. It then copies each panel's comment into a string field after trimming it, turning every
 * newline into a space and replacing an empty result with a single space. Only after all of this
 * does it call enviarDatos, so that method sees the complete, flattened set. All state lives in
 * the shared VentanaDelTest; this listener keeps nothing of its own beyond that reference.
 */
package project;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*********************************************************************************************
 ** ENVIO DE LA EVALUACION.                                                                **
 ********************************************************************************************/
class EnviarEvaluacion implements ActionListener{
	/**
	 * Window whose panels are read and whose finalizado, resp and com fields are written; set once
	 * in the constructor and never replaced.
	 */
	private final VentanaDelTest ventana;
	/**
	 * The listener has to be registered on a component with addActionListener; building it alone
	 * does nothing until an action event arrives.
	 */
	EnviarEvaluacion(VentanaDelTest ventana){
		this.ventana=ventana;
		
	}

	/**
	 * Runs on each action event but does work only while the window's finalizado is 0. The order
	 * is fixed: answers first, then comment cleaning, then padding of empty comments, then
	 * enviarDatos. Calling enviarDatos earlier would make it see the values the fields held before
	 * this event.
	 */
	public void actionPerformed(ActionEvent e){
		if(ventana.finalizado==0){ /* Con esta comprobación evitamos que la evaluación se pueda enviar más de una vez. */
			// The flag is raised before anything is read, and nothing in this listener sets it
			// back to 0, so every later event on this listener falls through the outer if.
			ventana.finalizado=1; 
					 // Each of the 23 blocks maps the selected option to 1, 2 or 3. opcion1 is
					 // tested first, so if more than one option were selected, the lowest number
					 // wins. If none is selected, the resp field is not assigned and keeps the
					 // value it already had in the window.
					 if(ventana.cdt1.opcion1.isSelected()){ventana.resp1=1;}
				else if(ventana.cdt1.opcion2.isSelected()){ventana.resp1=2;}
				else if(ventana.cdt1.opcion3.isSelected()){ventana.resp1=3;}
					 // Same mapping for the second panel into resp2; every later block repeats it
					 // with its own panel and field, so a new question needs a matching block
					 // here, in the comment section and in the padding section.
					 if(ventana.cdt2.opcion1.isSelected()){ventana.resp2=1;}
				else if(ventana.cdt2.opcion2.isSelected()){ventana.resp2=2;}
				else if(ventana.cdt2.opcion3.isSelected()){ventana.resp2=3;}
					 if(ventana.cdt3.opcion1.isSelected()){ventana.resp3=1;}
				else if(ventana.cdt3.opcion2.isSelected()){ventana.resp3=2;}
				else if(ventana.cdt3.opcion3.isSelected()){ventana.resp3=3;}
					 if(ventana.cdt4.opcion1.isSelected()){ventana.resp4=1;}
				else if(ventana.cdt4.opcion2.isSelected()){ventana.resp4=2;}
				else if(ventana.cdt4.opcion3.isSelected()){ventana.resp4=3;}
					 if(ventana.cdt5.opcion1.isSelected()){ventana.resp5=1;}
				else if(ventana.cdt5.opcion2.isSelected()){ventana.resp5=2;}
				else if(ventana.cdt5.opcion3.isSelected()){ventana.resp5=3;}
					 if(ventana.cdt6.opcion1.isSelected()){ventana.resp6=1;}
				else if(ventana.cdt6.opcion2.isSelected()){ventana.resp6=2;}
				else if(ventana.cdt6.opcion3.isSelected()){ventana.resp6=3;}
					 if(ventana.cdt7.opcion1.isSelected()){ventana.resp7=1;}
				else if(ventana.cdt7.opcion2.isSelected()){ventana.resp7=2;}
				else if(ventana.cdt7.opcion3.isSelected()){ventana.resp7=3;}
					 if(ventana.cdt8.opcion1.isSelected()){ventana.resp8=1;}
				else if(ventana.cdt8.opcion2.isSelected()){ventana.resp8=2;}
				else if(ventana.cdt8.opcion3.isSelected()){ventana.resp8=3;}
					 // resp9 is assigned exactly like the others; the extra space before the
					 // equals sign changes nothing.
					 if(ventana.cdt9.opcion1.isSelected()){ventana.resp9 =1;}
				else if(ventana.cdt9.opcion2.isSelected()){ventana.resp9 =2;}
				else if(ventana.cdt9.opcion3.isSelected()){ventana.resp9 =3;}
					 if(ventana.cdt10.opcion1.isSelected()){ventana.resp10=1;}
				else if(ventana.cdt10.opcion2.isSelected()){ventana.resp10=2;}
				else if(ventana.cdt10.opcion3.isSelected()){ventana.resp10=3;}
					 if(ventana.cdt11.opcion1.isSelected()){ventana.resp11=1;}
				else if(ventana.cdt11.opcion2.isSelected()){ventana.resp11=2;}
				else if(ventana.cdt11.opcion3.isSelected()){ventana.resp11=3;}
					 if(ventana.cdt12.opcion1.isSelected()){ventana.resp12=1;}
				else if(ventana.cdt12.opcion2.isSelected()){ventana.resp12=2;}
				else if(ventana.cdt12.opcion3.isSelected()){ventana.resp12=3;}
					 if(ventana.cdt13.opcion1.isSelected()){ventana.resp13=1;}
				else if(ventana.cdt13.opcion2.isSelected()){ventana.resp13=2;}
				else if(ventana.cdt13.opcion3.isSelected()){ventana.resp13=3;}
					 if(ventana.cdt14.opcion1.isSelected()){ventana.resp14=1;}
				else if(ventana.cdt14.opcion2.isSelected()){ventana.resp14=2;}
				else if(ventana.cdt14.opcion3.isSelected()){ventana.resp14=3;}
					 if(ventana.cdt15.opcion1.isSelected()){ventana.resp15=1;}
				else if(ventana.cdt15.opcion2.isSelected()){ventana.resp15=2;}
				else if(ventana.cdt15.opcion3.isSelected()){ventana.resp15=3;}
					 if(ventana.cdt16.opcion1.isSelected()){ventana.resp16=1;}
				else if(ventana.cdt16.opcion2.isSelected()){ventana.resp16=2;}
				else if(ventana.cdt16.opcion3.isSelected()){ventana.resp16=3;}
					 if(ventana.cdt17.opcion1.isSelected()){ventana.resp17=1;}
				else if(ventana.cdt17.opcion2.isSelected()){ventana.resp17=2;}
				else if(ventana.cdt17.opcion3.isSelected()){ventana.resp17=3;}
					 if(ventana.cdt18.opcion1.isSelected()){ventana.resp18=1;}
				else if(ventana.cdt18.opcion2.isSelected()){ventana.resp18=2;}
				else if(ventana.cdt18.opcion3.isSelected()){ventana.resp18=3;}
					 if(ventana.cdt19.opcion1.isSelected()){ventana.resp19=1;}
				else if(ventana.cdt19.opcion2.isSelected()){ventana.resp19=2;}
				else if(ventana.cdt19.opcion3.isSelected()){ventana.resp19=3;}
					 if(ventana.cdt20.opcion1.isSelected()){ventana.resp20=1;}
				else if(ventana.cdt20.opcion2.isSelected()){ventana.resp20=2;}
				else if(ventana.cdt20.opcion3.isSelected()){ventana.resp20=3;}
					 if(ventana.cdt21.opcion1.isSelected()){ventana.resp21=1;}
				else if(ventana.cdt21.opcion2.isSelected()){ventana.resp21=2;}
				else if(ventana.cdt21.opcion3.isSelected()){ventana.resp21=3;}
					 if(ventana.cdt22.opcion1.isSelected()){ventana.resp22=1;}
				else if(ventana.cdt22.opcion2.isSelected()){ventana.resp22=2;}
				else if(ventana.cdt22.opcion3.isSelected()){ventana.resp22=3;}
					 // Last answer block; answers are read for panels cdt1 through cdt23 only.
					 if(ventana.cdt23.opcion1.isSelected()){ventana.resp23=1;}
				else if(ventana.cdt23.opcion2.isSelected()){ventana.resp23=2;}
				else if(ventana.cdt23.opcion3.isSelected()){ventana.resp23=3;}
			
				// trim runs first, so leading and trailing whitespace, newlines included, is
				// dropped before the loop and never turns into an edge space.
				ventana.com1=ventana.cdt1.textoComentario.getText().trim();  //CADA SALTO DE LINEA (\n) SE TRANSFORMA EN
				// Each pass rewrites the string with its first \n replaced, so the loop runs once
				// per newline and ends when indexOf returns -1; for example "a\nb\nc" becomes "a
				// b\nc" and then "a b c".
				while (ventana.com1.indexOf("\n")!=-1){                  //UN ESPACIO EN BLANCO.
					// The three indexOf calls run on the same unchanged string and return the same
					// position; starting the tail at that index plus 1 drops the newline itself.
					ventana.com1=(ventana.com1.substring(0,ventana.com1.indexOf("\n"))+" "+ventana.com1.substring(ventana.com1.indexOf("\n")+1));}
				// Comments 2 to 23 repeat the same trim-and-replace step, each on its own panel's
				// textoComentario and its own com field.
				ventana.com2=ventana.cdt2.textoComentario.getText().trim();  
				while (ventana.com2.indexOf("\n")!=-1){              
					ventana.com2=(ventana.com2.substring(0,ventana.com2.indexOf("\n"))+" "+ventana.com2.substring(ventana.com2.indexOf("\n")+1));}
				ventana.com3=ventana.cdt3.textoComentario.getText().trim();  
				while (ventana.com3.indexOf("\n")!=-1){                
					ventana.com3=(ventana.com3.substring(0,ventana.com3.indexOf("\n"))+" "+ventana.com3.substring(ventana.com3.indexOf("\n")+1));}
				ventana.com4=ventana.cdt4.textoComentario.getText().trim();   
				while (ventana.com4.indexOf("\n")!=-1){                
					ventana.com4=(ventana.com4.substring(0,ventana.com4.indexOf("\n"))+" "+ventana.com4.substring(ventana.com4.indexOf("\n")+1));}
				ventana.com5=ventana.cdt5.textoComentario.getText().trim();   
				while (ventana.com5.indexOf("\n")!=-1){                
					ventana.com5=(ventana.com5.substring(0,ventana.com5.indexOf("\n"))+" "+ventana.com5.substring(ventana.com5.indexOf("\n")+1));}
				ventana.com6=ventana.cdt6.textoComentario.getText().trim();   
				while (ventana.com6.indexOf("\n")!=-1){                
					ventana.com6=(ventana.com6.substring(0,ventana.com6.indexOf("\n"))+" "+ventana.com6.substring(ventana.com6.indexOf("\n")+1));}
				ventana.com7=ventana.cdt7.textoComentario.getText().trim();  
				while (ventana.com7.indexOf("\n")!=-1){                
					ventana.com7=(ventana.com7.substring(0,ventana.com7.indexOf("\n"))+" "+ventana.com7.substring(ventana.com7.indexOf("\n")+1));}
				ventana.com8=ventana.cdt8.textoComentario.getText().trim();   
				while (ventana.com8.indexOf("\n")!=-1){                
					ventana.com8=(ventana.com8.substring(0,ventana.com8.indexOf("\n"))+" "+ventana.com8.substring(ventana.com8.indexOf("\n")+1));}
				ventana.com9=ventana.cdt9.textoComentario.getText().trim();   
				while (ventana.com9.indexOf("\n")!=-1){                
					ventana.com9=(ventana.com9.substring(0,ventana.com9.indexOf("\n"))+" "+ventana.com9.substring(ventana.com9.indexOf("\n")+1));}
				ventana.com10=ventana.cdt10.textoComentario.getText().trim();  
				while (ventana.com10.indexOf("\n")!=-1){                
					ventana.com10=(ventana.com10.substring(0,ventana.com10.indexOf("\n"))+" "+ventana.com10.substring(ventana.com10.indexOf("\n")+1));}
				ventana.com11=ventana.cdt11.textoComentario.getText().trim(); 
				while (ventana.com11.indexOf("\n")!=-1){                
					ventana.com11=(ventana.com11.substring(0,ventana.com11.indexOf("\n"))+" "+ventana.com11.substring(ventana.com11.indexOf("\n")+1));}
				ventana.com12=ventana.cdt12.textoComentario.getText().trim(); 
				while (ventana.com12.indexOf("\n")!=-1){                
					ventana.com12=(ventana.com12.substring(0,ventana.com12.indexOf("\n"))+" "+ventana.com12.substring(ventana.com12.indexOf("\n")+1));}
				ventana.com13=ventana.cdt13.textoComentario.getText().trim(); 
				while (ventana.com13.indexOf("\n")!=-1){                
					ventana.com13=(ventana.com13.substring(0,ventana.com13.indexOf("\n"))+" "+ventana.com13.substring(ventana.com13.indexOf("\n")+1));}
				ventana.com14=ventana.cdt14.textoComentario.getText().trim(); 
				while (ventana.com14.indexOf("\n")!=-1){                
					ventana.com14=(ventana.com14.substring(0,ventana.com14.indexOf("\n"))+" "+ventana.com14.substring(ventana.com14.indexOf("\n")+1));}
				ventana.com15=ventana.cdt15.textoComentario.getText().trim(); 
				while (ventana.com15.indexOf("\n")!=-1){                
					ventana.com15=(ventana.com15.substring(0,ventana.com15.indexOf("\n"))+" "+ventana.com15.substring(ventana.com15.indexOf("\n")+1));}
				ventana.com16=ventana.cdt16.textoComentario.getText().trim(); 
				while (ventana.com16.indexOf("\n")!=-1){                
					ventana.com16=(ventana.com16.substring(0,ventana.com16.indexOf("\n"))+" "+ventana.com16.substring(ventana.com16.indexOf("\n")+1));}
				ventana.com17=ventana.cdt17.textoComentario.getText().trim(); 
				while (ventana.com17.indexOf("\n")!=-1){                
					ventana.com17=(ventana.com17.substring(0,ventana.com17.indexOf("\n"))+" "+ventana.com17.substring(ventana.com17.indexOf("\n")+1));}
				ventana.com18=ventana.cdt18.textoComentario.getText().trim(); 
				while (ventana.com18.indexOf("\n")!=-1){                
					ventana.com18=(ventana.com18.substring(0,ventana.com18.indexOf("\n"))+" "+ventana.com18.substring(ventana.com18.indexOf("\n")+1));}
				ventana.com19=ventana.cdt19.textoComentario.getText().trim(); 
				while (ventana.com19.indexOf("\n")!=-1){                
					ventana.com19=(ventana.com19.substring(0,ventana.com19.indexOf("\n"))+" "+ventana.com19.substring(ventana.com19.indexOf("\n")+1));}
				ventana.com20=ventana.cdt20.textoComentario.getText().trim(); 
				while (ventana.com20.indexOf("\n")!=-1){                
					ventana.com20=(ventana.com20.substring(0,ventana.com20.indexOf("\n"))+" "+ventana.com20.substring(ventana.com20.indexOf("\n")+1));}
				ventana.com21=ventana.cdt21.textoComentario.getText().trim(); 
				while (ventana.com21.indexOf("\n")!=-1){                
					ventana.com21=(ventana.com21.substring(0,ventana.com21.indexOf("\n"))+" "+ventana.com21.substring(ventana.com21.indexOf("\n")+1));}
				ventana.com22=ventana.cdt22.textoComentario.getText().trim(); 
				while (ventana.com22.indexOf("\n")!=-1){                
					ventana.com22=(ventana.com22.substring(0,ventana.com22.indexOf("\n"))+" "+ventana.com22.substring(ventana.com22.indexOf("\n")+1));}
				ventana.com23=ventana.cdt23.textoComentario.getText().trim(); 
				while (ventana.com23.indexOf("\n")!=-1){                         
					ventana.com23=(ventana.com23.substring(0,ventana.com23.indexOf("\n"))+" "+ventana.com23.substring(ventana.com23.indexOf("\n")+1));}
			
					// compareToIgnoreCase with "" returns 0 only for an empty string, so only a
					// comment that was blank or all whitespace before trimming becomes a single
					// space, and any other text is left as it is. This step must follow the
					// cleaning above, because trimming is what empties whitespace-only comments,
					// so enviarDatos never gets an empty com field.
					if(ventana.com1.compareToIgnoreCase("")==0){ventana.com1=" ";}
					if(ventana.com2.compareToIgnoreCase("")==0){ventana.com2=" ";}
					if(ventana.com3.compareToIgnoreCase("")==0){ventana.com3=" ";}
					if(ventana.com4.compareToIgnoreCase("")==0){ventana.com4=" ";}
					if(ventana.com5.compareToIgnoreCase("")==0){ventana.com5=" ";}
					if(ventana.com6.compareToIgnoreCase("")==0){ventana.com6=" ";}
					if(ventana.com7.compareToIgnoreCase("")==0){ventana.com7=" ";}					
					if(ventana.com8.compareToIgnoreCase("")==0){ventana.com8=" ";}
					if(ventana.com9.compareToIgnoreCase("")==0){ventana.com9=" ";}
					if(ventana.com10.compareToIgnoreCase("")==0){ventana.com10=" ";}
					if(ventana.com11.compareToIgnoreCase("")==0){ventana.com11=" ";}
					if(ventana.com12.compareToIgnoreCase("")==0){ventana.com12=" ";}
					if(ventana.com13.compareToIgnoreCase("")==0){ventana.com13=" ";}
					if(ventana.com14.compareToIgnoreCase("")==0){ventana.com14=" ";}
					if(ventana.com15.compareToIgnoreCase("")==0){ventana.com15=" ";}
					if(ventana.com16.compareToIgnoreCase("")==0){ventana.com16=" ";}
					if(ventana.com17.compareToIgnoreCase("")==0){ventana.com17=" ";}
					if(ventana.com18.compareToIgnoreCase("")==0){ventana.com18=" ";}
					if(ventana.com19.compareToIgnoreCase("")==0){ventana.com19=" ";}
					if(ventana.com20.compareToIgnoreCase("")==0){ventana.com20=" ";}
					if(ventana.com21.compareToIgnoreCase("")==0){ventana.com21=" ";}
					if(ventana.com22.compareToIgnoreCase("")==0){ventana.com22=" ";}
					if(ventana.com23.compareToIgnoreCase("")==0){ventana.com23=" ";}
		
		// Reached only inside the guard and after every answer and comment step above, so it runs
		// at most once while finalizado stays 1 and sees only the values gathered by this call.
		ventana.enviarDatos(); 
		}
	}
}
