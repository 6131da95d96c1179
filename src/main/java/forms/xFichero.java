/*
 * Keeps a list of records, one per text line, tied to a file picked in Swing dialogs and written
 * as plain text under a .doc name, and shows one record at a time in 58 text fields. Abrir loads a
 * file's lines into contenido and shows the first record. Siguiente then steps through the records
 * in a cycle, splitting each line into field values. GuardarComo starts a new file holding only
 * the given text, while Actualizar adds the text as a new record to the bound file, or calls
 * GuardarComo when none is bound. The fields file, contenido, isopen and index are shared by all
 * methods, and GuardarComo and Abrir put earlier values back when a write or read reports failure.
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

public class xFichero {

    /**
     * A new chooser is built for every dialog, so no selection carries over between calls.
     */
    private JFileChooser fileChooser;
    /**
     * Only filters what the dialog lists; escribir adds the extension itself.
     */
    private FileNameExtensionFilter filter = new FileNameExtensionFilter("Archivo word", "doc");
    /**
     * Null until Abrir or escribir binds a file; Siguiente does nothing while it is null, and
     * Actualizar uses it to choose between rewriting and GuardarComo.
     */
    private File file = null;
    /**
     * When true, escribir writes every record in contenido before the new text; when false it
     * writes only the new text.
     */
    private boolean isopen = false;
    private ArrayList contenido = new ArrayList<>();
    private int index = 0;
    
    //Campos
    private JTextField empresaa;
    private JTextField zeta;
    private JTextField cee;
    private JTextField requisi;
    private JTextField ein;
    private JTextField ma;
    private JTextField na;
    private JTextField rna;
    /**
     * ze1 to ze50 receive split parts 8 to 57 in Siguiente, so zeN shows datos[N + 7].
     */
    private JTextField ze1;
    private JTextField ze2;
    private JTextField ze3;
    private JTextField ze4;
    private JTextField ze5;
    private JTextField ze6;
    private JTextField ze7;
    private JTextField ze8;
    private JTextField ze9;
    private JTextField ze10;
    private JTextField ze11;
    private JTextField ze12;
    private JTextField ze13;
    private JTextField ze14;
    private JTextField ze15;
    private JTextField ze16;
    private JTextField ze17;
    private JTextField ze18;
    private JTextField ze19;
    private JTextField ze20;
    private JTextField ze21;
    private JTextField ze22;
    private JTextField ze23;
    private JTextField ze24;
    private JTextField ze25;
    private JTextField ze26;
    private JTextField ze27;
    private JTextField ze28;
    private JTextField ze29;
    private JTextField ze30;
    private JTextField ze31;
    private JTextField ze32;
    private JTextField ze33;
    private JTextField ze34;
    private JTextField ze35;
    private JTextField ze36;
    private JTextField ze37;
    private JTextField ze38;
    private JTextField ze39;
    private JTextField ze40;
    private JTextField ze41;
    private JTextField ze42;
    private JTextField ze43;
    private JTextField ze44;
    private JTextField ze45;
    private JTextField ze46;
    private JTextField ze47;
    private JTextField ze48;
    private JTextField ze49;
    private JTextField ze50;

    /**
     * Leaves every text field null, so Siguiente throws NullPointerException as soon as it reaches
     * a record.
     */
    public xFichero() {
    }

    /**
     * Stores references only, and Siguiente writes straight into these fields.
     */
    public xFichero(JTextField empresaa, JTextField zeta, JTextField cee, JTextField requisi, JTextField ein, JTextField ma, JTextField na, JTextField rna, JTextField ze1, JTextField ze2, JTextField ze3, JTextField ze4, JTextField ze5, JTextField ze6, JTextField ze7, JTextField ze8, JTextField ze9, JTextField ze10, JTextField ze11, JTextField ze12, JTextField ze13, JTextField ze14, JTextField ze15, JTextField ze16, JTextField ze17, JTextField ze18, JTextField ze19, JTextField ze20, JTextField ze21, JTextField ze22, JTextField ze23, JTextField ze24, JTextField ze25, JTextField ze26, JTextField ze27, JTextField ze28, JTextField ze29, JTextField ze30, JTextField ze31, JTextField ze32, JTextField ze33, JTextField ze34, JTextField ze35, JTextField ze36, JTextField ze37, JTextField ze38, JTextField ze39, JTextField ze40, JTextField ze41, JTextField ze42, JTextField ze43, JTextField ze44, JTextField ze45, JTextField ze46, JTextField ze47, JTextField ze48, JTextField ze49, JTextField ze50) {
        this.empresaa = empresaa;
        this.zeta = zeta;
        this.cee = cee;
        this.requisi = requisi;
        this.ein = ein;
        this.ma = ma;
        this.na = na;
        this.rna = rna;
        this.ze1 = ze1;
        this.ze2 = ze2;
        this.ze3 = ze3;
        this.ze4 = ze4;
        this.ze5 = ze5;
        this.ze6 = ze6;
        this.ze7 = ze7;
        this.ze8 = ze8;
        this.ze9 = ze9;
        this.ze10 = ze10;
        this.ze11 = ze11;
        this.ze12 = ze12;
        this.ze13 = ze13;
        this.ze14 = ze14;
        this.ze15 = ze15;
        this.ze16 = ze16;
        this.ze17 = ze17;
        this.ze18 = ze18;
        this.ze19 = ze19;
        this.ze20 = ze20;
        this.ze21 = ze21;
        this.ze22 = ze22;
        this.ze23 = ze23;
        this.ze24 = ze24;
        this.ze25 = ze25;
        this.ze26 = ze26;
        this.ze27 = ze27;
        this.ze28 = ze28;
        this.ze29 = ze29;
        this.ze30 = ze30;
        this.ze31 = ze31;
        this.ze32 = ze32;
        this.ze33 = ze33;
        this.ze34 = ze34;
        this.ze35 = ze35;
        this.ze36 = ze36;
        this.ze37 = ze37;
        this.ze38 = ze38;
        this.ze39 = ze39;
        this.ze40 = ze40;
        this.ze41 = ze41;
        this.ze42 = ze42;
        this.ze43 = ze43;
        this.ze44 = ze44;
        this.ze45 = ze45;
        this.ze46 = ze46;
        this.ze47 = ze47;
        this.ze48 = ze48;
        this.ze49 = ze49;
        this.ze50 = ze50;
    }

    public String getFileName() {
        // Gives the bare name without its folder, or the fallback label while no file is bound.
        if (file != null) {
            return file.getName();
        } else {
            return "Sin Titulo";
        }
    }

    public void GuardarComo(String texto) {
        fileChooser = new JFileChooser();
        fileChooser.setFileFilter(filter);
        int result = fileChooser.showSaveDialog(null);

        if (result == JFileChooser.APPROVE_OPTION) {
            ArrayList anterior = new ArrayList(contenido);
            boolean abierto = isopen;
            // With isopen false and the list empty, escribir writes only texto, so the new file
            // starts with this single record.
            isopen = false;
            contenido.clear();
            index = 1;
            if (escribir(fileChooser.getSelectedFile(), texto)) {
                JOptionPane.showMessageDialog(null,
                        "Archivo '" + fileChooser.getSelectedFile().getName() + "' guardado ");
                // From here on, Actualizar writes every record in contenido and then adds its new
                // text after them.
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
            // With a file opened, three loaded records plus texto give a file of four lines, and
            // contenido grows to four; a failed write only prints to the console.
            if (escribir(file, texto)) {
                JOptionPane.showMessageDialog(null,
                        "Archivo '" + file.getName() + "' actualizado ");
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
            // Kept so the earlier binding returns if reading fails; isopen is not changed on
            // failure.
            File anterior = file;
            file = fileChooser.getSelectedFile();
            // Reset to 0 so that the Siguiente call inside leer moves to record 1.
            index = 0;
            if (leer(file)) {
                isopen = true;
            } else {
                file = anterior;
            }
        }
    }

    private boolean escribir(File fichero, String texto) {

        boolean res = false;
            PrintWriter writer = null;

        try {

            String f = fichero.toString();
            // The check is case-sensitive: "notas" becomes "notas.doc" and "notas.DOC" becomes
            // "notas.DOC.doc". A path shorter than four characters makes substring throw, and this
            // method does not catch that exception.
            String ext = f.substring(f.length() - 4, f.length());
            if (!ext.equals(".doc")) {
                f = f + ".doc";
                fichero = new File(f);
            }

            // Creates the file, or empties an existing one, so the whole content is written again
            // on every save.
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
            // Rebound before the error check, so file names the new path whether or not checkError
            // then reports a failure.
            file = fichero;
            writer.close();
            // After close, checkError returns true if any earlier write or the close failed.
            res = !writer.checkError();

        } catch (FileNotFoundException ex) {
            System.out.println("Error:" + ex);
        } finally {
            if (writer != null) {
                // Repeats the close, which has no effect when it already ran, and closes the
                // writer when an unchecked exception leaves the try early.
                writer.close();
            }
        }
        return res;
    }

    public boolean leer(File fichero) {
        BufferedReader reader = null;
        boolean res = false;

        try {
            reader = new BufferedReader(new FileReader(fichero));
            // Cleared only after the file opened, so a file that cannot be opened leaves the old
            // records in place.
            contenido.clear();
            String linea;

            while ((linea = reader.readLine()) != null) {
                // Every line, even an empty one, is kept as a record; an empty file gives an empty
                // list.
                contenido.add(linea);
            }
            // Set before Siguiente runs, and unchecked exceptions from Siguiente pass through,
            // since only IOException is caught.
            res = true;
            // Siguiente checks the field file, not the parameter, so a call to leer with no file
            // bound loads the lines without showing any.
            Siguiente(); // Mostrar el siguiente registro de la lista
        } catch (IOException ex) {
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

    public void Siguiente() {
        if (file != null) {
            // Wraps around at the end: with 3 records, index 3 becomes 1 and index 0 becomes 1.
            // With an empty list it becomes 1, and no field changes.
            index = index >= contenido.size() ? 1 : index + 1;
            int count = 1;

            // A linear walk that counts records from 1 until it reaches index.
            Iterator It = contenido.iterator();
            while (It.hasNext()) {
                String tmp = It.next().toString();
                if (count == index) {
                    // The limit -1 keeps empty trailing parts, so a line ending in the separator
                    // still fills its last field with an empty string. Fewer than 58 parts throws
                    // ArrayIndexOutOfBoundsException after the earlier fields have already been
                    // set, and any parts after 57 are ignored.
                    String[] datos = tmp.split(",             ", -1);
                    empresaa.setText(datos[0]);
                    zeta.setText(datos[1]);
                    cee.setText(datos[2]);
                    requisi.setText(datos[3]);
                    ein.setText(datos[4]);
                    ma.setText(datos[5]);
                    na.setText(datos[6]);
                    rna.setText(datos[7]);
                    ze1.setText(datos[8]);
                    ze2.setText(datos[9]);
                    ze3.setText(datos[10]);
                    ze4.setText(datos[11]);
                    ze5.setText(datos[12]);
                    ze6.setText(datos[13]);
                    ze7.setText(datos[14]);
                    ze8.setText(datos[15]);
                    ze9.setText(datos[16]);
                    ze10.setText(datos[17]);
                    ze11.setText(datos[18]);
                    ze12.setText(datos[19]);
                    ze13.setText(datos[20]);
                    ze14.setText(datos[21]);
                    ze15.setText(datos[22]);
                    ze16.setText(datos[23]);
                    ze17.setText(datos[24]);
                    ze18.setText(datos[25]);
                    ze19.setText(datos[26]);
                    ze20.setText(datos[27]);
                    ze21.setText(datos[28]);
                    ze22.setText(datos[29]);
                    ze23.setText(datos[30]);
                    ze24.setText(datos[31]);
                    ze25.setText(datos[32]);
                    ze26.setText(datos[33]);
                    ze27.setText(datos[34]);
                    ze28.setText(datos[35]);
                    ze29.setText(datos[36]);
                    ze30.setText(datos[37]);
                    ze31.setText(datos[38]);
                    ze32.setText(datos[39]);
                    ze33.setText(datos[40]);
                    ze34.setText(datos[41]);
                    ze35.setText(datos[42]);
                    ze36.setText(datos[43]);
                    ze37.setText(datos[44]);
                    ze38.setText(datos[45]);
                    ze39.setText(datos[46]);
                    ze40.setText(datos[47]);
                    ze41.setText(datos[48]);
                    ze42.setText(datos[49]);
                    ze43.setText(datos[50]);
                    ze44.setText(datos[51]);
                    ze45.setText(datos[52]);
                    ze46.setText(datos[53]);
                    ze47.setText(datos[54]);
                    ze48.setText(datos[55]);
                    ze49.setText(datos[56]);
                    ze50.setText(datos[57]);

                    
                    // Stops after the one matching record, so the rest of the list is not scanned.
                    return;
                }
                count++;
            }
        }
    }   
}
