/*
 * Exercises the aj_modele applet's fitting of a theoretical law to an empirical curve. The test
 * types into the parameter fields, drags the point, and presses the button that switches laws.
 * Each change must rebuild courbeTheo as the distribution of a fresh loi with the cursor's values.
 * A field that is cleared or half typed must leave the point where it was. The empirical curve
 * must stay the same throughout.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import org.junit.jupiter.api.Test;

class aj_modeleTest {
  static void type(TextField f, String s) {
    // Sets the text and dispatches the TextEvent directly, so the field's listener has run by the
    // time type returns.
    f.setText(s);
    f.dispatchEvent(new TextEvent(f, TextEvent.TEXT_VALUE_CHANGED));
  }

  static void mouse(graph2dFctRepWeibull c, int id, float x, float y) {
    // Sends one synthetic click-count-1 event at pixel coordinates truncated to int.
    c.dispatchEvent(new MouseEvent(c, id, 0, 0, (int) x, (int) y, 1, false));
  }

  // Waits for the first paint, which sets the canvas's scale.
  static graph2dFctRepWeibull painted(graph2dFctRepWeibull c) throws Exception {
    // Waits up to 100 × 50 ms for cWidth to become non-zero. It returns the canvas even if the
    // wait times out.
    for (int i = 0; i < 100 && c.cWidth == 0; i++) Thread.sleep(50);
    return c;
  }

  @Test
  void typingDraggingAndTheButtonRefitTheLaw() throws Exception {
    aj_modele a = (aj_modele) AppletFrame.open("aj_modele", 600, 420);
    try {
      graph2dFctRepWeibull c = painted(a.canvas);
      double[] emp = c.courbeEmp.clone();
      // All the steps run in one event-thread task, so no paint or queued event runs between them.
      EventQueue.invokeAndWait(() -> {
        type(a.textField_Alpha, "1.5");
        type(a.textField_Lambda, "3");
        assertEquals(1.5f, c.cursX_X[0]);
        // Typing 3 leaves the cursor's Y at 2, and the field is rewritten to a blank space.
        assertEquals(2f, c.cursX_Y[0]);
        assertEquals(" ", a.textField_Lambda.getText());
        assertArrayEquals(new loi(1.5f, 2, 216, 2).repartition, c.courbeTheo);
        // a field cleared or half typed leaves the point where it was
        type(a.textField_Alpha, "");
        type(a.textField_Lambda, "-");
        assertEquals(1.5f, c.cursX_X[0]);
        assertEquals(2f, c.cursX_Y[0]);

        float x = c.Xcurs2xc(0.8f), y = c.Ycurs2yc(0.6f);
        mouse(c, MouseEvent.MOUSE_PRESSED, c.Xcurs2xc(1.4f), c.Ycurs2yc(1.9f));
        mouse(c, MouseEvent.MOUSE_DRAGGED, x, y);
        mouse(c, MouseEvent.MOUSE_RELEASED, x, y);
        // A drag after the release must not move the point, which stays at the values read from
        // the released pixels.
        mouse(c, MouseEvent.MOUSE_DRAGGED, c.Xcurs2xc(1.8f), y);
        float X = c.xc2Xcurs((int) x), Y = c.yc2Ycurs((int) y);
        assertEquals(X, c.cursX_X[0]);
        assertEquals(Y, c.cursX_Y[0]);
        assertEquals(0.8f, X, 0.02f);
        // The field shows X rounded to two decimals. For example, 0.8137 gives round(81.37) / 100
        // = 0.81.
        assertEquals(String.valueOf(Math.round(X * 100) / 100f), a.textField_Alpha.getText());
        assertArrayEquals(new loi(X, Y, 216, 2).repartition, c.courbeTheo);

        a.button1.dispatchEvent(new ActionEvent(a.button1, ActionEvent.ACTION_PERFORMED, ""));
        // The button switches to law 3. The tests check its axis range and labels, and its
        // starting parameters of 0 and 0.5.
        assertEquals(3, c.NumLoi);
        assertEquals(-1f, c.Xmcurs);
        assertEquals(1f, c.YMcurs);
        assertEquals("m", c.labelcursx);
        assertEquals("sigma", a.label_Lambda.getText());
        assertEquals("0.0", a.textField_Alpha.getText());
        assertEquals("0.5", a.textField_Lambda.getText());
        assertArrayEquals(new loi(0, 0.5f, 216, 3).repartition, c.courbeTheo);
        // the log-normal law takes the sigma that is typed, then the one that a drag shows
        type(a.textField_Alpha, "0.4");
        type(a.textField_Lambda, "0.3");
        assertEquals(0.4f, c.lprob.m);
        assertEquals(0.3f, c.lprob.sigma, 1e-6f);
        float ys = c.Ycurs2yc(0.7f);
        mouse(c, MouseEvent.MOUSE_PRESSED, c.Xcurs2xc(0.4f), c.Ycurs2yc(0.3f));
        mouse(c, MouseEvent.MOUSE_DRAGGED, c.Xcurs2xc(0.4f), ys);
        mouse(c, MouseEvent.MOUSE_RELEASED, c.Xcurs2xc(0.4f), ys);
        // A drag sets sigma to the dragged pixel's value, and the field shows that value within
        // 0.005.
        assertEquals(c.yc2Ycurs((int) ys), c.lprob.sigma, 1e-6f);
        assertEquals(Float.valueOf(a.textField_Lambda.getText()), c.lprob.sigma, 0.005f);
        a.button1.dispatchEvent(new ActionEvent(a.button1, ActionEvent.ACTION_PERFORMED, ""));
        // A second press brings back law 2, with its lower bound at 0.5 and the point at X = 1.
        assertEquals(2, c.NumLoi);
        assertEquals(0.5f, c.Ymcurs);
        assertEquals(1f, c.cursX_X[0]);
      });
      // The empirical curve is unchanged after all the refits.
      assertArrayEquals(emp, c.courbeEmp);
    } finally {
      ((Window) a.getParent()).dispose();
    }
  }
}
