/*
 * Checks the trimmed-mean applet through a drag of the upper value bound below the largest value
 * in the shown range, typed range fields and the draw button. A worked example then shows that
 * values between the two bounds, both bounds included, set the mean and the share cut.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class moy_elagueeTest {
  @Test
  void loweringTheUpperBoundBelowTheRangesMaxTrimsItAndLowersTheMean() throws Exception {
    moy_elaguee a = (moy_elaguee) AppletFrame.open("moy_elaguee", 600, 520);
    try {
      graph2dmoy_elaguee c = a.canvas;
      fq_empiriqueTest.premierAffichage(c);
      assertEquals("0 %", a.label_alphav.getText());
      float moyenne = Float.parseFloat(a.textField_moy.getText());
      // The shown range is indices 100 to 150, which is 51 values.
      double max = Arrays.stream(c.courbe, 100, 151).max().getAsDouble();
      EventQueue.invokeAndWait(() -> {
        // A press just below the top of the value axis grabs the upper bound, which is then
        // dropped half a unit below the range's maximum.
        t_esperanceTest.souris(c, MouseEvent.MOUSE_PRESSED, 0, c.YM - 1);
        t_esperanceTest.souris(c, MouseEvent.MOUSE_DRAGGED, 0, (float) max - 0.5f);
        t_esperanceTest.souris(c, MouseEvent.MOUSE_RELEASED, 0, (float) max - 0.5f);
      });
      long coupes = Arrays.stream(c.courbe, 100, 151).filter(v -> v > c.cursY_Y[0]).count();
      assertTrue(coupes >= 1);
      // The label shows the share cut out of 51, rounded, so 3 values cut give round(300 / 51) = 6
      // %.
      assertEquals(Math.round(coupes * 100 / 51f) + " %", a.label_alphav.getText());
      assertTrue(Float.parseFloat(a.textField_moy.getText()) < moyenne);
      EventQueue.invokeAndWait(() -> a.textField_xmin.setText("120"));
      fq_empiriqueTest.attendre();
      assertEquals(120, c.cursX_X[0]);
      // The mean field prints the canvas's trimmed mean unchanged.
      assertEquals(c.me + "", a.textField_moy.getText());
      // the lower bound's handle is held at the value axis's minimum
      EventQueue.invokeAndWait(() -> {
        t_esperanceTest.souris(c, MouseEvent.MOUSE_PRESSED, 0, c.Ym - 2);
        t_esperanceTest.souris(c, MouseEvent.MOUSE_RELEASED, 0, c.Ym - 2);
        aj_modeleTest.type(a.textField_xmax, "");
        aj_modeleTest.type(a.textField_xmin, "");
      });
      // After the press two units below the axis minimum, the lower bound is held at the minimum,
      // and the emptied fields change nothing.
      assertEquals(c.Ym, c.cursY_Y[1]);
      assertEquals(120, c.cursX_X[0]);
      double[] avant = c.courbe;
      a.button_tirage.dispatchEvent(new ActionEvent(a.button_tirage, ActionEvent.ACTION_PERFORMED, ""));
      // A new draw puts a fresh array on the canvas.
      assertNotSame(avant, c.courbe);
    } finally {
      ((Window) a.getParent()).dispose();
    }
  }

  @Test
  void trimmedMeanKeepsTheValuesBetweenTheBoundsBothIncluded() {
    graph2dmoy_elaguee c = new graph2dmoy_elaguee(new moy_elaguee());
    c.courbe = new double[] {50, 70, 72, 90, 68, 10};
    c.setCurseurY_Y(80, 0);
    c.setCurseurY_Y(60, 1);
    c.setCurseurX_X(4, 1);
    // Bounds 60 to 80 over indices 1 to 4 see 70, 72, 90 and 68: 90 is cut, the others average 70,
    // and a quarter of the values is cut.
    c.setCurseurX_X(1, 0);
    assertEquals(70, c.me, 1e-5);
    assertEquals(0.25, c.ne, 1e-6);
    // An upper bound of exactly 72 still keeps 72.
    c.setCurseurY_Y(72, 0);
    assertEquals(70, c.me, 1e-5);
    // At 71.9 the 72 is dropped, so the mean of 70 and 68 is 69 and half the values are cut.
    c.setCurseurY_Y(71.9f, 0);
    assertEquals(69, c.me, 1e-5);
    assertEquals(0.5, c.ne, 1e-6);
    // A lower bound of 69 also drops 68, leaving 70 alone with three quarters cut.
    c.setCurseurY_Y(69, 1);
    assertEquals(70, c.me, 1e-5);
    assertEquals(0.75, c.ne, 1e-6);
  }
}
