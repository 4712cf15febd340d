/*
 * Grades one answer on a question image and moves the quiz on. LeerXML is asked whether the click,
 * or the "(nada)" option, leads to a next image: a non-null image is a hit, null a miss. A hit on
 * the level marked last, or any miss, ends the question: it moves the level and question counters
 * in LabelDeFondoDelFrame2, records the outcome through Examen1 and schedules a correct or
 * incorrect picture with TareaDeRetardo. Nothing is graded while the next button is enabled, and
 * the error-panel selections in PanelDelAreaInteractiva are cleared before each graded answer.
 */
package project;

import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Fields keep the arguments of the latest call, so their values carry over between calls until a
 * later call overwrites them.
 */
public class ChequearCorrecta {

	/**
	 * Working directory of the JVM; zipped images are looked up below it.
	 */
	String dir=System.getProperties().getProperty("user.dir");
	String materia;
	int pulsx; //donde se pulsa en la imagen
	int pulsy;
	int numero; //número de la pregunta
	int nivel;
	Caja cajaDeTexto;
	BotonSiguiente bSiguiente;
	JLabel pantalla;
	LeerXML leerxml;
	LeerXML leerxmlAux;
	String img; //nombre de la imagen
	String ultimo; //"si" cuando es el último nivel
	Examen1 examen;
	String param; //materia con sufijo "_a" (acierto) o "_f" (fallo)
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	EscribirEnBD escribirEnBD;
	String pulsada; //opción pulsada o "(nada)"
	Icon icono;
	PanelDelAreaInteractiva pdai;
	NRespuesta nRespuesta;
	
	/**
	 * bSiguiente must be non-null because its state is read first; the click position, option and
	 * icon are stored before that check, so even an ignored call updates them.
	 */
	public void ChequearCorrecta2(int x, int y, LeerXML leerxmlNuevo, JLabel pantallaNueva, int numeroNuevo, int nivelNuevo, Caja cajaDeTextoNueva, BotonSiguiente bSiguienteNuevo, LabelDeFondoDelFrame2 labelDeFondoDelFrameNuevo, EscribirEnBD escribirEnBDNuevo, String pulsadaNueva, PanelDelAreaInteractiva pdaiNuevo, Icon iconoNuevo, NRespuesta nRespuestaNueva){
	
			nRespuesta=nRespuestaNueva;
			pdai=pdaiNuevo;
			icono=iconoNuevo;
			pulsada=pulsadaNueva;
			pulsx=x;
			pulsy=y;
			bSiguiente=bSiguienteNuevo;

	   // While the next button is enabled, only the fields assigned above change.
	   if (bSiguiente.isEnabled()==false){
		
		 	    if (pulsada!="(nada)"){
					
					//para los paneles de errores
					pdai.pulsada1=-1;
					// Clears the three error-panel selections and sets buscado back to 0, so the
					// next question starts with no marks.
					pdai.buscado=0;
					pdai.pulsada2=-1;
					pdai.pulsada3=-1;
					pdai.pulsada="(nada)";
		   		
					leerxml=leerxmlNuevo;
					numero=numeroNuevo;
					nivel=nivelNuevo;
					pantalla=pantallaNueva;
					
					// Loads the outcome of the click at (pulsx, pulsy) for this question, level
					// and option; darImagen and darUltimo read what it stored, so they must come
					// after it.
					leerxml.cargarCoordenadasEImagen(numero,nivel,pulsx,pulsy,pulsada,icono);
					img=leerxml.darImagen();
					ultimo=leerxml.darUltimo();
					escribirEnBD=escribirEnBDNuevo;
					examen=new Examen1(escribirEnBD,nRespuesta);
					labelDeFondoDelFrame=labelDeFondoDelFrameNuevo;
					cajaDeTexto=cajaDeTextoNueva;
					// Both readers hold the same LeerXML object in every call.
					leerxmlAux=leerxmlNuevo;

				   if (img!=null){ //acierto
				   
				    		// Removes child components so only the new icon shows on the screen
				    		// label.
				    		pantalla.removeAll();
				    		
							try{
					    		// Names starting with "Imagen" are classpath resources next to
					    		// Frame1; any other name is read from a zip in the updates folder.
					    		if (img.startsWith("Imagen")){
					    				    				
							    			pantalla.setIcon(new ImageIcon(Frame1.class.getResource(img)));
					
					    		}else{
					    			
					    			File ficheroACargar=null;
					    				    			      
					    			// The zip is named after the image's first eight characters:
					    			// an image named "ABCD1234x.png" is read from "ABCD1234.zip".
					    			ficheroACargar = new File(dir+"/Pruebas de java/updates/"+img.substring(0,8)+".zip");
					    			
					    			String[] imagenesABuscar = { img };
					    			ImageIcon[] images = bSiguiente.eZIPImageLoader.getPicturesFromZIP(ficheroACargar, imagenesABuscar);
					    			pantalla.setIcon(images[0]);
					    			
					    		}
							}catch(Exception e){
								// Any exception while loading ends here, including a name shorter
								// than eight characters, which makes substring throw; grading goes
								// on without the new icon.
								MensajeDeError mensaje= new MensajeDeError();
								mensaje.mensaje(true,"La imagen "+img+" ha sido modificada");
								mensaje=null;
							}
					    		
						// At level 1 the exam record is opened and the next button hidden; deeper
						// levels add a step to the same record.
						if(nivel==1){
						
						examen.empezar(pulsada,leerxml,leerxmlAux,pulsx,pulsy);
						bSiguiente.esconder();
						
							}else{
								examen.seguir(pulsada,leerxml,pulsx,pulsy);
							}
				   				// ultimo must be non-null, since equals is called on it; "si"
				   				// marks the last level of the question.
				   				if (ultimo.equals("si")){
				   		    		
				   		    		pdai.hecha="si";
				   		    		
				   					// Counts only run when the last pressed button's question was
				   					// not yet done, so repeating a question does not count it
				   					// twice.
				   					if (bSiguiente.array[bSiguiente.ultimoBotonPinchado].preguntaRealizada==false){
						   				// Grades "1", "2" and "3" each add one to their own
						   				// counter; any other grade is counted nowhere.
						   				if(leerxml.grado.compareTo("1")==0){
					   			    		labelDeFondoDelFrame.grado1=labelDeFondoDelFrame.grado1+1; 
					   					}else if(leerxml.grado.compareTo("2")==0){
					   			    		labelDeFondoDelFrame.grado2=labelDeFondoDelFrame.grado2+1; 
					   					}else if(leerxml.grado.compareTo("3")==0){
					   			    		labelDeFondoDelFrame.grado3=labelDeFondoDelFrame.grado3+1; 
					   			    	}				   				
				   					}
				   				
				   					materia=leerxml.darArea();
				   		    			    		
				   		    		// Resets the level and advances the question, then re-reads
				   		    		// both as ints; these parseInt calls are outside any try, so
				   		    		// the counters' text must be a decimal integer.
				   		    		labelDeFondoDelFrame.nNivel.cero();
				   		    		labelDeFondoDelFrame.nPregunta.mas(); //numero++;
				   		    		// No longer equals "si" until the next load sets it again.
				   		    		ultimo="\0";
				   		    		numero=Integer.parseInt(labelDeFondoDelFrame.nPregunta.leer());
				   		    		nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());
				   		    		examen.terminarBien(leerxml);
				   		    		
				   		    		materia=leerxml.darArea();
				   		    		param=materia+"_a";
				   		    		materia=leerxml.darArea();
				   		    		if (bSiguiente.array[bSiguiente.ultimoBotonPinchado].preguntaRealizada==false){
										bSiguiente.aumentarAciertosYFallos.aumentarAciertos(materia,labelDeFondoDelFrame);
										examen.escribir();
				   		    		}
				   		    	    
							    			    // The feedback picture depends on the language; for
							    			    // a language other than Castellano or Euskera the
							    			    // task is created but never given data.
							    			    TareaDeRetardo mi_tarea=new TareaDeRetardo();
							                	if (AccederADatos.idioma.compareTo("Castellano")==0){
							                		mi_tarea.datos(pantalla,"ImagenesAplicacion/fondoimagenes.png",cajaDeTexto,bSiguiente,"ImagenesAplicacion/correcto.png");
							                	}else if (AccederADatos.idioma.compareTo("Euskera")==0){
							                		mi_tarea.datos(pantalla,"ImagenesAplicacion/fondoimagenes.png",cajaDeTexto,bSiguiente,"ImagenesAplicacion/eusk/ecorrecto.png");
							                	}
				   					
				   			}else{ //van mas niveles
				   		    		// Not the last level: only the level moves forward, with no
				   		    		// counts, record end or feedback, so the next click is graded
				   		    		// against the next level.
				   		    		labelDeFondoDelFrame.nNivel.mas(); //nivel++;
				   		    		nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());
				   		    		
				   			}
				   }else{ //fallo
				   			
				   			// A miss finishes the question at whatever level it happens.
				   			pdai.hecha="si";
			    	
					   		labelDeFondoDelFrame.nNivel.cero();
			    	 		labelDeFondoDelFrame.nPregunta.mas();
				    			
					    		if(nivel==1){
					    			
					    			// At level 1 the record is opened first (with an extra 0
					    			// argument) and closed at once as failed; at deeper levels
					    			// terminarMal also receives the option and click position.
					    			examen.empezar(pulsada,leerxml,leerxmlAux,pulsx,pulsy,0);
					    			
					    			examen.terminarMal(leerxml);
					    			
					    			param=leerxml.darArea()+"_f";
									
					    		}else{

					    			examen.terminarMal(leerxml,pulsada,pulsx,pulsy);
					    			materia=leerxml.darArea();
					    			param=materia+"_f";
					    		}

					    		materia=leerxml.darArea();
					    		// Same guard as for hits: failures are counted and written only
					    		// once per question.
					    		if (bSiguiente.array[bSiguiente.ultimoBotonPinchado].preguntaRealizada==false){
					    			bSiguiente.aumentarAciertosYFallos.aumentarFallos(materia,labelDeFondoDelFrame);
					    			examen.escribir();
					    		}
				    		
				    		// Schedules the incorrect picture, chosen by language as for a hit.
				    		TareaDeRetardo mi_tarea=new TareaDeRetardo();
		                	if (AccederADatos.idioma.compareTo("Castellano")==0){
		                		mi_tarea.datos(pantalla,"ImagenesAplicacion/fondoimagenes.png",cajaDeTexto,bSiguiente,"ImagenesAplicacion/incorrecto.png");
		                	}else if (AccederADatos.idioma.compareTo("Euskera")==0){
		                		mi_tarea.datos(pantalla,"ImagenesAplicacion/fondoimagenes.png",cajaDeTexto,bSiguiente,"ImagenesAplicacion/eusk/eincorrecto.png");
		                	}
				    			
				   }//fin else, fallo
		    	 	
		 	    }else{ //pulsado nada
		 	    	
		 	    	//para los paneles de errores
					pdai.pulsada1=-1;
					pdai.buscado=0;
					pdai.pulsada2=-1;
					pdai.pulsada3=-1;
					pdai.pulsada="(nada)";
		 	    	
		    	 	// The "(nada)" path stores the same arguments, but gives the loader the
		    	 	// literal "(nada)" instead of pulsada.
		    	 	escribirEnBD=escribirEnBDNuevo;
		    		examen=new Examen1(escribirEnBD,nRespuesta);
		    		labelDeFondoDelFrame=labelDeFondoDelFrameNuevo;
		    		bSiguiente=bSiguienteNuevo;
		    		cajaDeTexto=cajaDeTextoNueva;
		    		numero=numeroNuevo;
		    		nivel=nivelNuevo;
		    		pantalla=pantallaNueva;
		    		leerxml=leerxmlNuevo;
		    		leerxmlAux=leerxmlNuevo;
		    		leerxml.cargarCoordenadasEImagen(numero,nivel,pulsx,pulsy,"(nada)",icono);
					img=leerxml.darImagen();
					ultimo=leerxml.darUltimo();
					
					if (img!=null){
			    		// Here the exam step is recorded before the image is loaded, the reverse
			    		// of the order for a chosen option.
			    		if(nivel==1){
			    			
			    			examen.empezar(pulsada,leerxml,leerxmlAux,pulsx,pulsy);
			    			bSiguiente.esconder();
							
			    		}else{
			    			examen.seguir(pulsada,leerxml,pulsx,pulsy);
			    		}
		   	
					// Same image source rule and zip naming as for a chosen option; a loading
					// failure only shows the error message.
					try{
					    if (img.startsWith("Imagen")){
					    	    		      
								pantalla.setIcon(new ImageIcon(Frame1.class.getResource(img)));								
								      	
					    }else{
					    	    		     
					    	File ficheroACargar=null;
					    				    			      
					    	ficheroACargar = new File(dir+"/Pruebas de java/updates/"+img.substring(0,8)+".zip");
					    	
					    	String[] imagenesABuscar = { img };
					    	ImageIcon[] images = bSiguiente.eZIPImageLoader.getPicturesFromZIP(ficheroACargar, imagenesABuscar);
					    	pantalla.setIcon(images[0]);
					    		
					    }
					}catch(Exception e){
							MensajeDeError mensaje= new MensajeDeError();
							mensaje.mensaje(true,"La imagen "+img+" ha sido modificada");
							mensaje=null;
					}
			    	 		
				   	// Handled as a hit on the last level: grade count, counter reset and advance,
				   	// record end, success count and feedback.
				   	if (ultimo.equals("si")){
 		    		
	 		   		pdai.hecha="si";
	 		   			
				    	// Grade counters rise only for a question not done before, and only for
				    	// grades "1", "2" and "3".
				    	if (bSiguiente.array[bSiguiente.ultimoBotonPinchado].preguntaRealizada==false){
			    			if(leerxml.grado.compareTo("1")==0){
	    			    		labelDeFondoDelFrame.grado1=labelDeFondoDelFrame.grado1+1; 
	    					}else if(leerxml.grado.compareTo("2")==0){
	    			    		labelDeFondoDelFrame.grado2=labelDeFondoDelFrame.grado2+1; 
	    					}else if(leerxml.grado.compareTo("3")==0){
	    			    		labelDeFondoDelFrame.grado3=labelDeFondoDelFrame.grado3+1; 
	    			    	}				   				
 					}
				    	
				    	materia=leerxml.darArea();
	    		    	
	 		    		labelDeFondoDelFrame.nNivel.cero();
	 		    		labelDeFondoDelFrame.nPregunta.mas(); //numero++;
	 		    		// Cleared for the same reason as in the chosen-option path.
	 		    		ultimo="\0";
	 		    		numero=Integer.parseInt(labelDeFondoDelFrame.nPregunta.leer());
	 		    		nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());
	 		    		examen.terminarBien(leerxml);
	 		    		
		    			param=leerxml.darArea()+"_a";
		    			materia=leerxml.darArea();
	    		    		if (bSiguiente.array[bSiguiente.ultimoBotonPinchado].preguntaRealizada==false){
									bSiguiente.aumentarAciertosYFallos.aumentarAciertos(materia,labelDeFondoDelFrame);
									examen.escribir();
	 		    		}
	    		    	    
						    			    TareaDeRetardo mi_tarea=new TareaDeRetardo();
						                	if (AccederADatos.idioma.compareTo("Castellano")==0){
						                		mi_tarea.datos(pantalla,"ImagenesAplicacion/fondoimagenes.png",cajaDeTexto,bSiguiente,"ImagenesAplicacion/correcto.png");
						                	}else if (AccederADatos.idioma.compareTo("Euskera")==0){
						                		mi_tarea.datos(pantalla,"ImagenesAplicacion/fondoimagenes.png",cajaDeTexto,bSiguiente,"ImagenesAplicacion/eusk/ecorrecto.png");
						                	}
	 					
	 			}else{ //van mas niveles
	 		    		// More levels remain, so only the level counter advances.
	 		    		labelDeFondoDelFrame.nNivel.mas(); //nivel++;
	 		    		nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());
	 		    		
	 			}
	 }else{ //fallo
				   			
				   			// With no image the question is failed at its current level.
				   			pdai.hecha="si";
			    	
					   		labelDeFondoDelFrame.nNivel.cero();
			    	 		labelDeFondoDelFrame.nPregunta.mas();
			    			
				    		if(nivel==1){
				    			
				    			// At level 1 the record is opened and closed as failed in one call
				    			// sequence.
				    			examen.empezar(pulsada,leerxml,leerxmlAux,pulsx,pulsy,0);
				    			
				    			examen.terminarMal(leerxml);
				    			
				    			materia=leerxml.darArea();
				    			param=materia+"_f";
				    			
				    			// Unlike the chosen-option path, a level-1 miss here also hides
				    			// the next button.
				    			bSiguiente.esconder();
				    			
				    		}else{
	
				    			examen.terminarMal(leerxml,pulsada,pulsx,pulsy);
				    			materia=leerxml.darArea();
				    			param=materia+"_f";
				    		}

				    		materia=leerxml.darArea();
				    		// Failure count and record write are skipped for a question already
				    		// done.
				    		if (bSiguiente.array[bSiguiente.ultimoBotonPinchado].preguntaRealizada==false){
				    			bSiguiente.aumentarAciertosYFallos.aumentarFallos(materia,labelDeFondoDelFrame);
				    			examen.escribir();
				    		}
			    		
			    		// Schedules the incorrect picture by language; other languages get none.
			    		TareaDeRetardo mi_tarea=new TareaDeRetardo();
	                	if (AccederADatos.idioma.compareTo("Castellano")==0){
	                		mi_tarea.datos(pantalla,"ImagenesAplicacion/fondoimagenes.png",cajaDeTexto,bSiguiente,"ImagenesAplicacion/incorrecto.png");
	                	}else if (AccederADatos.idioma.compareTo("Euskera")==0){
	                		mi_tarea.datos(pantalla,"ImagenesAplicacion/fondoimagenes.png",cajaDeTexto,bSiguiente,"ImagenesAplicacion/eusk/eincorrecto.png");
	                	}
			    			
			   }//fin else, fallo
		 	    	
		 	    } //fin de pulsada no es nada
		   
	   }
	   
	}
}
