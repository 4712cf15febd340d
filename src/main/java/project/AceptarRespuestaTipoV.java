package project;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Accept handler of a type V question. It also tells crono through losBotMeDejan whether the
 * button is being held.
 */
class AceptarRespuestaTipoV extends MouseAdapter 
    { 
    private final ControlDeLasPreguntasTipoV control; 
    AceptarRespuestaTipoV(ControlDeLasPreguntasTipoV control){
        this.control=control;
    }
    
	/**
	 * losBotMeDejan is false only between press and release or exit.
	 */
	public void mouseExited(MouseEvent e) 
	{control.labelDeFondoDelFrame.crono.losBotMeDejan=true;
	}
    public void mouseEntered(MouseEvent e){}// it is called when the mouse enters the component
    public void mousePressed(MouseEvent event){
    	control.labelDeFondoDelFrame.crono.losBotMeDejan=false;
    }// it is called when a mouse button is pressed
    public void mouseReleased(MouseEvent event) {	
    	    	
		control.labelDeFondoDelFrame.crono.losBotMeDejan=true;
		// Everything below, including the reset of the options, needs at least one option
		// selected.
		if  (control.arrayObjetos[0].isSelected() || control.arrayObjetos[1].isSelected() || control.arrayObjetos[2].isSelected() || control.arrayObjetos[3].isSelected()){
			// yaesta becomes 1 before the click count is checked, so a double click uses up the
			// answer without scoring it.
			if  (control.yaesta==0){
		        control.caja.cdtdlp1.subliminal.setText(control.caja.cdtdlp1.texto4);//mensaje subliminal
		         control.yaesta=1;
		        		
				if (control.bsig.sonido.compareTo("si")==0){
					control.bsig.audio.play();//se reproduce el sonido
				}
				
				// If a video is playing, it is stopped, its window goes back off screen at
				// (-1000,-1000) and labelDelVideo is dropped.
				if (control.vidT!=null){
				    	control.labelDeFondoDelFrame.frame.video.labelDelVideo.stop();
				    	control.labelDeFondoDelFrame.frame.video.setLocation(-1000,-1000);
				    	control.labelDeFondoDelFrame.frame.video.setVisible(false);	
				    	control.labelDeFondoDelFrame.frame.video.labelDelVideo=null;
				    	control.visible=0;
				}
		int clicks=0;//inicio el doble clic a 0
		 
		clicks=event.getClickCount();
			 
		 // Only single clicks are scored. With two or more clicks, only the option reset below
		 // runs.
		 if(clicks < 2){
						 control.respuesta="\0";//controlo que no se seleccione ninguna opción 
					int i=0;								 
					try{
						//comparamos una a una todas las opciones que se pueden ser elegidas
						for (i=0;i < control.arrayObjetos.length;i++) 
							{
							if(control.arrayObjetos[i].isSelected() == true ){							
								if (control.respuesta=="\0")
									{
									control.respuesta=String.valueOf(i+1);
									} 
								else
									{
									control.respuesta=control.respuesta+"-"+(i+1);
									}
								}
							}
						// respuesta uses the same "1-3" form as respcorr.
						if(control.respcorr.equals(control.respuesta)==true) {  // pregunta contestada correctamente
							if (control.bsig.array[control.bsig.ultimoBotonPinchado].preguntaRealizada==false){
								if (control.leerxml.grado.compareTo("1")==0){ 
									control.labelDeFondoDelFrame.grado1=control.labelDeFondoDelFrame.grado1+1;
								}
								else if (control.leerxml.grado.compareTo("2")==0){
									control.labelDeFondoDelFrame.grado2=control.labelDeFondoDelFrame.grado2+1;
								}
								else if (control.leerxml.grado.compareTo("3")==0){
									control.labelDeFondoDelFrame.grado3=control.labelDeFondoDelFrame.grado3+1;
								}
							}
							// numero counts from 0, so the stored question number is numero + 1.
							// Example line: "1,V,4,clip.avi,(2)".
							control.resultado="1,V,"+(control.numero + 1)+","+control.leerxml.video+","+"("+control.respuesta+")";// en el fichero de resultados almacenaremos 1-v-respuesta elegida 
							if (control.bsig.array[control.bsig.ultimoBotonPinchado].preguntaRealizada==false){
								control.bsig.aumentarAciertosYFallos.aumentarAciertos(control.materia,control.labelDeFondoDelFrame);
							}
							// The result line is written on every scored answer. The counters and
							// the database are updated only on the first one.
							control.nRespuesta.escribir(control.resultado);
							control.labelDeFondoDelFrame.nNivel.cero();
							TareaDeRetardo mi_tarea=new TareaDeRetardo();//se le pasa la imagen que corresponda correcto/incorrecto
			
							if(AccederADatos.idioma.compareTo("Castellano")==0){
								mi_tarea.datos(control.areaActiva,"ImagenesAplicacion/fondoimagenes.png",control.caja,control.bsig,"ImagenesAplicacion/correcto.png");
							}
							else if(AccederADatos.idioma.compareTo("Euskera")==0){
								mi_tarea.datos(control.areaActiva,"ImagenesAplicacion/fondoimagenes.png",control.caja,control.bsig,"ImagenesAplicacion/eusk/ecorrecto.png");
							}
							if (control.bsig.array[control.bsig.ultimoBotonPinchado].preguntaRealizada==false){//si la pregunta no ha sido contestada en ninguna ocasión la almacenamos en la bd
								// The last argument is 1 for a hit and 2 for a miss.
								control.escribirBDTipoC.escribir(control.leerxml.zip,control.materia,String.valueOf(control.numero + 1),control.resultado,1);
							}														
						}
				  		else {
							control.resultado="2,V,"+(control.numero + 1)+","+control.leerxml.video+","+"("+control.respuesta+")";//en el fichero de resultados almacenaremos 2-v-respuesta elegida
							if (control.bsig.array[control.bsig.ultimoBotonPinchado].preguntaRealizada==false){
								control.bsig.aumentarAciertosYFallos.aumentarFallos(control.materia,control.labelDeFondoDelFrame);
							}
							control.nRespuesta.escribir(control.resultado);
							control.labelDeFondoDelFrame.nNivel.cero();
							TareaDeRetardo mi_tarea=new TareaDeRetardo();//se le pasa la imagen que corresponda correcto/incorrecto
				
							if(AccederADatos.idioma.compareTo("Castellano")==0){
								mi_tarea.datos(control.areaActiva,"ImagenesAplicacion/fondoimagenes.png",control.caja,control.bsig,"ImagenesAplicacion/incorrecto.png");
							}
							else if(AccederADatos.idioma.compareTo("Euskera")==0){
								mi_tarea.datos(control.areaActiva,"ImagenesAplicacion/fondoimagenes.png",control.caja,control.bsig,"ImagenesAplicacion/eusk/eincorrecto.png");
							}
					
							if (control.bsig.array[control.bsig.ultimoBotonPinchado].preguntaRealizada==false){//si la pregunta no ha sido contestada en ninguna ocasión la almacenamos en la bd
								control.escribirBDTipoC.escribir(control.leerxml.zip,control.materia,String.valueOf(control.numero + 1),control.resultado,2);
							}
							control.labelDeFondoDelFrame.frame.video.labelDelVideo=null;
						}		
					} catch (Exception e) {}
		 }								
	  }
		// The options are cleared and taken out of grupo whenever at least one was selected,
		// including on repeated presses.
		control.arrayObjetos[0].setSelected(false);
		control.arrayObjetos[1].setSelected(false);
		control.arrayObjetos[2].setSelected(false);
		control.arrayObjetos[3].setSelected(false);
		control.grupo.remove(control.arrayObjetos[0]);
		control.grupo.remove(control.arrayObjetos[1]);
		control.grupo.remove(control.arrayObjetos[2]);
		control.grupo.remove(control.arrayObjetos[3]);
  }
 }			
}
