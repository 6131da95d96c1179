/*
 * Tests the static file helpers of AnalisisBursatil against recoleccionDatos.txt in the working
 * directory. The file is deleted before and after each test, so no test sees another's lines.
 * Guardar appends one line per call after any existing content. LeerArchivo loads the file and
 * records in zpromedioPos, from index 1, the line number of each exact "z promedio" line.
 * zPromedios then returns the mean of those line numbers.
 */
package forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AnalisisBursatilTest {

    /**
     * Relative path, so it resolves against the working directory, the same place the class writes
     * to.
     */
    private final File archivo = new File("recoleccionDatos.txt");

    @Before
    public void limpiar() {
        archivo.delete();
    }

    @After
    public void borrar() {
        archivo.delete();
    }

    @Test
    public void guardarAgregaLineasYBorraArchivoLoElimina() throws Exception {
        Files.write(archivo.toPath(), Arrays.asList("previa"));
        AnalisisBursatil.Guardar("uno");
        AnalisisBursatil.Guardar("dos");
        assertEquals(Arrays.asList("previa", "uno", "dos"), Files.readAllLines(archivo.toPath()));
        AnalisisBursatil.BorraArchivo();
        assertFalse(archivo.exists());
    }

    @Test
    public void zPromediosPromediaLasLineasDeCadaMarca() throws Exception {
        Files.write(archivo.toPath(), Arrays.asList("1.5", "z promedio", "2.5", "3.5", "z promedio"));
        AnalisisBursatil.LeerArchivo();
        assertEquals(2, AnalisisBursatil.zpromedioPos[1]);
        assertEquals(5, AnalisisBursatil.zpromedioPos[2]);
        assertEquals(0, AnalisisBursatil.zpromedioPos[3]);
        // The mean of the marker line numbers, (2 + 5) / 2 = 3.5, not of the numeric values in the
        // file.
        assertEquals(3.5, AnalisisBursatil.zPromedios(), 0);

        // Una segunda lectura con menos marcas no conserva las posiciones de la primera.
        Files.write(archivo.toPath(), Arrays.asList("z promedio"));
        AnalisisBursatil.LeerArchivo();
        assertEquals(0, AnalisisBursatil.zpromedioPos[2]);
        assertEquals(1.0, AnalisisBursatil.zPromedios(), 0);
    }

    @Test
    public void leerArchivoLeeMasDeMilLineas() throws Exception {
        String[] lineas = new String[1000];
        Arrays.fill(lineas, "1.0");
        lineas[999] = "z promedio";
        Files.write(archivo.toPath(), Arrays.asList(lineas));
        AnalisisBursatil.LeerArchivo();
        assertEquals(1000.0, AnalisisBursatil.zPromedios(), 0);
    }

    @Test
    public void sinMarcaExactaElPromedioEsNaN() throws Exception {
        Files.write(archivo.toPath(), Arrays.asList("Z promedio", "z promedio ", "zpromedio"));
        AnalisisBursatil.LeerArchivo();
        assertEquals(0, AnalisisBursatil.zpromedioPos[1]);
        // Case, a trailing space or a missing space stop a line from counting; with no markers at
        // all the mean is NaN.
        assertEquals(Double.NaN, AnalisisBursatil.zPromedios(), 0);
    }
}
