/*
 * Checks the mean t-test applet, whose p-value is written while the canvas paints. It covers a
 * tested mean dragged onto or away from the sample mean, the draw button and a five-value worked
 * example.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import org.junit.jupiter.api.Test;

class t_esperanceTest {
  static void souris(graph2dt_esperance c, int id, float X, float Y) {
    c.dispatchEvent(new MouseEvent(c, id, 0, 0, (int) c.X2xc(X), (int) c.Y2yc(Y), 1, false));
  }

  /**
   * Clears the label and repaints so that a fresh value shows, waiting up to 100 × 50 ms for it.
   */
  static float pvaleurApresPeinture(t_esperance t) throws InterruptedException {
    t.p_valeur.setText("");
    t.canvas.repaint();
    for (int i = 0; i < 100 && t.p_valeur.getText().isEmpty(); i++) Thread.sleep(50);
    return Float.parseFloat(t.p_valeur.getText());
  }

  @Test
  void draggingTheTestedMeanAwayFromTheRangeMakesThePValueSmall() throws Exception {
    t_esperance t = (t_esperance) AppletFrame.open("t_esperance", 700, 500);
    try {
      pvaleurApresPeinture(t);
      float memp = (float) t.memp;
      // The press at value 70 grabs the tested mean's handle, which is then dragged onto the
      // sample mean, giving a large p-value.
      souris(t.canvas, MouseEvent.MOUSE_PRESSED, 0, 70);
      souris(t.canvas, MouseEvent.MOUSE_DRAGGED, 0, memp);
      assertTrue(pvaleurApresPeinture(t) > 0.5);
      assertEquals(Math.floor(memp * 1000) / 1000, Float.parseFloat(t.labelres.getText()), 1e-3);
      // At 61 the tested mean is far from the sample, so p drops below 0.001.
      souris(t.canvas, MouseEvent.MOUSE_DRAGGED, 0, 61);
      assertTrue(pvaleurApresPeinture(t) < 0.001);
      souris(t.canvas, MouseEvent.MOUSE_RELEASED, 0, 61);
      float n0 = t.canvas.cursX_X[0];
      aj_modeleTest.type(t.textField_xmin, "");
      // An emptied field keeps the cursor where it was.
      assertEquals(n0, t.canvas.cursX_X[0]);
      // 1001 is ActionEvent.ACTION_PERFORMED.
      t.button_tirage.dispatchEvent(new java.awt.event.ActionEvent(t.button_tirage, 1001, ""));
      pvaleurApresPeinture(t);
      assertTrue(t.memp != memp);
    } finally {
      ((Window) t.getParent()).dispose();
    }
  }

  @Test
  void studentTestOnAWorkedExample() throws Exception {
    t_esperance t = (t_esperance) AppletFrame.open("t_esperance", 700, 500);
    try {
      pvaleurApresPeinture(t);
      double[] c = t.canvas.courbe;
      // Values 68, 70, 71, 69 and 72 at indices 10 to 14 have mean 70 and standard deviation √2.5.
      // Against 68, t = 2 / (√2.5 / √5) ≈ 2.83 with 4 degrees of freedom, giving a two-sided p ≈
      // 0.047.
      System.arraycopy(new double[] {68, 70, 71, 69, 72}, 0, c, 10, 5);
      t.canvas.setCurseurX_X(10, 0);
      t.canvas.setCurseurX_X(14, 1);
      t.canvas.setCurseurX_Y(68, 2);
      t.calc_t_esperance();
      assertEquals(70, t.memp, 1e-9);
      assertEquals(0.047, Float.parseFloat(t.p_valeur.getText()), 1e-6);
    } finally {
      ((Window) t.getParent()).dispose();
    }
  }
}
