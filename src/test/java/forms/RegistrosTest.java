/*
 * Runs the same tests against five record classes, loaded by name; each row gives the field count,
 * the separator and the names of the save-as and open methods, which differ for one class. Every
 * test gets fresh text fields, a fresh instance and an empty temporary folder. Methods are called
 * by reflection through llamar. File and message dialogs are answered by Dialogos, so each test
 * first calls elegir with the file the next chooser should return.
 */
package forms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * Las cinco clases de registros, usadas como las usa un formulario: guardar, actualizar, abrir y
 * pasar al siguiente registro.
 */
@RunWith(Parameterized.class)
public class RegistrosTest {

    /**
     * The name pattern labels each run with the class name.
     */
    @Parameters(name = "{0}")
    public static Object[][] clases() {
        return new Object[][]{
            {"CalculatorFibonacci", 17, ",", "GuardarComo", "Abrir"},
            {"CalculatorFibonacci1", 17, ",", "GuardarComoo", "Abrirr"},
            {"CarnotCycle", 19, ",", "GuardarComo", "Abrir"},
            {"xFichero", 58, ",             ", "GuardarComo", "Abrir"},
            {"FractalAnalisis", 176, ",", "GuardarComo", "Abrir"}};
    }

    /**
     * A new folder for each test, deleted afterwards, so files never leak between tests.
     */
    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    private final Class<?> clase;
    private final String separador;
    private final String guardarComo;
    private final String abrir;
    private final JTextField[] campos;
    private Object registros;

    public RegistrosTest(String nombre, int numCampos, String separador, String guardarComo, String abrir)
            throws ClassNotFoundException {
        // A missing class makes the constructor throw, failing that row's tests.
        this.clase = Class.forName("forms." + nombre);
        this.separador = separador;
        this.guardarComo = guardarComo;
        this.abrir = abrir;
        this.campos = new JTextField[numCampos];
    }

    @Before
    public void crear() throws Exception {
        for (int i = 0; i < campos.length; i++) {
            campos[i] = new JTextField();
        }
        // Picks the public constructor whose parameter count equals the field count; if none
        // matches, registros stays null and every reflective call fails.
        for (Constructor<?> constructor : clase.getConstructors()) {
            if (constructor.getParameterCount() == campos.length) {
                // The cast spreads the array as separate arguments instead of passing it as a
                // single one.
                registros = constructor.newInstance((Object[]) campos);
            }
        }
    }

    @Test
    public void guardarComoYActualizarEscribenLosRegistrosEnOrden() throws Exception {
        // The chosen name has no extension; the assertions show the file is written as datos.doc.
        Dialogos.elegir(new File(carpeta.getRoot(), "datos"));
        llamar(guardarComo, registro(1));
        File doc = new File(carpeta.getRoot(), "datos.doc");
        assertEquals(Arrays.asList(registro(1)), Files.readAllLines(doc.toPath()));

        llamar("Actualizar", registro(2));
        llamar("Actualizar", registro(3));
        // The first message names the file as chosen and later ones the .doc name, each with a
        // trailing space.
        assertEquals(Arrays.asList("Archivo 'datos' guardado ", "Archivo 'datos.doc' actualizado ",
                "Archivo 'datos.doc' actualizado "), Dialogos.mensajes);
        assertEquals(Arrays.asList(registro(1), registro(2), registro(3)), Files.readAllLines(doc.toPath()));
        assertEquals("datos.doc", llamar("getFileName"));
    }

    @Test
    public void abrirMuestraElPrimeroYSiguienteRecorreLosRegistros() throws Exception {
        abrirTresRegistros();
        assertCampos(1);
        llamar("Siguiente");
        assertCampos(2);
        llamar("Siguiente");
        assertCampos(3);
        // Siguiente wraps around from the third record back to the first.
        llamar("Siguiente");
        assertCampos(1);
    }

    @Test
    public void abrirTrasGuardarMuestraElPrimerRegistro() throws Exception {
        Dialogos.elegir(new File(carpeta.getRoot(), "datos.doc"));
        llamar(guardarComo, registro(1));
        llamar("Actualizar", registro(2));
        llamar(abrir);
        assertCampos(1);
    }

    @Test
    public void actualizarSinArchivoPideNombreYNoRepiteElDoc() throws Exception {
        Dialogos.elegir(new File(carpeta.getRoot(), "nuevo.doc"));
        llamar("Actualizar", registro(1));
        assertArrayEquals(new String[]{"nuevo.doc"}, carpeta.getRoot().list());
        assertEquals(Arrays.asList(registro(1)), Files.readAllLines(new File(carpeta.getRoot(), "nuevo.doc").toPath()));
        assertEquals(Collections.singletonList("Archivo 'nuevo.doc' guardado "), Dialogos.mensajes);
    }

    @Test
    public void dialogoCanceladoNoCambiaNada() throws Exception {
        // With null, every chooser is cancelled, so nothing is written, no message appears and the
        // title stays "Sin Titulo".
        Dialogos.elegir(null);
        llamar(guardarComo, registro(1));
        llamar("Actualizar", registro(2));
        llamar(abrir);
        assertEquals("Sin Titulo", llamar("getFileName"));
        assertEquals(0, carpeta.getRoot().list().length);
        assertEquals(0, Dialogos.mensajes.size());
    }

    @Test
    public void leerUnArchivoInexistenteConservaLosRegistros() throws Exception {
        abrirTresRegistros();
        // leer returns false for a missing file and keeps the records already loaded, so Siguiente
        // still reaches record 2.
        assertFalse((Boolean) clase.getMethod("leer", File.class).invoke(registros, new File(carpeta.getRoot(), "falta.doc")));
        llamar("Siguiente");
        assertCampos(2);
    }

    @Test
    public void abrirUnRegistroConElUltimoCampoVacioLoMuestra() throws Exception {
        // The last field is filled first, so the test proves that opening clears it.
        campos[campos.length - 1].setText("viejo");
        String completo = registro(1);
        File doc = carpeta.newFile("vacio.doc");
        // Writes record 1 cut just after its last separator; with 17 fields and "," the line ends
        // "r1c15,", leaving the last field empty.
        Files.write(doc.toPath(), Arrays.asList(completo.substring(0, completo.lastIndexOf(separador) + separador.length())));
        Dialogos.elegir(doc);
        llamar(abrir);
        for (int i = 0; i < campos.length - 1; i++) {
            assertEquals("campo " + i, "r1c" + i, campos[i].getText());
        }
        assertEquals("", campos[campos.length - 1].getText());
    }

    @Test
    public void abrirOGuardarComoFallidosConservanElArchivoAbierto() throws Exception {
        abrirTresRegistros();
        // A failed open of a missing file, then a save-as into a folder that does not exist, leave
        // tres.doc as the current file; the next update appends record 5 to it, and record 4 is
        // never written.
        Dialogos.elegir(new File(carpeta.getRoot(), "falta.doc"));
        llamar(abrir);
        Dialogos.elegir(new File(carpeta.getRoot(), "no/existe.doc"));
        llamar(guardarComo, registro(4));
        llamar("Actualizar", registro(5));
        assertEquals("tres.doc", llamar("getFileName"));
        assertArrayEquals(new String[]{"tres.doc"}, carpeta.getRoot().list());
        assertEquals(Arrays.asList(registro(1), registro(2), registro(3), registro(5)),
                Files.readAllLines(new File(carpeta.getRoot(), "tres.doc").toPath()));
    }

    /**
     * Leaves tres.doc open with record 1 shown in the fields.
     */
    private void abrirTresRegistros() throws Exception {
        File doc = carpeta.newFile("tres.doc");
        Files.write(doc.toPath(), Arrays.asList(registro(1), registro(2), registro(3)));
        Dialogos.elegir(doc);
        llamar(abrir);
        assertEquals("tres.doc", llamar("getFileName"));
    }

    /**
     * With three fields and ",", record 2 is "r2c0,r2c1,r2c2"; every value names its record and
     * field, so assertCampos can tell which record is shown.
     */
    private String registro(int n) {
        List<String> valores = new ArrayList<String>();
        for (int i = 0; i < campos.length; i++) {
            valores.add("r" + n + "c" + i);
        }
        return String.join(separador, valores);
    }

    private void assertCampos(int n) {
        for (int i = 0; i < campos.length; i++) {
            assertEquals("campo " + i, "r" + n + "c" + i, campos[i].getText());
        }
    }

    /**
     * Without text, the public no-argument method is called; otherwise the single-String one, with
     * only the first text used. Void methods give null.
     */
    private Object llamar(String metodo, String... texto) throws Exception {
        if (texto.length == 0) {
            return clase.getMethod(metodo).invoke(registros);
        }
        return clase.getMethod(metodo, String.class).invoke(registros, texto[0]);
    }
}
