package lorsalix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EventTest {
    private Gui gui = new Gui();

    {
        new Event(gui);
    }

    private int shown() {
        return Integer.parseInt(gui.BPM.getText());
    }

    @Test
    public void clicksShowTheTempoOfTheirIntervals() throws Exception {
        gui.tapButton.doClick(0);
        assertEquals(0, shown());
        Thread.sleep(500);
        gui.tapButton.doClick(0);
        assertEquals(120, shown(), 5);
        assertEquals(shown() / 4.0, Integer.parseInt(gui.MPM.getText()), 1);
    }

    @Test
    public void aPauseOver2000msStartsANewRun() throws Exception {
        gui.tapButton.doClick(0);
        Thread.sleep(2100);
        gui.tapButton.doClick(0);
        assertEquals(0, shown());
    }
}
