package project;

/**
 * Objeto que almacena el número que tendrá la pregunta/respuesta.
 */
public class NPregunta
{
    int num;
    int num2;    
    String numero;
    
    public String leer() {
        numero = String.valueOf(num);
        return numero;
    }
    
    public void mas() {
        num ++;
        numero = String.valueOf(num);;        
    }
    /*
     * Fija el número actual y guarda una copia en num2.
     */
    public void nuevo(int n) {
        num = n;
        num2 = n;
        numero = String.valueOf(num);        
    }
    
    public void cero() {
        // Resetting goes to 1, not 0, so numbering starts at 1. num2 is left untouched.
        num = 1;   
        numero = String.valueOf(num);        
    }
}
