/*
 * Builds the tempo window, a three-by-two grid of BPM and MPM labels starting at 0 above a Tap
 * button, and main attaches an Event to the frame before showing it.
 */
package lorsalix;

import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.KeyStroke;

public class Gui extends JFrame {
    JButton tapButton;
    JLabel BPM;
    JLabel MPM;

    public Gui() {
        super("Tempo");
        this.tapButton = new JButton("Tap");
        this.tapButton.setActionCommand("tap");
        // Event counts Space itself: the button's own Space press would count it twice.
        this.tapButton.getInputMap().put(KeyStroke.getKeyStroke("SPACE"), "none");
        this.BPM = new JLabel("0");
        this.MPM = new JLabel("0");
        // The two label pairs fill the first two rows and the button takes the first cell of the
        // third.
        setLayout(new GridLayout(3, 2));
        add(new JLabel("BPM"));
        add(this.BPM);
        add(new JLabel("MPM"));
        add(this.MPM);
        add(this.tapButton);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        pack();
    }

    public static void main(String[] args) {
        Gui frame = new Gui();
        new Event(frame);
        frame.setVisible(true);
    }
}
