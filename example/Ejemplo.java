/*
 * Builds a window with 17 text fields stacked in one column and four buttons, and hands the
 * fields, in order, to a CalculatorFibonacci that reads and fills them. Save-as and update pass
 * the current field texts joined by commas as one record; open and next take no argument and
 * change the fields through the calculator. After every action, and once at start-up, the window
 * title is reset from the calculator's getFileName.
 */
import forms.CalculatorFibonacci;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Ejemplo minimo de un formulario que usa forms.CalculatorFibonacci con sus 17 campos.
 */
public class Ejemplo extends JFrame {

    /**
     * The size is fixed at 17 because the calculator's constructor takes exactly that many fields.
     */
    private final JTextField[] campos = new JTextField[17];
    private final CalculatorFibonacci calculadora;

    public Ejemplo() {
        // Zero rows lets the grid grow to as many rows as fields are added, all in one column.
        JPanel panelCampos = new JPanel(new GridLayout(0, 1));
        for (int i = 0; i < campos.length; i++) {
            campos[i] = new JTextField(20);
            panelCampos.add(campos[i]);
        }
        // Argument order matters: campos[i] becomes the calculator's i-th field, matching the i-th
        // value in registro().
        calculadora = new CalculatorFibonacci(campos[0], campos[1], campos[2], campos[3], campos[4],
                campos[5], campos[6], campos[7], campos[8], campos[9], campos[10], campos[11],
                campos[12], campos[13], campos[14], campos[15], campos[16]);

        JButton btnGuardarComo = new JButton("Guardar como");
        JButton btnActualizar = new JButton("Actualizar");
        JButton btnAbrir = new JButton("Abrir");
        JButton btnSiguiente = new JButton("Siguiente");
        btnGuardarComo.addActionListener(evt -> {
            // The record is built at click time, so it holds whatever the fields show at that
            // moment.
            calculadora.GuardarComo(registro());
            mostrarTitulo();
        });
        btnActualizar.addActionListener(evt -> {
            calculadora.Actualizar(registro());
            mostrarTitulo();
        });
        btnAbrir.addActionListener(evt -> {
            calculadora.Abrir();
            mostrarTitulo();
        });
        btnSiguiente.addActionListener(evt -> {
            calculadora.Siguiente();
            mostrarTitulo();
        });
        JPanel panelBotones = new JPanel();
        panelBotones.add(btnGuardarComo);
        panelBotones.add(btnActualizar);
        panelBotones.add(btnAbrir);
        panelBotones.add(btnSiguiente);

        add(panelCampos, BorderLayout.CENTER);
        add(panelBotones, BorderLayout.SOUTH);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        mostrarTitulo();
        pack();
    }

    /**
     * Joins every field with a comma, empty ones included, so a record always has 16 commas;
     * fields "a", "" and "c" followed by empty fields give "a,,c,,,,,,,,,,,,,,".
     */
    private String registro() {
        String[] textos = new String[campos.length];
        for (int i = 0; i < campos.length; i++) {
            textos[i] = campos[i].getText();
        }
        return String.join(",", textos);
    }

    private void mostrarTitulo() {
        setTitle(calculadora.getFileName());
    }

    public static void main(String args[]) {
        // The frame is created and shown on the event dispatch thread, where Swing components must
        // be built.
        SwingUtilities.invokeLater(() -> new Ejemplo().setVisible(true));
    }
}
