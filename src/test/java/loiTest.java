/*
 * Unit checks of the sorter and the law class. Normal and log-normal curves are compared with
 * calcul's normal functions, discrete quantile and distribution lookups are checked, and the
 * empirical curves are rebuilt from the drawn samples.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class loiTest {
  calcul c = new calcul();

  @Test
  void triSortsACopyFromFirstToLast() {
    double[] t = {5, 3, 9, 1, 1, 7, 0};
    tri T = new tri(t, t.length);
    // The upper bound is the length, one past the last index; duplicates are kept, and the sorted
    // result comes from the sorter's own array.
    T.quicksort(0, t.length);
    assertArrayEquals(new double[] {0, 1, 1, 3, 5, 7, 9}, T.getTab());
    // The input keeps its original order.
    assertArrayEquals(new double[] {5, 3, 9, 1, 1, 7, 0}, t);
  }

  @Test
  void normalCurvesRestOnCalcul() {
    loi l = new loi(1, 3, 300, 1);  // m = 1, sigma = 2, over -3..3
    // Point 150 on -3..3 is x = 0, standardised as (0 - 1) / 2 = -0.5.
    assertEquals(c.getAnorm((0 - 1) / 2.0), l.repartition[150], 1e-6);
    // Point 75 is probability 0.25; its quantile is the standard one scaled by sigma 2 and shifted
    // by m = 1.
    assertEquals(c.getAnormInv(0.25) * 2 + 1, l.quantile[75], 1e-5);
    l.setx(2);
    assertEquals(c.getAnorm(0.5), l.Fx, 1e-6);
    l.setu(0.975f);
    // 1.959964 is the standard 0.975 quantile, so the result is 1 + 2 × 1.959964 = 4.919928.
    assertEquals(1 + 2 * 1.959964, l.rx, 1e-4);
  }

  @Test
  void logNormalCurvesRestOnCalcul() {
    loi l = new loi(0.5f, -0.5f, 300, 3);  // m = 0.5 and sigma = |m - s| = 1, over 0..5
    assertEquals(0, l.repartition[0], 0);
    // Point 150 on 0..5 is x = 2.5, which gives the standard normal distribution at ln 2.5 - 0.5.
    assertEquals(c.getAnorm(Math.log(2.5) - 0.5), l.repartition[150], 1e-6);
    assertEquals(Math.exp(0.5 + c.getAnormInv(0.5)), l.quantile[150], 1e-5);
    l.setx(1);
    assertEquals(c.getAnorm(-0.5), l.Fx, 1e-6);
    // 0.8413447 is the standard normal distribution at 1, so the quantile is exp(0.5 + 1) =
    // exp(1.5).
    l.setu(0.8413447f);
    assertEquals(Math.exp(1.5), l.rx, 1e-3);
  }

  @Test
  void discreteSetuReadsItsArgumentAndSetxStaysOnTheLawsPoints() {
    loi b = new loi(5, 20, 0, 5);  // binomiale (20, .25) : F(4) < 0.5 < F(5)
    b.setu(0.5f);
    assertEquals(4, b.rx, 0);
    b.setx(25);  // au-dela des 20 points : toute la masse
    assertEquals(b.repartition[19], b.Fx, 1e-6);
    loi p = new loi(10, 5, 0, 6);  // Poisson (5) : F(4) < 0.5 < F(5)
    p.setu(0.5f);
    assertEquals(4, p.rx, 0);
  }

  @Test
  void empiricalCurvesSeeEverySampleInDrawOrder() {
    // Runs once with normal law 1 and once with binomial law 5.
    for (int num : new int[] {1, 5}) {
      loi l = num == 1 ? new loi(0, 1, 300, 1) : new loi(5, 20, 0, 5);
      double[] drawn = l.echantillons.clone();
      double[] sorted = drawn.clone();
      Arrays.sort(sorted);
      // The empirical quantiles are the drawn samples in ascending order.
      assertArrayEquals(sorted, l.CalculQuantileEmpirique());
      double[] F = l.CalculRepartitionEmpirique();
      // Building the curves leaves the samples in draw order.
      assertArrayEquals(drawn, l.echantillons);
      // continuous class k holds [Xm + k w, Xm + (k + 1) w); discrete bar k, the step of F at k
      float w = (l.XM - l.Xm) / l.NBPTSHIST;
      for (int k = 0; k < l.NBPTSHIST; k++) {
        int in = 0;
        for (double v : drawn) if (v >= l.Xm + k * w && v < l.Xm + (k + 1) * w) in++;
        // A continuous class count is divided by the 100 samples and by the class width, so 7
        // samples in a class 0.5 wide give 0.14; a discrete bar is the jump of F.
        assertEquals(num == 1 ? in / 100.0 / w : F[k] - (k > 0 ? F[k - 1] : 0), l.densiteemp[k], 1e-6);
      }
      if (num == 5) {
        for (int i = 0; i < l.NBPTS; i++) {
          int below = 0;
          for (double v : drawn) if (v < i) below++;
          // For the binomial law, F at point i is the share of the 100 samples that lie strictly
          // below i.
          assertEquals(below / 100.0, F[i], 1e-6);
        }
      }
      // A draw that came out already sorted would let the ordering checks pass by chance.
      assertFalse(Arrays.equals(sorted, drawn));
    }
  }
}
