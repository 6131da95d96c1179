/*
 * Appends lines to recoleccionDatos.txt, finds the lines equal to "z promedio" and averages the
 * line numbers where they occur. LeerArchivo fills the shared static array zpromedioPos, which
 * zPromedios reads, so LeerArchivo must run first. BorraArchivo deletes the file so that later
 * Guardar calls start a new one.
 */
package forms;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;

public class AnalisisBursatil {

    // Numero de linea de cada "z promedio" encontrado en el archivo (desde la posicion 1)
    public static final int zpromedioPos[] = new int[500];

    public static void Guardar(String FilastXls) throws IOException {
        try {
            // The true flag opens the file in append mode, so each call adds one line after the
            // existing ones.
            PrintWriter fileOut = new PrintWriter(new FileWriter("recoleccionDatos.txt", true));
            fileOut.println(FilastXls);

            fileOut.close();
            // PrintWriter keeps write errors to itself, so they are reported here.
            if (fileOut.checkError()) {
                throw new IOException("No se pudo escribir recoleccionDatos.txt");
            }
        } catch (IOException ex) {
            throw ex;
        }
    }

    public static void LeerArchivo() throws IOException {
        String line = "";

        int conta = 0;

        int posicion = 0;

        try {
            BufferedReader fileIn = new BufferedReader(new FileReader("recoleccionDatos.txt"));
            // Positions from an earlier read are cleared, so a file with fewer markers keeps none.
            Arrays.fill(zpromedioPos, 0);

            while ((line = fileIn.readLine()) != null) {
                conta++;

                if ("z promedio".equals(line)) {

                    // Slot 0 is never used; a 500th marker would need slot 500 and throws
                    // ArrayIndexOutOfBoundsException.
                    posicion++;
                    zpromedioPos[posicion] = conta;

                }
            }

            fileIn.close();

        } catch (FileNotFoundException ex) {
            throw ex;

        }

    }

    public static double zPromedios() {
        
        int cuantaszetas = 0;
        double promedioGeneral = 0;
        double promedio = 0;
        int i = 0;
        
        for (i = 1; i <= 100; i++) {
            if (zpromedioPos[i]>0){
                promedio=zpromedioPos[i] + promedio;
                cuantaszetas++;

            }
        }
   
        // With no markers this is 0.0 / 0, which yields NaN rather than an exception.
        promedioGeneral=promedio/cuantaszetas;
            System.out.println("Promedio General: "+promedioGeneral);
        return promedioGeneral;
    }

    
    public static void BorraArchivo() throws FileNotFoundException, IOException {
        File fichero = new File("recoleccionDatos.txt");
          
        fichero.delete();
    }
}
