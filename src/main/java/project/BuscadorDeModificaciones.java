package project;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Builds a map of a theme's questions keyed by 3-digit ID, then applies the <del> and <add>
 * entries from the update zips in ascending file-name order.
 */
public class BuscadorDeModificaciones{

  File arrayDeFicheros[];
  NodeList listOfQuestions1;
  TreeMap map=new TreeMap();
  TreeMap mapaFicherosZip;
  EstructuraDeLosXMLs estructuraDelTema;
  DocumentBuilderFactory dbf = null;
  DocumentBuilder db1 = null;

  public BuscadorDeModificaciones(EstructuraDeLosXMLs estructuraDeLosXMLs){ 
  
    try {

      this.mapaFicherosZip = new TreeMap();

      this.dbf = DocumentBuilderFactory.newInstance();

      // Sin entidades externas en los XML de actualizacion
      try {
        // External entities are switched off. A parser that lacks these features is still
        // accepted.
        this.dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        this.dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      } catch (Exception ignorada) {
      }
      this.dbf.setXIncludeAware(false);
      this.dbf.setExpandEntityReferences(false);

      this.db1 = dbf.newDocumentBuilder();

    } catch (Exception ex) {
      throw new IllegalStateException(ex.getMessage());
    }
    
    estructuraDelTema=estructuraDeLosXMLs;
	
    NodeList lista = estructuraDelTema.listOfQuestions1;
    
    for(int i=0;i<lista.getLength();i++){
      
      Element elemento=(Element)lista.item(i);
      
      String id="";
      
      // Padding makes string order match numeric order, for example "7" becomes "007" and "42"
      // becomes "042". IDs of any other length all share the key "", so the last one replaces the
      // rest.
      if(elemento.getAttribute("id").length()==1){
	
	id="00"+elemento.getAttribute("id");
	
      }
      else if(elemento.getAttribute("id").length()==2){
	
	id="0"+elemento.getAttribute("id");
	
      }
      else if(elemento.getAttribute("id").length()==3){
	
	id=elemento.getAttribute("id");
	
      }

      map.put(id,elemento); 
      
    }

    File f = new File(System.getProperties().getProperty("user.dir")+"/Pruebas de java/updates"); //Carpeta de las actualizaciones

    arrayDeFicheros = f.listFiles();
    if (arrayDeFicheros == null) arrayDeFicheros = new File[0]; // sin carpeta de actualizaciones
      
      
    //********Pasa de File a TreeMap************* 
      
    for (int i=0;i<arrayDeFicheros.length;i++){
	
	// solo los zip con fecha (yyyyMMdd.zip); los demas ficheros no cuentan
	if(arrayDeFicheros[i].getName().matches("[0-9]{1,9}\\.zip.*") && Integer.parseInt(arrayDeFicheros[i].getName().substring(0,arrayDeFicheros[i].getName().indexOf(".zip")))<AccederADatos.fecha){
	  
	  // Only names of 1 to 9 digits before ".zip" get here, so parseInt cannot overflow. The date
	  // must be earlier than AccederADatos.fecha. The TreeMap applies yyyyMMdd names oldest first.
	  mapaFicherosZip.put(arrayDeFicheros[i].getName(),arrayDeFicheros[i]);

	  if((AccederADatos.updateFilesFound==false) && (arrayDeFicheros[i].getName().endsWith(".zip"))){

	    AccederADatos.updateFiles=AccederADatos.updateFiles+arrayDeFicheros[i].getName();
	    
	  }
	}

    }

    AccederADatos.updateFilesFound=true;

    //********Fin de pasa de File a TreeMap*************

    //********Extrae datos de los ficheros Zip*********
    

    for(Iterator i=mapaFicherosZip.values().iterator();i.hasNext();){
	
      File ficheroActual = (File)i.next();
     
      try {
	
	// Names with text after ".zip" pass the filter but are never opened.
	if(ficheroActual.getName().endsWith(".zip")){

	  ZipInputStream zis=new ZipInputStream(new BufferedInputStream(new FileInputStream(ficheroActual)));
	  ZipEntry entry;
	  try {

	  // extract all the .xml from the zip Files

	  while((entry=zis.getNextEntry())!=null){

	    if(entry.getName().indexOf(".xml") != -1){ // Para que no coja el nombre del directorio el finge que es un fichero xml

	      try{
		
		Document doc=db1.parse(new ByteArrayInputStream(zis.readAllBytes())); // el parser cierra lo que lee: se le da una copia de la entrada y el zip sigue abierto

	      
		// Deletions run before additions within each XML, so one file can replace a question under
		// the same ID. An empty tema attribute matches any theme, because indexOf("") is 0.
		listOfQuestions1=doc.getElementsByTagName("del");

		//Para borrar las <del>
		for(int n=0;n<listOfQuestions1.getLength();n++){

		  Element elemento = (Element)listOfQuestions1.item(n);
		  
		  if( (elemento.getAttribute("modulo").compareToIgnoreCase(estructuraDelTema.modulo)==0) && (estructuraDelTema.tema.indexOf(elemento.getAttribute("tema"))!=-1)){
		    borrarPregunta(elemento.getAttribute("id"));
		  }
		}
	      	
		listOfQuestions1=doc.getElementsByTagName("add");
		
		//Para añadir las <add>
		for(int n=0;n<listOfQuestions1.getLength();n++){

		  Element elemento = (Element)listOfQuestions1.item(n);

		  if( (elemento.getAttribute("modulo").compareToIgnoreCase(estructuraDelTema.modulo)==0) && (estructuraDelTema.tema.indexOf(elemento.getAttribute("tema"))!=-1 )){
		  
		  // item(1) expects whitespace text as the first child. If it is not an Element, the cast
		  // fails, that entry is logged, and the rest of its changes are skipped.
		  Element hijo=(Element)listOfQuestions1.item(n).getChildNodes().item(1);

		  // A esta pregunta le colocas el atributo Zip con el nombre del fichero zip como valor
		  hijo.setAttribute("Zip",ficheroActual.getName());

		  añadirPregunta(hijo);
		  
		  
		  }
		}
	      
	      }
	      catch(Exception e){
		// Changes already applied from a failed entry stay in the map, and the other entries still
		// run.
		e.printStackTrace();
	      }

	      
	    }

	  }

	  } finally {
	  zis.close();
	  }

	}

      }
      catch(Exception e){
	e.printStackTrace();
      }

    }

  }
    
  /**
   * Copies the questions in key order into a fresh document and returns only the elements named
   * "question".
   */
  public NodeList createNewNodeList(){

    Document newdoc = db1.newDocument();
 
    Element root = newdoc.createElement("Root");
    newdoc.appendChild(root);
    
    for(Iterator i=map.values().iterator();i.hasNext();){

      Element nextQuestion = (Element)i.next();
	
      root.appendChild(newdoc.importNode(nextQuestion, true));

    }

    return(newdoc.getElementsByTagName("question"));
      
  }
  

  public void añadirPregunta(Element elemento){
      
    String id="";

    if(elemento.getAttribute("id").length()==1){
      
      id="00"+elemento.getAttribute("id");

    }
    else if(elemento.getAttribute("id").length()==2){
      
      id="0"+elemento.getAttribute("id");
      
    }
    else if(elemento.getAttribute("id").length()==3){
      
      id=elemento.getAttribute("id");
      
    }

    map.put(id,elemento); 

  }//añadirPregunta(Element elemento)


  /**
   * Uses the same padding as añadirPregunta. IDs longer than 3 characters are looked up unchanged.
   */
  public void borrarPregunta(String id){

    if(id.length()==1){
      
      id="00"+id;

    }
    else if(id.length()==2){
      
      id="0"+id;
      
    }
    else if(id.length()==3){
      
    }

    map.remove(id); 

  }//borrarPregunta(String id)


  public static void main(String []args)
    throws Exception{
  }
    
}
