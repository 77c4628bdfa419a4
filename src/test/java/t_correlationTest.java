/*
 * Drives the correlation test applet by dragging or typing the number of pairs, by shuffling, and
 * with a worked p-value on twelve fixed pairs. It then checks that repeated draws give pairs whose
 * pooled correlation is near one half.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import org.junit.jupiter.api.Test;

class t_correlationTest {
  /**
   * Presses at the column of the count handle, at the height that count n takes on the handle's
   * axis.
   */
  static void mouse(dessin_t_correlation c, int id, float n) {
    c.dispatchEvent(new MouseEvent(c, id, 0, 0, (int) c.X2xc(c.XMcursLim),
                                   (int) c.Ycurs2yc(n), 1, false));
  }

  @Test
  void dragTypeAndShuffleChangePointsAndPvalue() throws Exception {
    t_correlation a = (t_correlation) AppletFrame.open("t_correlation", 600, 450);
    dessin_t_correlation c = a.canvas;
    try {
      t_chideuxcontingenceTest.waitFor(() -> !a.p_valeur.getText().equals("0.00"));
      assertNotEquals("0.00", a.p_valeur.getText());

      mouse(c, MouseEvent.MOUSE_PRESSED, 10);
      mouse(c, MouseEvent.MOUSE_DRAGGED, 40);
      mouse(c, MouseEvent.MOUSE_RELEASED, 40);
      // Dragging from 10 to 40 sets the point count to about 40 and writes it into the field.
      assertEquals(40, c.NBPTS, 1);
      assertEquals("" + c.NBPTS, a.textField_n.getText());

      double[] before = c.xnormal;
      a.button_melange.dispatchEvent(
          new ActionEvent(a.button_melange, ActionEvent.ACTION_PERFORMED, "Mezclar"));
      // Shuffling replaces the x array.
      assertNotSame(before, c.xnormal);

      // Worked example: these 12 pairs have r 0.6037, t 2.397 with 10 df, two-sided p 0.0376.
      double[] x = {1.2, -0.5, 0.3, 2.1, -1.4, 0.8, -0.2, 1.5, -0.9, 0.1, 0.6, -1.1};
      double[] y = {0.3, 0.2, -0.4, 1.1, -0.6, -0.1, 0.9, 0.7, -1.3, 0.4, 1.1, 0.2};
      // The fixed pairs overwrite the first 12 entries; typing 12 and firing the field's action
      // makes the canvas use only those pairs.
      System.arraycopy(x, 0, c.xnormal, 0, 12);
      System.arraycopy(y, 0, c.ynormal, 0, 12);
      a.textField_n.setText("12");
      a.textField_n.dispatchEvent(new ActionEvent(a.textField_n, ActionEvent.ACTION_PERFORMED, "12"));
      assertEquals(12, c.NBPTS);
      t_chideuxcontingenceTest.waitFor(() -> a.p_valeur.getText().equals("0.038"));
      assertEquals("0.038", a.p_valeur.getText());
    } finally {
      ((Window) a.getParent()).dispose();
    }
  }

  @Test
  void tirageDrawsPairsWithCorrelationOneHalf() {
    dessin_t_correlation c = new dessin_t_correlation(null);
    double sxy = 0, sxx = 0, syy = 0;
    for (int k = 0; k < 20; k++) {
      c.tirage();
      // Each draw makes as many pairs as the top of the count axis.
      assertEquals((int) c.YMcurs, c.ynormal.length);
      for (int i = 0; i < c.xnormal.length; i++) {
        sxy += c.xnormal[i] * c.ynormal[i];
        sxx += c.xnormal[i] * c.xnormal[i];
        syy += c.ynormal[i] * c.ynormal[i];
      }
    }
    // The sums are taken without subtracting means and are pooled over 20 draws; the ratio must be
    // within 0.1 of 0.5.
    assertEquals(0.5, sxy / Math.sqrt(sxx * syy), 0.1);
  }
}
