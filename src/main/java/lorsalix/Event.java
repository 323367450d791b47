/*
 * Turns tap-button clicks and Enter or space keys into a tempo shown on the Gui. The constructor
 * registers one instance as both action and key listener on the button. Each qualifying event
 * calls bpmCalc, which tracks a run of taps in fTime, lTime and count and writes the rounded BPM,
 * and a quarter of it, to the frame's BPM and MPM labels. BPM and BPM2 carry the two latest
 * smoothed readings between calls.
 */
package lorsalix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class Event implements ActionListener, KeyListener {
    private Gui frame;
    private long fTime;  // time first pushed
    private long lTime;  // time last pushed
    private int count;   // pushed count
    private float BPM;
    private float BPM2;

    public Event(Gui src) {
        frame = src;
        frame.tapButton.addActionListener(this);
        frame.tapButton.addKeyListener(this);
        this.fTime = 0;
        this.lTime = 0;
        this.count = 0;
        this.BPM = 0;
        this.BPM2 = 0;
    }

    private void bpmCalc() {
        long time = System.currentTimeMillis();
        // A first tap, or one more than 2000 ms after the last, starts a new run from this tap.
        if(this.fTime == 0  ||  (time - this.lTime) > 2000) {
            this.fTime = time;
            this.count = 0;
        }

        this.lTime = time;
        // count is the intervals closed before this tap: 3 taps over 1000 ms give 2 / 1000 * 60000 = 120.
        float interval = time - this.fTime;
        float BPM;
        // A run's first tap has zero interval, so it yields 0 rather than dividing by zero.
        if(interval == 0)
            BPM = 0;
        else
            BPM = this.count / interval * 60000;
        this.count++;
        if (Math.abs(BPM - this.BPM) < 3) {
            // 前回の値との差が小さければ直近3回の値の平均にする
            BPM = (this.BPM + this.BPM2 + BPM) / 3;

            this.BPM2 = this.BPM;
            this.BPM = BPM;
        } else {
            // A jump of 3 or more replaces both values outright, so the next average holds no stale value.
            this.BPM2 = BPM;
            this.BPM = BPM;
        }
        frame.BPM.setText(Integer.toString(Math.round(this.BPM)));
        frame.MPM.setText(Integer.toString(Math.round(this.BPM / 4)));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand() == "tap") {
            this.bpmCalc();
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {
        if (e.getKeyChar() == KeyEvent.VK_ENTER || e.getKeyChar() == KeyEvent.VK_SPACE) {
            this.bpmCalc();
        }
    }

    @Override
    public void keyPressed(KeyEvent e) {}

    @Override
    public void keyReleased(KeyEvent e) {}
}
