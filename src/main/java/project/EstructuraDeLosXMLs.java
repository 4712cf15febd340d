/*
 * Loads an XML resource from the classpath, named by module plus theme, and indexes its question
 * elements by their "Grado" attribute. contarTema parses the document and replaces the question
 * list with the one BuscadorDeModificaciones builds. It records each question's "id" and then
 * makes two passes: the first counts grades 1, 2 and 3, and the second fills one array per grade
 * with the list positions of those questions. darPosicion maps an id back to its position.
 */
package project;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class EstructuraDeLosXMLs{
	
	int cantidadTotalDelTema=0;
	
	Document doc1;
	NodeList listOfQuestions1;
	String[] identificativos;
	
	int cantTemaN1=0;
	int cantTemaN2=0;
	int cantTemaN3=0;

	int[] arrayTemaN1;
	int[] arrayTemaN2;
	int[] arrayTemaN3;
	
	DocumentBuilderFactory m_dbf;
	DocumentBuilder db1;
	Element nextQuestion;
	InputStream stream;
	
	String modulo;	
	String direccionTema="";
	String tema="";
	
	public EstructuraDeLosXMLs(String nuevoModulo, String nuevoTema){

		tema=nuevoTema;
		modulo=nuevoModulo;
		direccionTema=modulo+tema;

		contarTema();

 	}

//___________________________________________________________________________

 	public void contarTema(){

 		// The path is modulo and tema joined with no separator, so module "/a/" and theme "b.xml"
 		// give "/a/b.xml".
 		stream=EstructuraDeLosXMLs.class.getResourceAsStream(direccionTema);

		try{

			m_dbf=DocumentBuilderFactory.newInstance();
			db1=m_dbf.newDocumentBuilder();
			doc1=db1.parse(stream);

			listOfQuestions1=doc1.getElementsByTagName("question");

			BuscadorDeModificaciones buscadorDeModificaciones=new BuscadorDeModificaciones(this);
			// The list built here replaces the one just read, and every index stored below refers
			// to this new list.
			listOfQuestions1=buscadorDeModificaciones.createNewNodeList();

			identificativos=new String[listOfQuestions1.getLength()];
			
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		for(int i=0;i<listOfQuestions1.getLength();i++){
		
			nextQuestion = (Element)listOfQuestions1.item(i);
		
			identificativos[i]=nextQuestion.getAttribute("id");

			// Questions whose Grado is not 1, 2 or 3 are counted in no grade, so
			// cantidadTotalDelTema can be less than the list length.
			if(nextQuestion.getAttribute("Grado").equals("1")){
						 	
		 	 	cantTemaN1++;
		 	 	 			 	 	
	 		}else if (nextQuestion.getAttribute("Grado").equals("2")){
	 		
		 	 	cantTemaN2++;
		 	 	 			 	 	
	 		} else if(nextQuestion.getAttribute("Grado").equals("3")){
		 	
		 	 	cantTemaN3++;
		 	 	
		 	}
	 	
		}
		
		arrayTemaN1=new int[cantTemaN1];
		arrayTemaN2=new int[cantTemaN2];
		arrayTemaN3=new int[cantTemaN3];
		
		// The counters are reset so that the second pass reuses them as write positions. For
		// example, grades 1, 3, 1 give arrayTemaN1 = {0, 2} and arrayTemaN3 = {1}.
		cantTemaN1=0;
		cantTemaN2=0;
	 	cantTemaN3=0;
	
		for(int i=0;i<listOfQuestions1.getLength();i++){
		
			nextQuestion = (Element)listOfQuestions1.item(i);
					 	
			if(nextQuestion.getAttribute("Grado").equals("1")){
				
				arrayTemaN1[cantTemaN1]=i;
				cantTemaN1++;
		
			}else if (nextQuestion.getAttribute("Grado").equals("2")){
			
				arrayTemaN2[cantTemaN2]=i;
				cantTemaN2++;
				
	 		} else if(nextQuestion.getAttribute("Grado").equals("3")){
				
				arrayTemaN3[cantTemaN3]=i;
				cantTemaN3++;
			
		 	}
		
		}
		
		cantidadTotalDelTema=cantTemaN1+cantTemaN2+cantTemaN3;				
		
	}
	
	public static void main(String[] args) throws Exception{}

	public int darPosicion(String ID){
	
		int i=0;
		
		for(i=0; i<identificativos.length;i++){			
	
			// Matching ignores case and the first match wins; an unknown id returns 0, the same
			// position as the first question.
			if(identificativos[i].compareToIgnoreCase(ID)==0)
				return(i);
	
		}
				
		return(0);
	}

}
