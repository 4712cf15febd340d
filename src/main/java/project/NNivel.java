package project;

/**
 *  Objeto que almacena el número de nivel en el que se encuentra el usuario dentro del árbol de preguntas.
 */
public class NNivel
{
    int niv = 0;
    
    public String leer() {
        // Returned as text; callers compare it with strings such as "1".
        return String.valueOf(niv);        
    }
    
    public void mas() {
        niv = niv+1;        
    }
    
    public void cero() {
        niv=0;
    }
}
