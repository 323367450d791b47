/*
 * Drives a Gui wired to an Event through clicks and synthetic key presses, then reads the BPM
 * label: taps 500 ms apart should read about 120 with MPM a quarter of that, and a pause over 2000
 * ms should leave 0.
 */
package lorsalix;

import static org.junit.Assert.assertEquals;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import org.junit.Test;

public class EventTest {
    private Gui gui = new Gui();

    {
        // JUnit builds a new instance per test method, so each test gets its own frame and Event
        // with no earlier taps.
        new Event(gui);
    }

    private int shown() {
        return Integer.parseInt(gui.BPM.getText());
    }

    // Delivers a real press (pressed, typed, released) through the button's own processing, key bindings too.
    private void press(int code, char key) {
        for (int id : new int[] {KeyEvent.KEY_PRESSED, KeyEvent.KEY_TYPED, KeyEvent.KEY_RELEASED}) {
            KeyEvent e = new KeyEvent(gui.tapButton, id, System.currentTimeMillis(), 0,
                    id == KeyEvent.KEY_TYPED ? KeyEvent.VK_UNDEFINED : code, key);
            KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(gui.tapButton, e);
        }
    }

    @Test
    public void clicksShowTheTempoOfTheirIntervals() throws Exception {
        gui.tapButton.doClick(0);
        assertEquals(0, shown());
        Thread.sleep(500);
        gui.tapButton.doClick(0);
        // An interval of 500 ms gives 60000 / 500 = 120 BPM, and the delta of 5 absorbs sleep
        // jitter.
        assertEquals(120, shown(), 5);
        assertEquals(shown() / 4.0, Integer.parseInt(gui.MPM.getText()), 1);
        Thread.sleep(500);
        gui.tapButton.doClick(0);
        assertEquals(120, shown(), 5);
    }

    @Test
    public void aPauseOver2000msStartsANewRun() throws Exception {
        gui.tapButton.doClick(0);
        Thread.sleep(2100);
        gui.tapButton.doClick(0);
        assertEquals(0, shown());
    }

    @Test
    public void enterAndSpaceEachCountOneTapAndOtherKeysNone() throws Exception {
        press(KeyEvent.VK_ENTER, '\n');
        Thread.sleep(500);
        press(KeyEvent.VK_SPACE, ' ');
        assertEquals(120, shown(), 5);
        String before = gui.BPM.getText();
        press(KeyEvent.VK_A, 'a');
        assertEquals(before, gui.BPM.getText());
    }
}
