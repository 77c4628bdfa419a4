/*
 * Drives the empirical-distribution applet. Dragging x along the frequency axis must show the
 * share of the range 85..125 at or below x. A shuffle must rebuild the sorted table and reset the
 * share. Cleared fields must leave the range as it was. A direct test checks the share at or below
 * x on a table with a tie.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class fr_empiriqueTest {
  @Test
  void draggingXReadsTheRangesShareAndMezclarRebuildsIt() throws Exception {
    fr_empirique a = (fr_empirique) AppletFrame.open("fr_empirique", 600, 520);
    try {
      graph2dfr_empirique c = a.canvas;
      fq_empiriqueTest.premierAffichage(c);
      int rang = (int) c.Y2yc(c.Ym + 0.1f) + a.DistAxes1Et2;
      // Drags the x cursor from 0 to 70.
      fq_empiriqueTest.glisse(c, (int) c.X2freqxc(0) + 1, rang, (int) c.X2freqxc(70) + 1);
      assertEquals("70", a.label_absv.getText());
      long sous = Arrays.stream(c.courbe, 85, 126).filter(v -> v <= c.abscisse).count();
      // The range 85..125 holds 41 values. The share is rounded to three decimals, for example
      // round(20 × 1000 / 41) / 1000 = 0.488.
      assertEquals(Math.round(sous * 1000 / 41.0) / 1000.0, Double.parseDouble(a.label_ordv.getText()));
      double[] avant = c.courbe;
      a.button_tirage.dispatchEvent(new ActionEvent(a.button_tirage, ActionEvent.ACTION_PERFORMED, ""));
      assertNotSame(avant, c.courbe);
      double[] plage = Arrays.copyOfRange(c.courbe, 85, 126);
      Arrays.sort(plage);
      // After the shuffle, tTrie must equal the new range sorted.
      assertArrayEquals(plage, c.tTrie);
      assertEquals("0", a.label_ordv.getText());
      aj_modeleTest.type(a.textField_nmax, "");
      aj_modeleTest.type(a.textField_nmin, "");
      assertEquals(125, c.cursX_X[1]);
    } finally {
      ((Window) a.getParent()).dispose();
    }
  }

  @Test
  void distributionIsTheShareAtOrBelowX() {
    graph2dfr_empirique c = new graph2dfr_empirique(new fr_empirique());
    c.tTrie = new double[] {64, 66, 66, 70};
    c.tRepart = StatDOrdre.TableauDeLafdr(c.tTrie);
    float[] x = {0, 63.9f, 64, 65, 66, 69.9f, 70, 80};
    // The share at or below x: 64 gives 1/4, and the tie at 66 gives 3/4 for any x from 66 up to
    // 70. Below 64 the share is 0, and at or above 70 it is 1.
    double[] f = {0, 0, 0.25, 0.25, 0.75, 0.75, 1, 1};
    for (int i = 0; i < x.length; i++) {
      c.setCurseurX_Xr(x[i], 2);
      assertEquals(x[i], c.abscisse);
      assertEquals(f[i], c.ordonnee, "x=" + x[i]);
    }
  }
}
