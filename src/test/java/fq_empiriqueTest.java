/*
 * Drives the empirical-quantile applet. A drag moves the range's upper end, and a drag on the
 * frequency axis sets u, so the label must show the range's value at that share. A shuffle
 * rebuilds the data and resets u to 0. A direct test checks the rule that the quantile is the
 * smallest value whose share at or below it reaches u. Both helpers here are also used by
 * fr_empiriqueTest.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class fq_empiriqueTest {
  // presse en x1, glisse en x2 et lache, sur la ligne y (pixels); puis les evenements en attente
  static void glisse(Component c, int x1, int y, int x2) throws Exception {
    EventQueue.invokeAndWait(() -> {
      // The press, drag and release are dispatched in one event-thread task, so they run back to
      // back.
      c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, x1, y, 1, false));
      c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, 0, x2, y, 1, false));
      c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, x2, y, 1, false));
    });
    attendre();
  }

  // les TextEvent des champs arrivent un peu apres
  static void attendre() throws Exception {
    Thread.sleep(200);
    EventQueue.invokeAndWait(() -> {});
  }

  static void premierAffichage(graph2dt_esperance c) throws Exception {
    // Polls for up to 5 s until premiere_iteration is no longer 1, then drains the queue.
    for (int i = 0; i < 100 && c.premiere_iteration == 1; i++) Thread.sleep(50);
    EventQueue.invokeAndWait(() -> {});
  }

  @Test
  void draggingTheRangeAndUReadsTheRangesMedian() throws Exception {
    fq_empirique a = (fq_empirique) AppletFrame.open("fq_empirique", 600, 520);
    try {
      graph2dfq_empirique c = a.canvas;
      premierAffichage(c);
      // The range cursors are grabbed on the row DistAxes1Et2 pixels below the value axis.
      int rang = (int) c.Y2yc(c.Ym) + a.DistAxes1Et2;
      glisse(c, (int) c.X2xc(125), rang, (int) c.X2xc(165) + 1);
      assertEquals("165", a.textField_nmax.getText());
      // Drags the u cursor on the frequency axis from 0 to 0.5. The label's tolerance of 0.005
      // allows for pixel rounding.
      glisse(c, (int) c.X2freqxc(0) + 1, (int) c.Y2yc(c.Ym + 0.1f) + a.DistAxes1Et2, (int) c.X2freqxc(0.5f) + 1);
      assertEquals(0.5, Float.parseFloat(a.label_absv.getText()), 0.005);
      double[] plage = Arrays.copyOfRange(c.courbe, 85, 166);
      Arrays.sort(plage);
      // The range 85..165 holds 81 values, so at u = 0.5 the sorted value at index 40, the median,
      // is expected.
      assertEquals(plage[40], Double.parseDouble(a.label_ordv.getText()));
      double[] avant = c.courbe;
      a.button_tirage.dispatchEvent(new ActionEvent(a.button_tirage, ActionEvent.ACTION_PERFORMED, ""));
      assertNotSame(avant, c.courbe);
      assertEquals("0", a.label_absv.getText());
      // After the shuffle, u is 0, so the label shows the smallest value in the range.
      assertEquals(Arrays.stream(c.courbe, 85, 166).min().getAsDouble(),
                   Double.parseDouble(a.label_ordv.getText()));
      // fields cleared to retype them leave the range as it was
      aj_modeleTest.type(a.textField_nmax, "");
      aj_modeleTest.type(a.textField_nmin, "");
      assertEquals(165, c.cursX_X[1]);
    } finally {
      ((Window) a.getParent()).dispose();
    }
  }

  @Test
  void quantileIsTheSmallestValueWhoseShareReachesU() {
    graph2dfq_empirique c = new graph2dfq_empirique(new fq_empirique());
    // The cursors select indices 1..5, so the two 9s are outside the range. The sorted range is
    // 64, 66, 68, 70, 72.
    c.courbe = new double[] {9, 70, 66, 68, 72, 64, 9};
    c.setCurseurX_X(5, 1);
    c.setCurseurX_X(1, 0);
    float[] u = {0, 0.2f, 0.3f, 0.5f, 0.8f, 1};
    // Each step adds a share of 0.2. For example, u = 0.3 needs a share of 0.4, which first comes
    // at 66, and u = 0 gives the minimum, 64.
    double[] q = {64, 64, 66, 68, 70, 72};
    for (int i = 0; i < u.length; i++) {
      c.setCurseurX_Xq(u[i], 2);
      assertEquals(q[i], c.ordonnee, "u=" + u[i]);
    }
  }
}
