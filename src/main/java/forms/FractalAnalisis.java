/*
 * Loads and saves records of comma-separated text in a plain text file, one record per line, and
 * shows one record at a time in 176 Swing text fields supplied by the caller. Abrir picks a file
 * and hands it to leer, which reads every line into contenido and calls Siguiente to show the next
 * record. Siguiente steps through the lines with a 1-based index that wraps around. GuardarComo
 * writes a single new record to a chosen file, while Actualizar appends a record to the current
 * file through escribir, which rewrites all held lines first. The fields file, isopen, contenido
 * and index are shared by every method, so each one relies on the state the others leave behind.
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

public class FractalAnalisis {

    /**
     * Created anew by each GuardarComo and Abrir call, so no directory or selection carries over
     * from one dialog to the next.
     */
    private JFileChooser fileChooser;

    /**
     * Used by both the open and save dialogs. It only limits what is listed, so the user can still
     * type a name with another extension; on save, escribir appends .doc in that case.
     */
    private FileNameExtensionFilter filter = new FileNameExtensionFilter("Archivo de word", "doc");

    /**
     * The file that Actualizar writes to. Null means nothing has been opened or saved yet, which
     * sends Actualizar to GuardarComo and makes Siguiente do nothing. escribir sets it, with .doc
     * appended where needed.
     */
    private File file = null;
    /**
     * When true, escribir writes every line in contenido before the new record; when false, it
     * writes only the new record. It becomes true only after a successful open or save.
     */
    private boolean isopen = false;

    /**
     * Lines of the current file in order, held as Strings. leer fills it, escribir appends each
     * new record, and Siguiente picks a line from it by position.
     */
    private ArrayList contenido = new ArrayList();
    /**
     * The 1-based position in contenido of the record on screen. It is 0 before the first record
     * is shown, so the next Siguiente call moves it to 1.
     */
    private int index = 0;

    /**
     * These seven fields take values 0 to 6 of a record, in declaration order.
     */
    private javax.swing.JTextField zeta;
    private javax.swing.JTextField cee;
    private javax.swing.JTextField requisi;
    private javax.swing.JTextField ein;
    private javax.swing.JTextField ma;
    private javax.swing.JTextField na;
    private javax.swing.JTextField rna;

    /**
     * z1 to z169 take values 7 to 175 of a record, with zN holding value N+6.
     */
    private javax.swing.JTextField z1;
    private javax.swing.JTextField z2;
    private javax.swing.JTextField z3;
    private javax.swing.JTextField z4;
    private javax.swing.JTextField z5;
    private javax.swing.JTextField z6;
    private javax.swing.JTextField z7;
    private javax.swing.JTextField z8;
    private javax.swing.JTextField z9;
    private javax.swing.JTextField z10;
    private javax.swing.JTextField z11;
    private javax.swing.JTextField z12;
    private javax.swing.JTextField z13;
    private javax.swing.JTextField z14;
    private javax.swing.JTextField z15;
    private javax.swing.JTextField z16;
    private javax.swing.JTextField z17;
    private javax.swing.JTextField z18;
    private javax.swing.JTextField z19;
    private javax.swing.JTextField z20;
    private javax.swing.JTextField z21;
    private javax.swing.JTextField z22;
    private javax.swing.JTextField z23;
    private javax.swing.JTextField z24;
    private javax.swing.JTextField z25;
    private javax.swing.JTextField z26;
    private javax.swing.JTextField z27;
    private javax.swing.JTextField z28;
    private javax.swing.JTextField z29;
    private javax.swing.JTextField z30;
    private javax.swing.JTextField z31;
    private javax.swing.JTextField z32;
    private javax.swing.JTextField z33;
    private javax.swing.JTextField z34;
    private javax.swing.JTextField z35;
    private javax.swing.JTextField z36;
    private javax.swing.JTextField z37;
    private javax.swing.JTextField z38;
    private javax.swing.JTextField z39;
    private javax.swing.JTextField z40;
    private javax.swing.JTextField z41;
    private javax.swing.JTextField z42;
    private javax.swing.JTextField z43;
    private javax.swing.JTextField z44;
    private javax.swing.JTextField z45;
    private javax.swing.JTextField z46;
    private javax.swing.JTextField z47;
    private javax.swing.JTextField z48;
    private javax.swing.JTextField z49;
    private javax.swing.JTextField z50;
    private javax.swing.JTextField z51;
    private javax.swing.JTextField z52;
    private javax.swing.JTextField z53;
    private javax.swing.JTextField z54;
    private javax.swing.JTextField z55;
    private javax.swing.JTextField z56;
    private javax.swing.JTextField z57;
    private javax.swing.JTextField z58;
    private javax.swing.JTextField z59;
    private javax.swing.JTextField z60;
    private javax.swing.JTextField z61;
    private javax.swing.JTextField z62;
    private javax.swing.JTextField z63;
    private javax.swing.JTextField z64;
    private javax.swing.JTextField z65;
    private javax.swing.JTextField z66;
    private javax.swing.JTextField z67;
    private javax.swing.JTextField z68;
    private javax.swing.JTextField z69;
    private javax.swing.JTextField z70;
    private javax.swing.JTextField z71;
    private javax.swing.JTextField z72;
    private javax.swing.JTextField z73;
    private javax.swing.JTextField z74;
    private javax.swing.JTextField z75;
    private javax.swing.JTextField z76;
    private javax.swing.JTextField z77;
    private javax.swing.JTextField z78;
    private javax.swing.JTextField z79;
    private javax.swing.JTextField z80;
    private javax.swing.JTextField z81;
    private javax.swing.JTextField z82;
    private javax.swing.JTextField z83;
    private javax.swing.JTextField z84;
    private javax.swing.JTextField z85;
    private javax.swing.JTextField z86;
    private javax.swing.JTextField z87;
    private javax.swing.JTextField z88;
    private javax.swing.JTextField z89;
    private javax.swing.JTextField z90;
    private javax.swing.JTextField z91;
    private javax.swing.JTextField z92;
    private javax.swing.JTextField z93;
    private javax.swing.JTextField z94;
    private javax.swing.JTextField z95;
    private javax.swing.JTextField z96;
    private javax.swing.JTextField z97;
    private javax.swing.JTextField z98;
    private javax.swing.JTextField z99;
    private javax.swing.JTextField z100;
    private javax.swing.JTextField z101;
    private javax.swing.JTextField z102;
    private javax.swing.JTextField z103;
    private javax.swing.JTextField z104;
    private javax.swing.JTextField z105;
    private javax.swing.JTextField z106;
    private javax.swing.JTextField z107;
    private javax.swing.JTextField z108;
    private javax.swing.JTextField z109;
    private javax.swing.JTextField z110;
    private javax.swing.JTextField z111;
    private javax.swing.JTextField z112;
    private javax.swing.JTextField z113;
    private javax.swing.JTextField z114;
    private javax.swing.JTextField z115;
    private javax.swing.JTextField z116;
    private javax.swing.JTextField z117;
    private javax.swing.JTextField z118;
    private javax.swing.JTextField z119;
    private javax.swing.JTextField z120;
    private javax.swing.JTextField z121;
    private javax.swing.JTextField z122;
    private javax.swing.JTextField z123;
    private javax.swing.JTextField z124;
    private javax.swing.JTextField z125;
    private javax.swing.JTextField z126;
    private javax.swing.JTextField z127;
    private javax.swing.JTextField z128;
    private javax.swing.JTextField z129;
    private javax.swing.JTextField z130;
    private javax.swing.JTextField z131;
    private javax.swing.JTextField z132;
    private javax.swing.JTextField z133;
    private javax.swing.JTextField z134;
    private javax.swing.JTextField z135;
    private javax.swing.JTextField z136;
    private javax.swing.JTextField z137;
    private javax.swing.JTextField z138;
    private javax.swing.JTextField z139;
    private javax.swing.JTextField z140;
    private javax.swing.JTextField z141;
    private javax.swing.JTextField z142;
    private javax.swing.JTextField z143;
    private javax.swing.JTextField z144;
    private javax.swing.JTextField z145;
    private javax.swing.JTextField z146;
    private javax.swing.JTextField z147;
    private javax.swing.JTextField z148;
    private javax.swing.JTextField z149;
    private javax.swing.JTextField z150;
    private javax.swing.JTextField z151;
    private javax.swing.JTextField z152;
    private javax.swing.JTextField z153;
    private javax.swing.JTextField z154;
    private javax.swing.JTextField z155;
    private javax.swing.JTextField z156;
    private javax.swing.JTextField z157;
    private javax.swing.JTextField z158;
    private javax.swing.JTextField z159;
    private javax.swing.JTextField z160;
    private javax.swing.JTextField z161;
    private javax.swing.JTextField z162;
    private javax.swing.JTextField z163;
    private javax.swing.JTextField z164;
    private javax.swing.JTextField z165;
    private javax.swing.JTextField z166;
    private javax.swing.JTextField z167;
    private javax.swing.JTextField z168;
    private javax.swing.JTextField z169;

    /**
     * Leaves every text field null. An instance built this way must not reach Siguiente with a
     * record to show, because setText would then throw NullPointerException.
     */
    public FractalAnalisis() {
    }

    /**
     * Arguments are stored by position: zeN goes to zN, so callers must pass the fields in record
     * order.
     */
    public FractalAnalisis(JTextField zeta, JTextField cee, JTextField requisi, JTextField ein,
            JTextField ma, JTextField na, JTextField rna, JTextField ze1, JTextField ze2,
            JTextField ze3, JTextField ze4, JTextField ze5, JTextField ze6, JTextField ze7,
            JTextField ze8, JTextField ze9, JTextField ze10, JTextField ze11, JTextField ze12,
            JTextField ze13, JTextField ze14, JTextField ze15, JTextField ze16, JTextField ze17,
            JTextField ze18, JTextField ze19, JTextField ze20, JTextField ze21, JTextField ze22,
            JTextField ze23, JTextField ze24, JTextField ze25, JTextField ze26, JTextField ze27,
            JTextField ze28, JTextField ze29, JTextField ze30, JTextField ze31, JTextField ze32,
            JTextField ze33, JTextField ze34, JTextField ze35, JTextField ze36, JTextField ze37,
            JTextField ze38, JTextField ze39, JTextField ze40, JTextField ze41, JTextField ze42,
            JTextField ze43, JTextField ze44, JTextField ze45, JTextField ze46, JTextField ze47,
            JTextField ze48, JTextField ze49, JTextField ze50, JTextField ze51, JTextField ze52,
            JTextField ze53, JTextField ze54, JTextField ze55, JTextField ze56, JTextField ze57,
            JTextField ze58, JTextField ze59, JTextField ze60, JTextField ze61, JTextField ze62,
            JTextField ze63, JTextField ze64, JTextField ze65, JTextField ze66, JTextField ze67,
            JTextField ze68, JTextField ze69, JTextField ze70, JTextField ze71, JTextField ze72,
            JTextField ze73, JTextField ze74, JTextField ze75, JTextField ze76, JTextField ze77,
            JTextField ze78, JTextField ze79, JTextField ze80, JTextField ze81, JTextField ze82,
            JTextField ze83, JTextField ze84, JTextField ze85, JTextField ze86, JTextField ze87,
            JTextField ze88, JTextField ze89, JTextField ze90, JTextField ze91, JTextField ze92,
            JTextField ze93, JTextField ze94, JTextField ze95, JTextField ze96, JTextField ze97,
            JTextField ze98, JTextField ze99, JTextField ze100, JTextField ze101, JTextField ze102,
            JTextField ze103, JTextField ze104, JTextField ze105, JTextField ze106, JTextField ze107,
            JTextField ze108, JTextField ze109, JTextField ze110, JTextField ze111, JTextField ze112,
            JTextField ze113, JTextField ze114, JTextField ze115, JTextField ze116, JTextField ze117,
            JTextField ze118, JTextField ze119, JTextField ze120, JTextField ze121, JTextField ze122,
            JTextField ze123, JTextField ze124, JTextField ze125, JTextField ze126, JTextField ze127,
            JTextField ze128, JTextField ze129, JTextField ze130, JTextField ze131, JTextField ze132,
            JTextField ze133, JTextField ze134, JTextField ze135, JTextField ze136, JTextField ze137,
            JTextField ze138, JTextField ze139, JTextField ze140, JTextField ze141, JTextField ze142,
            JTextField ze143, JTextField ze144, JTextField ze145, JTextField ze146, JTextField ze147,
            JTextField ze148, JTextField ze149, JTextField ze150, JTextField ze151, JTextField ze152,
            JTextField ze153, JTextField ze154, JTextField ze155, JTextField ze156, JTextField ze157,
            JTextField ze158, JTextField ze159, JTextField ze160, JTextField ze161, JTextField ze162,
            JTextField ze163, JTextField ze164, JTextField ze165, JTextField ze166, JTextField ze167,
            JTextField ze168, JTextField ze169) {

        // Only references are stored, so Siguiente writes straight into the caller's own fields.
        this.zeta = zeta;
        this.cee = cee;
        this.requisi = requisi;
        this.ein = ein;
        this.ma = ma;
        this.na = na;
        this.rna = rna;

        this.z1 = ze1;
        this.z2 = ze2;
        this.z3 = ze3;
        this.z4 = ze4;
        this.z5 = ze5;
        this.z6 = ze6;
        this.z7 = ze7;
        this.z8 = ze8;
        this.z9 = ze9;
        this.z10 = ze10;
        this.z11 = ze11;
        this.z12 = ze12;
        this.z13 = ze13;
        this.z14 = ze14;
        this.z15 = ze15;
        this.z16 = ze16;
        this.z17 = ze17;
        this.z18 = ze18;
        this.z19 = ze19;
        this.z20 = ze20;
        this.z21 = ze21;
        this.z22 = ze22;
        this.z23 = ze23;
        this.z24 = ze24 ;
        this.z25 = ze25;
        this.z26 = ze26;
        this.z27 = ze27;
        this.z28 = ze28;
        this.z29 = ze29;
        this.z30 = ze30;
        this.z31 = ze31;
        this.z32 = ze32;
        this.z33 = ze33;
        this.z34 = ze34;
        this.z35 = ze35;
        this.z36 = ze36;
        this.z37 = ze37;
        this.z38 = ze38;
        this.z39 = ze39;
        this.z40 = ze40;
        this.z41 = ze41;
        this.z42 = ze42;
        this.z43 = ze43;
        this.z44 = ze44;
        this.z45 = ze45;
        this.z46 = ze46;
        this.z47 = ze47;
        this.z48 = ze48;
        this.z49 = ze49;
        this.z50 = ze50;
        this.z51 = ze51;
        this.z52 = ze52;
        this.z53 = ze53;
        this.z54 = ze54;
        this.z55 = ze55;
        this.z56 = ze56;
        this.z57 = ze57;
        this.z58 = ze58;
        this.z59 = ze59;
        this.z60 = ze60;
        this.z61 = ze61;
        this.z62 = ze62;
        this.z63 = ze63;
        this.z64 = ze64;
        this.z65 = ze65;
        this.z66 = ze66;
        this.z67 = ze67;
        this.z68 = ze68;
        this.z69 = ze69;
        this.z70 = ze70;
        this.z71 = ze71;
        this.z72 = ze72;
        this.z73 = ze73;
        this.z74 = ze74;
        this.z75 = ze75;
        this.z76 = ze76;
        this.z77 = ze77;
        this.z78 = ze78;
        this.z79 = ze79;
        this.z80 = ze80;
        this.z81 = ze81;
        this.z82 = ze82;
        this.z83 = ze83;
        this.z84 = ze84;
        this.z85 = ze85;
        this.z86 = ze86;
        this.z87 = ze87;
        this.z88 = ze88;
        this.z89 = ze89;
        this.z90 = ze90;
        this.z91 = ze91;
        this.z92 = ze92;
        this.z93 = ze93;
        this.z94 = ze94;
        this.z95 = ze95;
        this.z96 = ze96;
        this.z97 = ze97;
        this.z98 = ze98;
        this.z99 = ze99;
        this.z100 = ze100;
        this.z101 = ze101;
        this.z102 = ze102;
        this.z103 = ze103;
        this.z104 = ze104;
        this.z105 = ze105;
        this.z106 = ze106;
        this.z107 = ze107;
        this.z108 = ze108;
        this.z109 = ze109;
        this.z110 = ze110;
        this.z111 = ze111;
        this.z112 = ze112;
        this.z113 = ze113;
        this.z114 = ze114;
        this.z115 = ze115;
        this.z116 = ze116;
        this.z117 = ze117;
        this.z118 = ze118;
        this.z119 = ze119;
        this.z120 = ze120;
        this.z121 = ze121;
        this.z122 = ze122;
        this.z123 = ze123;
        this.z124 = ze124;
        this.z125 = ze125;
        this.z126 = ze126;
        this.z127 = ze127;
        this.z128 = ze128;
        this.z129 = ze129;
        this.z130 = ze130;
        this.z131 = ze131;
        this.z132 = ze132;
        this.z133 = ze133;
        this.z134 = ze134;
        this.z135 = ze135;
        this.z136 = ze136;
        this.z137 = ze137;
        this.z138 = ze138;
        this.z139 = ze139;
        this.z140 = ze140;
        this.z141 = ze141;
        this.z142 = ze142;
        this.z143 = ze143;
        this.z144 = ze144;
        this.z145 = ze145;
        this.z146 = ze146;
        this.z147 = ze147;
        this.z148 = ze148;
        this.z149 = ze149;
        this.z150 = ze150;
        this.z151 = ze151;
        this.z152 = ze152;
        this.z153 = ze153;
        this.z154 = ze154;
        this.z155 = ze155;
        this.z156 = ze156;
        this.z157 = ze157;
        this.z158 = ze158;
        this.z159 = ze159;
        this.z160 = ze160;
        this.z161 = ze161;
        this.z162 = ze162;
        this.z163 = ze163;
        this.z164 = ze164;
        this.z165 = ze165;
        this.z166 = ze166;
        this.z167 = ze167;
        this.z168 = ze168;
        this.z169 = ze169;

    }

    /**
     * Returns only the last path element, so a saved file shows with any .doc suffix that escribir
     * added. "Sin Titulo" stands for no file yet.
     */
    public String getFileName() {
        return (file != null) ? file.getName() : "Sin Titulo";
    }

    /**
     * Saves texto as the only record of a newly chosen file, and that file becomes the current
     * one, so later Actualizar calls append to it. Cancelling the dialog leaves all state as it
     * was.
     */
    public void GuardarComo(String texto) {
        // The dialogs are modal and have a null parent, so they are centered on the screen and
        // block until the user answers.
        fileChooser = new JFileChooser();
        fileChooser.setFileFilter(filter);
        int result = fileChooser.showSaveDialog(null);
        if (result == JFileChooser.APPROVE_OPTION) {
            // A copy is taken before contenido is cleared, so a failed write can put the old lines
            // back.
            ArrayList anterior = new ArrayList(contenido);
            boolean abierto = isopen;
            // isopen is forced false and contenido emptied so that escribir writes texto alone,
            // not the old file's lines plus texto. After the write, contenido holds just texto.
            isopen = false;
            contenido.clear();
            // Points at texto, which is now the only line in contenido.
            index = 1;
            if (escribir(fileChooser.getSelectedFile(), texto)) {
                JOptionPane.showMessageDialog(null, "Archivo '"+fileChooser.getSelectedFile().getName()+"' guardado ");
                // From here on, Actualizar rewrites this file's lines and then appends the new
                // record.
                isopen = true;
            } else {
                // A failed write puts the previous records and isopen back.
                contenido = anterior;
                isopen = abierto;
            }
        }
    }

    /**
     * Appends texto as a new record to the current file by rewriting the whole file from
     * contenido. With no current file it falls back to GuardarComo. A failed write shows no
     * message.
     */
    public void Actualizar(String texto) {
        if (file != null) {
            if (escribir(file, texto)) {
                JOptionPane.showMessageDialog(null, "Archivo '"+file.getName()+"' actualizado ");
            }
        } else {
            GuardarComo(texto);
        }
    }

    /**
     * Lets the user pick a file and load it. On success the file becomes current and its first
     * line is shown; on cancel nothing changes.
     */
    public void Abrir() {
        fileChooser = new JFileChooser();
        fileChooser.setFileFilter(filter);
        int result = fileChooser.showOpenDialog(null);
        if (result == JFileChooser.APPROVE_OPTION) {
            // Kept so that a failed read leaves the previous file current.
            File anterior = file;
            // file must be set before leer runs, because leer ends in Siguiente, which does
            // nothing while file is null.
            file = fileChooser.getSelectedFile();
            // With index at 0, the Siguiente call inside leer steps to 1 and shows the first line.
            index = 0;
            if (leer(file)) {
                // isopen turns true only after a successful read, so later saves rewrite these
                // lines.
                isopen = true;
            } else {
                // If the error came while reading rather than opening, contenido is already
                // cleared or partly refilled. isopen is left unchanged here.
                file = anterior;
            }
        }
    }


    /**
     * Writes the content to fichero and returns true on success. PrintWriter(File) creates or
     * truncates the file, so each call writes the whole content from scratch.
     */
    private boolean escribir(File fichero, String texto) {
        boolean res = false;
        PrintWriter writer = null;
        try {
            // Adds .doc when the path does not already end in it. The check is case-sensitive:
            // "notas" becomes "notas.doc", "notas.doc" stays the same, and "notas.DOC" becomes
            // "notas.DOC.doc".
            String f = fichero.toString();
            if (!f.substring(f.length() - 4, f.length()).equals(".doc")) {
                f += ".doc";
                fichero = new File(f);
            }
            writer = new PrintWriter(fichero);
            // When a file is open, rewrite its existing records and append the new one
            if (isopen) {
                // The old lines are written before texto is added to contenido, so texto is
                // written once, as the last line.
                Iterator It = contenido.iterator();
                while (It.hasNext()) {
                    writer.println(It.next());
                }
                writer.println(texto);
                contenido.add(texto);
            } else {
                // In GuardarComo contenido was just cleared, so after this add it holds only
                // texto, matching what is written.
                contenido.add(texto);
                writer.println(texto);
            }
            // The written path, including any added suffix, becomes current so that Actualizar
            // later writes to the same file.
            file = fichero;
            // PrintWriter swallows IOExceptions. close comes before checkError so that an error
            // raised while flushing during close is still reported in res.
            writer.close();
            res = !writer.checkError();
        } catch (FileNotFoundException ex) {
            System.out.println("Error:" + ex);
        } finally {
            // After a normal run this second close does nothing, because PrintWriter.close has no
            // effect once the writer is closed. It matters only when an exception skipped the
            // first close.
            if (writer != null) {
                writer.close();
            }
        }
        return res;

    }

    /**
     * Replaces contenido with every line of fichero and shows the next record. Returns false when
     * the file cannot be opened or read.
     */
    public boolean leer(File fichero) {
        BufferedReader reader = null;
        try {
            String linea;
            reader = new BufferedReader(new FileReader(fichero));
            // Cleared only after the file has opened, so a file that cannot be opened leaves the
            // old lines in place.
            contenido.clear();
            while ((linea = reader.readLine()) != null) {
                contenido.add(linea);
            }
            // Shows the record after the current index, which is the first line when called from
            // Abrir because index is 0 there. An empty file leaves contenido empty and the fields
            // unchanged.
            Siguiente();
            // The finally block runs before this value is returned. A failure to close is only
            // printed and does not change the result to false.
            return true;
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
        return false;
    }

   
    // Shows the next comma-separated record in the fields, wrapping back to the first one
    public void Siguiente(){
       // Nothing happens while there is no current file, even if contenido holds lines.
       if(file != null){
         // Wraps to 1 after the last line. With 3 lines, index goes 0 to 1, 1 to 2, 2 to 3, and 3
         // back to 1. With no lines it becomes 1 and the loop below finds nothing.
         index = (index >= contenido.size())? 1 : index+1;
         String tmp;
         int count = 1;
         // Walks the list counting from 1 until count equals index, so an index of 1 selects the
         // first line.
         Iterator It = contenido.iterator();
         while(It.hasNext()){
             // The cast holds because only Strings are ever added to contenido.
             tmp = (String)It.next();
             if(count==index){
               // A record needs at least 176 comma-separated values (indices 0 to 175). With
               // fewer, the array access throws ArrayIndexOutOfBoundsException, and neither this
               // method nor leer catches it. The -1 limit keeps trailing empty values, so a line
               // ending in empty fields is not shorter. A comma inside a value is not escaped and
               // shifts every later field.
               String[] datos = tmp.split(",", -1);
               zeta.setText(datos[0]);
               cee.setText(datos[1]);
               requisi.setText(datos[2]);
               ein.setText(datos[3]);
               ma.setText(datos[4]);
               na.setText(datos[5]);
               rna.setText(datos[6]);
               
              // Each group of ten starts at offset 7, 17, 27 and so on, so zN always reads
              // datos[N+6]. For example, z11 reads 0+17 = 17 and z57 reads 6+57 = 63.
              z1.setText(datos[0+ 7]);
              z2.setText(datos[1+ 7]);
              z3.setText(datos[2+ 7]);
              z4.setText(datos[3+ 7]);
              z5.setText(datos[4+ 7]);
              z6.setText(datos[5+ 7]);
              z7.setText(datos[6+ 7]);
              z8.setText(datos[7+ 7]);
              z9.setText(datos[8+ 7]);
              z10.setText(datos[9+ 7]);
              z11.setText(datos[0+ 17]);
              z12.setText(datos[1+ 17]);
              z13.setText(datos[2+ 17]);
              z14.setText(datos[3+ 17]);
              z15.setText(datos[4+ 17]);
              z16.setText(datos[5+ 17]);
              z17.setText(datos[6+ 17]);
              z18.setText(datos[7+ 17]);
              z19.setText(datos[8+ 17]);
              z20.setText(datos[9+ 17]);
              z21.setText(datos[0+ 27]);
              z22.setText(datos[1+ 27]);
              z23.setText(datos[2+ 27]);
              z24.setText(datos[3+ 27]);
              z25.setText(datos[4+ 27]);
              z26.setText(datos[5+ 27]);
              z27.setText(datos[6+ 27]);
              z28.setText(datos[7+ 27]);
              z29.setText(datos[8+ 27]);
              z30.setText(datos[9+ 27]);
              z31.setText(datos[0+ 37]);
              z32.setText(datos[1+ 37]);
              z33.setText(datos[2+ 37]);
              z34.setText(datos[3+ 37]);
              z35.setText(datos[4+ 37]);
              z36.setText(datos[5+ 37]);
              z37.setText(datos[6+ 37]);
              z38.setText(datos[7+ 37]);
              z39.setText(datos[8+ 37]);
              z40.setText(datos[9+ 37]);
              z41.setText(datos[0+ 47]);
              z42.setText(datos[1+ 47]);
              z43.setText(datos[2+ 47]);
              z44.setText(datos[3+ 47]);
              z45.setText(datos[4+ 47]);
              z46.setText(datos[5+ 47]);
              z47.setText(datos[6+ 47]);
              z48.setText(datos[7+ 47]);
              z49.setText(datos[8+ 47]);
              z50.setText(datos[9+ 47]);
              z51.setText(datos[0+ 57]);
              z52.setText(datos[1+ 57]);
              z53.setText(datos[2+ 57]);
              z54.setText(datos[3+ 57]);
              z55.setText(datos[4+ 57]);
              z56.setText(datos[5+ 57]);
              z57.setText(datos[6+ 57]);
              z58.setText(datos[7+ 57]);
              z59.setText(datos[8+ 57]);
              z60.setText(datos[9+ 57]);
              z61.setText(datos[0+ 67]);
              z62.setText(datos[1+ 67]);
              z63.setText(datos[2+ 67]);
              z64.setText(datos[3+ 67]);
              z65.setText(datos[4+ 67]);
              z66.setText(datos[5+ 67]);
              z67.setText(datos[6+ 67]);
              z68.setText(datos[7+ 67]);
              z69.setText(datos[8+ 67]);
              z70.setText(datos[9+ 67]);
              z71.setText(datos[0+ 77]);
              z72.setText(datos[1+ 77]);
              z73.setText(datos[2+ 77]);
              z74.setText(datos[3+ 77]);
              z75.setText(datos[4+ 77]);
              z76.setText(datos[5+ 77]);
              z77.setText(datos[6+ 77]);
              z78.setText(datos[7+ 77]);
              z79.setText(datos[8+ 77]);
              z80.setText(datos[9+ 77]);
              z81.setText(datos[0+ 87]);
              z82.setText(datos[1+ 87]);
              z83.setText(datos[2+ 87]);
              z84.setText(datos[3+ 87]);
              z85.setText(datos[4+ 87]);
              z86.setText(datos[5+ 87]);
              z87.setText(datos[6+ 87]);
              z88.setText(datos[7+ 87]);
              z89.setText(datos[8+ 87]);
              z90.setText(datos[9+ 87]);
              z91.setText(datos[0+ 97]);
              z92.setText(datos[1+ 97]);
              z93.setText(datos[2+ 97]);
              z94.setText(datos[3+ 97]);
              z95.setText(datos[4+ 97]);
              z96.setText(datos[5+ 97]);
              z97.setText(datos[6+ 97]);
              z98.setText(datos[7+ 97]);
              z99.setText(datos[8+ 97]);
              z100.setText(datos[9+ 97]);
              z101.setText(datos[0+ 107]);
              z102.setText(datos[1+ 107]);
              z103.setText(datos[2+ 107]);
              z104.setText(datos[3+ 107]);
              z105.setText(datos[4+ 107]);
              z106.setText(datos[5+ 107]);
              z107.setText(datos[6+ 107]);
              z108.setText(datos[7+ 107]);
              z109.setText(datos[8+ 107]);
              z110.setText(datos[9+ 107]);
              z111.setText(datos[0+ 117]);
              z112.setText(datos[1+ 117]);
              z113.setText(datos[2+ 117]);
              z114.setText(datos[3+ 117]);
              z115.setText(datos[4+ 117]);
              z116.setText(datos[5+ 117]);
              z117.setText(datos[6+ 117]);
              z118.setText(datos[7+ 117]);
              z119.setText(datos[8+ 117]);
              z120.setText(datos[9+ 117]);
              z121.setText(datos[0+ 127]);
              z122.setText(datos[1+ 127]);
              z123.setText(datos[2+ 127]);
              z124.setText(datos[3+ 127]);
              z125.setText(datos[4+ 127]);
              z126.setText(datos[5+ 127]);
              z127.setText(datos[6+ 127]);
              z128.setText(datos[7+ 127]);
              z129.setText(datos[8+ 127]);
              z130.setText(datos[9+ 127]);
              z131.setText(datos[0+ 137]);
              z132.setText(datos[1+ 137]);
              z133.setText(datos[2+ 137]);
              z134.setText(datos[3+ 137]);
              z135.setText(datos[4+ 137]);
              z136.setText(datos[5+ 137]);
              z137.setText(datos[6+ 137]);
              z138.setText(datos[7+ 137]);
              z139.setText(datos[8+ 137]);
              z140.setText(datos[9+ 137]);
              z141.setText(datos[0+ 147]);
              z142.setText(datos[1+ 147]);
              z143.setText(datos[2+ 147]);
              z144.setText(datos[3+ 147]);
              z145.setText(datos[4+ 147]);
              z146.setText(datos[5+ 147]);
              z147.setText(datos[6+ 147]);
              z148.setText(datos[7+ 147]);
              z149.setText(datos[8+ 147]);
              z150.setText(datos[9+ 147]);
              z151.setText(datos[0+ 157]);
              z152.setText(datos[1+ 157]);
              z153.setText(datos[2+ 157]);
              z154.setText(datos[3+ 157]);
              z155.setText(datos[4+ 157]);
              z156.setText(datos[5+ 157]);
              z157.setText(datos[6+ 157]);
              z158.setText(datos[7+ 157]);
              z159.setText(datos[8+ 157]);
              z160.setText(datos[9+ 157]);
              // The last group stops at z169, which reads 8+167 = 175, the highest index used. Any
              // values after 175 are ignored.
              z161.setText(datos[0+ 167]);
              z162.setText(datos[1+ 167]);
              z163.setText(datos[2+ 167]);
              z164.setText(datos[3+ 167]);
              z165.setText(datos[4+ 167]);
              z166.setText(datos[5+ 167]);
              z167.setText(datos[6+ 167]);
              z168.setText(datos[7+ 167]);
              z169.setText(datos[8+ 167]);
               // Stops once the chosen record is shown, so the remaining lines are not split.
               break;
             }else count++;
         }
    }
   }
 }
