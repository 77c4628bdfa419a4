/*
 * Checks the aj_quantile applet. Values confirmed with Enter are clamped, and the fields are
 * rewritten to the clamped values. A field that is cleared or half typed leaves the point alone.
 * Dragging the point refits the law and rewrites the field. Every step runs in one event-thread
 * task, and each action is dispatched directly, so its effect can be checked right after it.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import org.junit.jupiter.api.Test;

class aj_quantileTest {
  static void enter(TextField f, String s) {
    f.setText(s);
    // Dispatches the ActionEvent that pressing Enter would send, which is the event that commits a
    // value in this applet.
    f.dispatchEvent(new ActionEvent(f, ActionEvent.ACTION_PERFORMED, s));
  }

  @Test
  void enterClampsAndDragRefits() throws Exception {
    aj_quantile a = (aj_quantile) AppletFrame.open("aj_quantile", 600, 420);
    try {
      graph2dFctRepWeibull c = aj_modeleTest.painted(a.canvas);
      EventQueue.invokeAndWait(() -> {
        enter(a.textField_Alpha, "3");
        enter(a.textField_Lambda, "0.1");
        // Alpha typed as 3 is clamped to 2, and lambda typed as 0.1 is raised to 0.5.
        assertEquals(2f, c.cursX_X[0]);
        assertEquals(0.5f, c.cursX_Y[0]);
        assertEquals("2", a.textField_Alpha.getText());
        assertEquals("0.5", a.textField_Lambda.getText());
        enter(a.textField_Alpha, "1.25");
        assertEquals(1.25f, c.cursX_X[0]);
        // A value inside the limits is kept exactly and rebuilds the distribution from it.
        assertArrayEquals(new loi(1.25f, 0.5f, 216, 2).repartition, c.courbeTheo);
        // a field cleared or half typed leaves the point where it was
        aj_modeleTest.type(a.textField_Alpha, "");
        aj_modeleTest.type(a.textField_Lambda, "-");
        assertEquals(1.25f, c.cursX_X[0]);
        assertEquals(0.5f, c.cursX_Y[0]);

        float x = c.Xcurs2xc(1.7f), y = c.Ycurs2yc(1.2f);
        // Pressing near the point at (1.25, 0.5) grabs it. The drag then moves it to within 0.02
        // of (1.7, 1.2).
        aj_modeleTest.mouse(c, MouseEvent.MOUSE_PRESSED, c.Xcurs2xc(1.3f), c.Ycurs2yc(0.6f));
        aj_modeleTest.mouse(c, MouseEvent.MOUSE_DRAGGED, x, y);
        assertEquals(1.7f, c.cursX_X[0], 0.02f);
        assertEquals(1.2f, c.cursX_Y[0], 0.02f);
        // The lambda field shows the cursor's Y rounded to two decimals.
        assertEquals(String.valueOf(Math.round(c.cursX_Y[0] * 100) / 100f), a.textField_Lambda.getText());
      });
    } finally {
      ((Window) a.getParent()).dispose();
    }
  }
}
