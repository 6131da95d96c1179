/*
 * Answers the dialogs that the tested classes open, so tests run without anyone clicking. Loading
 * the class starts a daemon thread that, every 50 ms, runs contestar on the event dispatch thread.
 * contestar approves each visible JFileChooser with the file given to elegir, or cancels it when
 * that file is null, and closes each JOptionPane after recording its message. Tests call elegir
 * before the action that opens a dialog. archivo is written on the test thread and read on the
 * event thread, and mensajes is filled on the event thread and read by the test, hence volatile
 * and a synchronized list.
 */
package forms;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Contesta los dialogos que abren las clases: en cada JFileChooser elige el archivo indicado con
 * elegir (o lo cancela si es null) y cierra cada JOptionPane guardando su texto en mensajes.
 */
final class Dialogos {

    /**
     * Messages of closed option panes in the order they appeared, cleared by each elegir.
     */
    static final List<String> mensajes = Collections.synchronizedList(new ArrayList<String>());
    private static volatile File archivo;

    static {
        // Runs once, on the first use of the class, usually the first elegir call.
        Thread vigilante = new Thread(() -> {
            while (true) {
                try {
                    // A modal dialog keeps dispatching events while open, so this scan runs even
                    // while the test thread is blocked waiting on that dialog.
                    SwingUtilities.invokeAndWait(Dialogos::contestar);
                    Thread.sleep(50);
                } catch (Exception ex) {
                    // Any failure ends the watcher thread, and later dialogs are then left open.
                    throw new IllegalStateException(ex);
                }
            }
        }, "dialogos");
        // Daemon, so the endless loop does not keep the JVM alive once the tests finish.
        vigilante.setDaemon(true);
        vigilante.start();
    }

    private Dialogos() {
    }

    /** Archivo que tomaran los siguientes JFileChooser (null los cancela); vacia mensajes. */
    static void elegir(File elegido) {
        archivo = elegido;
        mensajes.clear();
    }

    private static void contestar() {
        for (Window ventana : Window.getWindows()) {
            // Disposed dialogs can still be listed by getWindows, so only those on screen are
            // answered.
            if (ventana instanceof JDialog && ventana.isShowing()) {
                JFileChooser selector = buscar(ventana, JFileChooser.class);
                JOptionPane panel = buscar(ventana, JOptionPane.class);
                // The chooser is checked first, so a dialog that contains both is treated as a
                // file chooser.
                if (selector != null) {
                    if (archivo == null) {
                        selector.cancelSelection();
                    } else {
                        selector.setSelectedFile(archivo);
                        selector.approveSelection();
                    }
                } else if (panel != null) {
                    // The message is stored as text, so the tests can compare it with plain
                    // strings.
                    mensajes.add(String.valueOf(panel.getMessage()));
                    // Setting a value on a pane shown by JOptionPane's own dialogs closes that
                    // dialog.
                    panel.setValue(JOptionPane.OK_OPTION);
                }
            }
        }
    }

    /**
     * Depth-first search through nested containers; it returns the first match in component order,
     * or null if there is none.
     */
    private static <T> T buscar(Container contenedor, Class<T> tipo) {
        for (Component hijo : contenedor.getComponents()) {
            if (tipo.isInstance(hijo)) {
                return tipo.cast(hijo);
            }
            if (hijo instanceof Container) {
                T encontrado = buscar((Container) hijo, tipo);
                if (encontrado != null) {
                    return encontrado;
                }
            }
        }
        return null;
    }
}
