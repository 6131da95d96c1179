/*
 * Keeps a text file of comma-separated records, one per line, and shows them one at a time in 17
 * text fields. The list contenido mirrors the file's lines. Abrir loads it through leer,
 * GuardarComo starts a new file holding only the given line, and Actualizar appends a line and
 * rewrites the whole file through escribir. isopen tells escribir whether contenido already holds
 * the file, file is the current target, and index is the 1-based record on screen, which Siguiente
 * advances with wrap-around.
 */
package forms;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

public class CalculatorFibonacci {

    private JFileChooser fileChooser;
    /**
     * The filter only narrows what the dialogs list; escribir adds the .doc suffix itself.
     */
    private FileNameExtensionFilter filter = new FileNameExtensionFilter("Archivo word", new String[]{"doc"});
    private File file = null;
    private boolean isopen = false;
    /**
     * Raw list of lines, one record each; it holds the whole file while isopen is true.
     */
    private ArrayList contenido = new ArrayList();
    /**
     * 0 means no record shown yet; Siguiente turns it into a position from 1 to contenido.size().
     */
    private int index = 0;
    private JTextField aa;
    private JTextField bb;
    private JTextField cc;
    private JTextField de;
    private JTextField ee;
    private JTextField efe;
    private JTextField ge;
    private JTextField ache;
    private JTextField ii;
    private JTextField jota;
    private JTextField ka;
    private JTextField ele;
    private JTextField eme;
    private JTextField ene;
    private JTextField oo;
    private JTextField pe;
    private JTextField qu;
    
    public CalculatorFibonacci() {
    }
    
    /**
     * Parameter order is column order: A receives column 0 of a record and Q column 16. The
     * no-argument constructor leaves every field null, so Siguiente would throw
     * NullPointerException on the first record it shows.
     */
    public CalculatorFibonacci(JTextField A, JTextField B, JTextField C, JTextField D, JTextField E, JTextField F, JTextField G, JTextField H, JTextField I, JTextField J, JTextField K, JTextField L, JTextField M, JTextField N, JTextField O, JTextField P, JTextField Q) {

        aa = A;
        bb = B;
        cc = C;
        de = D;
        ee = E;
        efe = F;
        ge = G;
        ache = H;
        ii = I;
        jota = J;
        ka = K;
        ele = L;
        eme = M;
        ene = N;
        oo = O;
        pe = P;
        qu = Q;

    }
    
    public String getFileName() {
        if (file != null) {
            return file.getName();
        }
        return ("Sin Titulo");
    }
    
    public void GuardarComo(String texto) {
        fileChooser = new JFileChooser();
        fileChooser.setFileFilter(filter);
        int result = fileChooser.showSaveDialog(null);

        if (result == JFileChooser.APPROVE_OPTION) {
            ArrayList anterior = new ArrayList(contenido);
            boolean abierto = isopen;
            // isopen false with an empty contenido makes escribir write only texto, so the new
            // file starts with that single record; index 1 marks it as current.
            isopen = false;
            contenido.clear();
            index = 1;
            if (escribir(fileChooser.getSelectedFile(), texto)) {
                JOptionPane.showMessageDialog(null, "Archivo '" + fileChooser.getSelectedFile().getName() + "' guardado ");
                isopen = true;
            } else {
                // A failed write puts the previous records and isopen back.
                contenido = anterior;
                isopen = abierto;
            }
        }
    }
    
    public void Actualizar(String texto) {
        if (file != null) {
            // With isopen true, escribir rewrites every stored record and then appends texto. A
            // failed write shows no dialog, only the exception that escribir prints when the file
            // can't be opened.
            if (escribir(file, texto)) {
                JOptionPane.showMessageDialog(null, "Archivo '" + file.getName() + "' actualizado ");
            }
        } else {
            GuardarComo(texto);
        }
    }
    
    public void Abrir() {
        fileChooser = new JFileChooser();
        fileChooser.setFileFilter(filter);
        int result = fileChooser.showOpenDialog(null);
        if (result == JFileChooser.APPROVE_OPTION) {
            // file must be set before leer, because Siguiente does nothing while file is null. If
            // leer fails, the previous file and records stay.
            File anterior = file;
            file = fileChooser.getSelectedFile();
            index = 0;
            if (leer(file)) {
                isopen = true;
            } else {
                file = anterior;
            }
        }
    }
    
    // Escribe el archivo; si ya estaba abierto reescribe el contenido previo y agrega la nueva linea
    private boolean escribir(File fichero, String texto) {
        boolean res = false;
        PrintWriter writer = null;
        try {
            String f = fichero.toString();

            // A path shorter than four characters makes substring throw
            // StringIndexOutOfBoundsException; otherwise "notas" becomes "notas.doc" and
            // "notas.doc" stays as it is.
            if (!f.substring(f.length() - 4, f.length()).equals(".doc")) {
                f = f + ".doc";
                fichero = new File(f);
            }
            // PrintWriter truncates the file, so the whole content is written again: with
            // contenido [a, b] and texto = c the file ends as a, b, c.
            writer = new PrintWriter(fichero);
            if (isopen) {
                Iterator It = contenido.iterator();
                while (It.hasNext()) {
                    writer.println(It.next());
                }
                writer.println(texto);
                contenido.add(texto);
            } else {
                contenido.add(texto);
                writer.println(texto);
            }
            file = fichero;

            // Closing before checkError lets the flag also cover errors from the final flush.
            writer.close();
            res = !writer.checkError();
        } catch (FileNotFoundException ex) {
            System.out.println("Error:" + ex);
        } finally {
            // writer is null only when the PrintWriter constructor threw; closing an already
            // closed writer has no effect.
            if (writer != null) {
                writer.close();
            }
        }
        return res;
    }
    
    public boolean leer(File fichero) {
        boolean res = false;
        BufferedReader reader = null;
        try {

            reader = new BufferedReader(new FileReader(fichero));
            // contenido is cleared only after the file opens, so a missing file leaves the earlier
            // records; a read error partway leaves the lines read so far.
            contenido.clear();
            String linea = "";
            while ((linea = reader.readLine()) != null) {
                contenido.add(linea);

            }

            res = true;
            // Abrir sets index to 0 first, so this shows record 1. A short record's
            // ArrayIndexOutOfBoundsException is not an IOException, so it passes out of leer.
            Siguiente();

        } catch (IOException ex) {
            res = false;
            System.out.println("Error: " + ex);
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ex) {
                System.out.println("Error: " + ex);
            }
        }
        return res;
    }
    
    // Muestra en los campos el siguiente registro, volviendo al primero al llegar al final
    public void Siguiente() {
        int count = 1;
        if (file != null) {
            // With three records, index 3 becomes 1, 0 becomes 1 and 1 becomes 2. With an empty
            // list index becomes 1 and the loop finds nothing, so the fields keep their text.
            index = (index < contenido.size()) ? index + 1 : 1;

            Iterator It = contenido.iterator();
            while (It.hasNext()) {
                String tmp = It.next().toString();

                if (count == index) {
                    // Each record needs at least 17 comma-separated values, or it throws
                    // ArrayIndexOutOfBoundsException. The -1 limit keeps trailing empty values.
                    String[] datos = tmp.split(",", -1);
                    aa.setText(datos[0]);
                    bb.setText(datos[1]);
                    cc.setText(datos[2]);
                    de.setText(datos[3]);
                    ee.setText(datos[4]);
                    efe.setText(datos[5]);
                    ge.setText(datos[6]);
                    ache.setText(datos[7]);
                    ii.setText(datos[8]);
                    jota.setText(datos[9]);
                    ka.setText(datos[10]);
                    ele.setText(datos[11]);
                    eme.setText(datos[12]);
                    ene.setText(datos[13]);
                    oo.setText(datos[14]);
                    pe.setText(datos[15]);
                    qu.setText(datos[16]);

                    return;
                }
                count++;
            }
        }
    }
}
