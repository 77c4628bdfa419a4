/*
 * Checks the contingency chi-square applet: how the p-value and case count follow a typed case
 * range or a dragged upper cursor. It also checks how effclass counts a case range into a single
 * array of cells, margins and total.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.Test;

class t_chideuxcontingenceTest {
  /**
   * Polls up to 100 times at 50 ms and returns quietly on timeout, so the assertion that follows
   * fails.
   */
  static void waitFor(BooleanSupplier done) throws Exception {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) Thread.sleep(50);
  }

  static void mouse(graph2dtable_contingence c, int id, float X) {
    // The pointer goes to axis value X, five units above the bottom of the value axis.
    c.dispatchEvent(new MouseEvent(c, id, 0, 0, (int) c.X2xc(X), (int) c.Y2yc(c.Ym + 5), 1, false));
  }

  // Worked examples (Pearson chi-square, 12 degrees of freedom, on the data of effclass):
  // cases 50 to 150 give chi2 18.2, p 0.1073; cases 5 to 150 give chi2 26.9, p 0.00786.
  @Test
  void tableAndPvalueFollowTypingAndDragging() throws Exception {
    t_chideuxcontingence a = (t_chideuxcontingence) AppletFrame.open("t_chideuxcontingence", 650, 420);
    graph2dtable_contingence c = a.canvas;
    try {
      waitFor(() -> a.p_valeur.getText().equals("0.107"));
      assertEquals("0.107", a.p_valeur.getText());
      // Cell 29 holds the total, 101 cases for 50 to 150.
      assertEquals(101, c.tab[29]);

      aj_modeleTest.type(a.textField_xmin, "5");
      waitFor(() -> a.p_valeur.getText().equals("0.007"));
      assertEquals("0.007", a.p_valeur.getText());
      // Cases 5 to 150 make 146.
      assertEquals(146, c.tab[29]);

      // nmax's cursor dragged from 150 to about 100: cases 5 to about 100 give p near 0.003
      mouse(c, MouseEvent.MOUSE_PRESSED, 150);
      mouse(c, MouseEvent.MOUSE_DRAGGED, 100);
      mouse(c, MouseEvent.MOUSE_RELEASED, 100);
      int nmax = Integer.parseInt(a.textField_xmax.getText());
      assertEquals(nmax, (int) c.cursX_X[1]);
      assertEquals(100, nmax, 1);
      // Both ends are counted, so cases 5 to nmax make nmax - 4.
      assertEquals(nmax - 4, c.tab[29]);
      waitFor(() -> !a.p_valeur.getText().equals("0.007"));
      assertEquals(0.003, Double.parseDouble(a.p_valeur.getText()), 0.0015);
      aj_modeleTest.type(a.textField_xmax, "");
      aj_modeleTest.type(a.textField_xmin, "");
      // Emptied fields leave the cursor where it was.
      assertEquals(nmax, (int) c.cursX_X[1]);
    } finally {
      ((Window) a.getParent()).dispose();
    }
  }

  @Test
  void effectclasseCountsTheRangeIntoTheSameArray() {
    // Cases 0 to 30 fill the static tables. The returned array lays out the cells as row × 4 +
    // column, so row 2, column 3 is index 11; the x margins follow at 20 to 24, the y margins at
    // 25 to 28 and the total at 29.
    double[] tab = effclass.effectclasse(null, 0, 30);
    assertArrayEquals(new double[] {6, 2, 10, 11, 2}, effclass.marge_x);
    assertArrayEquals(new double[] {7, 4, 11, 9}, effclass.marge_y);
    assertArrayEquals(new double[] {0, 3, 1, 2}, effclass.effectif[0]);
    assertEquals(31, effclass.total);
    assertEquals(effclass.effectif[2][3], tab[11]);
    assertEquals(effclass.marge_x[4], tab[24]);
    assertEquals(effclass.marge_y[0], tab[25]);
    assertEquals(31, tab[29]);

    // A second call refills and returns the same array, so earlier contents are overwritten: it
    // now holds 199 cases, and the first x margin is no longer 6.
    assertSame(tab, effclass.effectclasse(null, 0, 198));
    assertEquals(199, tab[29]);
    assertNotEquals(6, tab[20]);
  }
}
