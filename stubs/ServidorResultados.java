/*
 * ServidorResultados: sustituto del servidor de resultados (las páginas JSP detrás de h.proxyAddress),
 * que no se puede conseguir aquí. Es una réplica pequeña pero que trabaja de verdad, hecha a partir de
 * lo que piden y leen sus llamadores en src/main/java/project:
 *   persons.jsp            (ChequearRegistroDos)  datos del alumno cuya contraseña llega en la cabecera "password"
 *   salvar.jsp             (EscribirEnBD, EscribirBDTipoC)  guarda cada respuesta y el estado del examen
 *   leerBackup.jsp         (LeerBackup, Application1.continuar)  devuelve el último estado guardado
 *   escribirIntentos.jsp   (ChequearIntentos)     gasta el intento del alumno
 *   escribirResultados.jsp (EscribirResultados)   guarda el resultado final
 *   escribirTest.jsp       (VentanaDelTest)       guarda la encuesta final
 * Los datos llegan en cabeceras (bytes UTF-8) y la respuesta es XML con atributos (el cliente usa getAttribute).
 *
 * Uso, desde la raíz del proyecto, sin compilar:  java stubs/ServidorResultados.java [puerto [fichero-de-alumnos]]
 * Por defecto escucha en 127.0.0.1:8085 y lee stubs/alumnos.txt (formato descrito en ese fichero).
 * Lo que recibe se guarda en memoria y se añade a <carpeta del fichero de alumnos>/datos/<password>.txt,
 * una línea por llamada; al arrancar se vuelven a leer esos ficheros, así que un examen se reanuda
 * aunque se reinicie el servidor.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServidorResultados {

    static final DateTimeFormatter FECHA = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter FECHA_LIBRE = DateTimeFormatter.ofPattern("d/M/uuuu").withResolverStyle(ResolverStyle.STRICT);
    static final DateTimeFormatter HORA = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter HORA_LIBRE = DateTimeFormatter.ofPattern("H:mm").withResolverStyle(ResolverStyle.STRICT);
    static final DateTimeFormatter SELLO = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Cabeceras que envía cada página de escritura, en el orden en que se guardan. */
    static final List<String> CAMPOS_SALVAR = List.of("cod_preg", "respuesta", "password", "zip",
            "correctas", "incorrectas", "porcentajecorrectas", "porcentajeincorrectas",
            "acwin", "fawin", "acwor", "fawor", "acpow", "fapow", "acexc", "faexc",
            "acacc", "faacc", "aciex", "faiex", "acout", "faout", "acg1", "acg2", "acg3",
            "hechas1", "hechas2", "hechas3", "orden1", "orden2", "orden3", "tiempo", "version");
    static final List<String> CAMPOS_RESULTADOS = List.of("cod_nivel", "password", "ncorrect", "nincorrect", "total", "tiempototal");
    static final List<String> CAMPOS_TEST = new ArrayList<>(List.of("password"));
    static {
        for (int i = 1; i <= 23; i++) { CAMPOS_TEST.add("resp" + i); CAMPOS_TEST.add("com" + i); }
    }
    /** Atributos enteros del elemento Backup y la cabecera de salvar.jsp de la que sale cada uno. */
    static final String[][] BACKUP_NUMEROS = {{"correctas", "correctas"}, {"incorrectas", "incorrectas"},
            {"pcorrectas", "porcentajecorrectas"}, {"pincorrectas", "porcentajeincorrectas"},
            {"acwin", "acwin"}, {"fawin", "fawin"}, {"acwor", "acwor"}, {"fawor", "fawor"},
            {"acpow", "acpow"}, {"fapow", "fapow"}, {"acexc", "acexc"}, {"faexc", "faexc"},
            {"acacc", "acacc"}, {"faacc", "faacc"}, {"aciex", "aciex"}, {"faiex", "faiex"},
            {"acout", "acout"}, {"faout", "faout"}, {"acg1", "acg1"}, {"acg2", "acg2"}, {"acg3", "acg3"}};
    static final String[] BACKUP_CADENAS = {"hechas1", "hechas2", "hechas3", "orden1", "orden2", "orden3"};

    record Alumno(String email, String password, String nombre, String apellido1, String apellido2,
                  String dni, String modulo, String fecha, String hora, int intentos) {}

    static final Map<String, Alumno> alumnos = new LinkedHashMap<>();
    static final Map<String, Map<String, String>> ultimoGuardado = new HashMap<>();
    static final Map<String, Integer> respuestasGuardadas = new HashMap<>();
    static final Map<String, Integer> intentosGastados = new HashMap<>();
    static Path carpetaDatos;

    public static void main(String[] args) throws IOException {
        int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        Path ficheroAlumnos = Paths.get(args.length > 1 ? args[1] : "stubs/alumnos.txt").toAbsolutePath();
        cargarAlumnos(ficheroAlumnos);
        carpetaDatos = ficheroAlumnos.getParent().resolve("datos");
        Files.createDirectories(carpetaDatos);
        recuperarDatos();

        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
        servidor.createContext("/", ServidorResultados::atender);
        servidor.start();
        System.out.println("ServidorResultados en http://localhost:" + puerto + "/ con " + alumnos.size()
                + " alumnos de " + ficheroAlumnos + "; datos en " + carpetaDatos);
    }

    /** Lee el fichero de alumnos: una línea por alumno, campos separados por ";", '#' empieza un comentario. */
    static void cargarAlumnos(Path fichero) throws IOException {
        int numLinea = 0;
        for (String linea : Files.readAllLines(fichero, StandardCharsets.UTF_8)) {
            numLinea++;
            if (linea.isBlank() || linea.strip().startsWith("#")) continue;
            String[] c = linea.split(";", -1);
            try {
                if (c.length != 10) throw new IllegalArgumentException("hacen falta 10 campos y hay " + c.length);
                String fecha = c[7].strip();
                if (!fecha.equalsIgnoreCase("hoy")) fecha = LocalDate.parse(fecha, FECHA_LIBRE).format(FECHA);
                String hora = c[8].strip();
                if (!hora.isEmpty()) hora = LocalTime.parse(hora, HORA_LIBRE).format(HORA);
                Alumno a = new Alumno(c[0].strip(), c[1].strip(), c[2].strip(), c[3].strip(), c[4].strip(),
                        c[5].strip(), c[6].strip(), fecha, hora, Integer.parseInt(c[9].strip()));
                if (a.password().isEmpty() || alumnos.containsKey(a.password()))
                    throw new IllegalArgumentException("contraseña vacía o repetida");
                alumnos.put(a.password(), a);
            } catch (RuntimeException e) {
                System.err.println(fichero + ":" + numLinea + ": línea ignorada (" + e.getMessage() + ")");
            }
        }
    }

    /** Vuelve a aplicar lo guardado en datos/*.txt en una ejecución anterior. */
    static void recuperarDatos() throws IOException {
        try (DirectoryStream<Path> ficheros = Files.newDirectoryStream(carpetaDatos, "*.txt")) {
            for (Path f : ficheros) {
                for (String linea : Files.readAllLines(f, StandardCharsets.UTF_8)) {
                    String[] partes = linea.split("\t", 3);
                    if (partes.length < 3) continue;
                    Map<String, String> datos = new LinkedHashMap<>();
                    for (String par : partes[2].split("&")) {
                        int igual = par.indexOf('=');
                        if (igual > 0) datos.put(URLDecoder.decode(par.substring(0, igual), StandardCharsets.UTF_8),
                                URLDecoder.decode(par.substring(igual + 1), StandardCharsets.UTF_8));
                    }
                    aplicar(partes[0], datos);
                }
            }
        }
    }

    /** Cambia el estado en memoria según lo que ha recibido una página. */
    static void aplicar(String pagina, Map<String, String> datos) {
        String password = datos.getOrDefault("password", "");
        if (pagina.equals("salvar")) {
            ultimoGuardado.put(password, datos);
            respuestasGuardadas.merge(password, 1, Integer::sum);
        } else if (pagina.equals("escribirIntentos")) {
            intentosGastados.merge(password, 1, Integer::sum);
        }
    }

    static synchronized void atender(HttpExchange ex) throws IOException {
        try {
            String pagina = ex.getRequestURI().getPath().replaceFirst("^.*/", "").replaceFirst("\\.jsp$", "");
            String password = cabecera(ex, "password");
            Alumno alumno = alumnos.get(password);
            switch (pagina) {
                case "persons" -> responder(ex, 200, personas(alumno));
                case "leerBackup" -> {
                    if (alumno == null) responder(ex, 404, "<error motivo=\"alumno desconocido\"/>");
                    else responder(ex, 200, backup(password));
                }
                case "salvar", "escribirIntentos", "escribirResultados", "escribirTest" -> {
                    if (alumno == null) { responder(ex, 404, "<error motivo=\"alumno desconocido\"/>"); return; }
                    List<String> campos = switch (pagina) {
                        case "salvar" -> CAMPOS_SALVAR;
                        case "escribirResultados" -> CAMPOS_RESULTADOS;
                        case "escribirTest" -> CAMPOS_TEST;
                        default -> List.of("password");
                    };
                    Map<String, String> datos = new LinkedHashMap<>();
                    for (String campo : campos) datos.put(campo, cabecera(ex, campo));
                    guardar(pagina, datos);
                    responder(ex, 200, "<respuesta pagina=\"" + xml(pagina) + "\" estado=\"ok\"/>");
                }
                default -> responder(ex, 404, "<error motivo=\"página desconocida\"/>");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            responder(ex, 500, "<error motivo=\"" + xml(String.valueOf(e)) + "\"/>");
        }
    }

    /** Respuesta de persons.jsp: el alumno como elemento question, o ninguno si la contraseña no existe. */
    static String personas(Alumno a) {
        if (a == null) return "<persons/>";
        LocalDateTime ahora = LocalDateTime.now();
        String hoy = ahora.format(FECHA);
        int intentos = a.intentos() + intentosGastados.getOrDefault(a.password(), 0);
        return "<persons>\n<question" + atr("name", a.nombre()) + atr("password", a.password())
                + atr("intentos", String.valueOf(intentos))
                + atr("fecha", a.fecha().equalsIgnoreCase("hoy") ? hoy : a.fecha())
                + atr("matriculaModulo", a.modulo()) + atr("fechaActual", hoy) + atr("email", a.email())
                + atr("hora", a.hora()) + atr("horaactual", ahora.format(HORA))
                + atr("realizadas", String.valueOf(respuestasGuardadas.getOrDefault(a.password(), 0)))
                + atr("apellido1", a.apellido1()) + atr("apellido2", a.apellido2()) + atr("dni", a.dni())
                + "/>\n</persons>";
    }

    /** Respuesta de leerBackup.jsp: siempre un elemento Backup, con "0" en los números de un alumno nuevo. */
    static String backup(String password) {
        Map<String, String> g = ultimoGuardado.getOrDefault(password, Map.of());
        StringBuilder sb = new StringBuilder("<Backups>\n<Backup").append(atr("password", password));
        for (String[] n : BACKUP_NUMEROS) sb.append(atr(n[0], entero(g.get(n[1]))));
        for (String campo : BACKUP_CADENAS) sb.append(atr(campo, g.getOrDefault(campo, "")));
        return sb.append("/>\n</Backups>").toString();
    }

    /** Guarda en memoria, añade una línea a datos/<password>.txt y la muestra por la salida estándar. */
    static void guardar(String pagina, Map<String, String> datos) throws IOException {
        aplicar(pagina, datos);
        StringBuilder linea = new StringBuilder(pagina).append('\t').append(LocalDateTime.now().format(SELLO)).append('\t');
        datos.forEach((k, v) -> linea.append(k).append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8)).append('&'));
        linea.setLength(linea.length() - 1);
        String nombreFichero = datos.get("password").replaceAll("[^A-Za-z0-9._@-]", "_") + ".txt";
        Files.writeString(carpetaDatos.resolve(nombreFichero), linea + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        System.out.println(pagina + ".jsp " + datos);
    }

    /** Valor de una cabecera. El servidor HTTP la lee byte a byte como ISO-8859-1; el cliente manda UTF-8. */
    static String cabecera(HttpExchange ex, String nombre) {
        String valor = ex.getRequestHeaders().getFirst(nombre);
        if (valor == null) return "";
        byte[] bytes = valor.getBytes(StandardCharsets.ISO_8859_1);
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return valor;  // no era UTF-8 válido: se deja como ISO-8859-1
        }
    }

    /** Número entero a partir de lo guardado ("33.333" -> "33"); "0" si falta o no es un número. */
    static String entero(String valor) {
        try {
            return String.valueOf(Math.round(Double.parseDouble(valor.strip().replace(',', '.'))));
        } catch (RuntimeException e) {
            return "0";
        }
    }

    static String atr(String nombre, String valor) {
        return " " + nombre + "=\"" + xml(valor) + "\"";
    }

    static String xml(String s) {
        StringBuilder sb = new StringBuilder();
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '&' -> sb.append("&amp;");
                case '<' -> sb.append("&lt;");
                case '>' -> sb.append("&gt;");
                case '"' -> sb.append("&quot;");
                case '\t', '\n', '\r' -> sb.append("&#").append((int) ch).append(';');
                default -> { if (ch >= 0x20) sb.append(ch); }
            }
        }
        return sb.toString();
    }

    static void responder(HttpExchange ex, int estado, String cuerpo) throws IOException {
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + cuerpo + "\n").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        ex.sendResponseHeaders(estado, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
