package project;

/**
 *  Objeto que almacena el nombre del fichero en el que poner las respuestas del alumno. 
 */
public class NRespuesta
{
    
    String ficheroResp = "";
    
    public NRespuesta(String ficheroResp2) {
        ficheroResp = ficheroResp2;
        
    }
    
    public String leer() {
        return ficheroResp;        
    }
    
    /**
     * Replaces the stored file name; nothing is written to any file here.
     */
    public void escribir(String resp) {
        ficheroResp = resp;        
    }    
}
