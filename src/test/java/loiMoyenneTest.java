/*
 * Checks the means of the law class: the running empirical mean over the drawn samples, the exact
 * expectation against known values, and convergence with 40000 samples. It also checks the
 * density, distribution and quantiles of the Student and geometric laws.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class loiMoyenneTest {
  calcul c = new calcul();

  @Test
  void runningMeanCountsEachSampleAtItsValueAndConvergesOnExpectation() {
    // normale (0, 1), exponentielle de moyenne 2, Weibull a = 1 l = 1, log-normale (0, .5),
    // uniforme (1, 3), binomiale (20, .25), Poisson (5), geometrique (p = .25), Student
    double[][] lois = {{0, 1, 1, 0}, {2, 0, 0, 2}, {1, 1, 2, 1}, {0, .5, 3, Math.exp(.125)},
        {1, 3, 4, 2}, {5, 20, 5, 5}, {10, 5, 6, -1}, {30, 4, 7, 4}, {5, 0, 8, 0}};
    // Each row gives two parameters, the law number and the expected mean; -1 means the
    // expectation is not compared.
    for (double[] d : lois) {
      loi l = new loi((float) d[0], (float) d[1], 300, (int) d[2]);
      double s = 0;
      for (int i = 0; i < l.NBECH; i++) {
        s += l.echantillons[i] + l.topo;  // discrete : rangee un en dessous de sa valeur
        assertEquals(s / (i + 1), l.cmoyenneemp[i], 1e-9);
      }
      double e = l.cmoyenne[0];
      // The allowed error is 2 % of the expected mean plus a small slack, so the uniform (1, 3)
      // row accepts 2 ± 0.04.
      if (d[3] >= 0) assertEquals(d[3], e, 0.02 * d[3] + 1e-9, "loi " + d[2]);
      if (l.topo == 1) {  // la loi que genere tire : densite[k] / repartition[NBPTS-1]
        double m = 0;
        for (int k = 0; k < l.NBPTS; k++) m += k * l.densite[k];
        assertEquals(m / l.repartition[l.NBPTS - 1], e, 1e-9);
      }
      // Redrawing 40000 samples lets the running mean settle near the expectation, and its last
      // entry is then compared with a looser bound.
      l.NBECH = 40000;
      l.echantillons = l.genere();
      double[] emp = l.CalculMoyenneemp();
      assertEquals(40000, l.CalculMoyenne().length);
      // Law 8 gets an absolute 0.1; the others get 5 % of the mean but never less than 0.05, so
      // binomial (20, .25) with mean 5 allows 0.25.
      assertEquals(e, emp[39999], d[2] == 8 ? 0.1 : 0.05 * Math.max(1, e), "loi " + d[2]);
    }
  }

  @Test
  void studentLawIsContinuousAndRestsOnPt() {
    loi l = new loi(5, 0, 300, 8);
    assertEquals(0, l.topo);
    assertEquals(5, l.r1t, 0);
    assertEquals(0.3796067, l.densite[150], 1e-6);  // Gamma(3) / (sqrt(5 pi) Gamma(2.5))
    // Point 150 of 300 is the centre of the symmetric law, where the distribution is one half.
    assertEquals(0.5, l.repartition[150], 1e-9);
    assertEquals(c.pt(-2.5, 5), l.repartition[75], 1e-9);
    // Point 270 of 300 is the 0.9 quantile, so the distribution at that value returns 0.9.
    assertEquals(0.9, c.pt(l.quantile[270], 5), 1e-6);
    assertEquals(l.quantile[1], l.quantile[0], 0);
    double[] F = l.CalculRepartitionEmpirique();  // branche continue
    for (int i = 1; i < l.NBPTS; i++) assertTrue(F[i] >= F[i - 1]);
    assertTrue(F[l.NBPTS - 1] > 0.9);
  }

  @Test
  void geometricLawStartsAtOneSumsToOneAndIsDrawnInItsRange() {
    loi l = new loi(30, 4, 0, 7);  // p = 1/4 sur 30 points
    assertEquals(0, l.densite[0], 0);
    assertEquals(.25, l.densite[1], 1e-9);
    assertEquals(.25 * .75, l.densite[2], 1e-9);
    assertEquals(1 - Math.pow(.75, 29), l.repartition[29], 1e-6);
    // Every quantile stays below the number of points.
    for (int i = 0; i < l.NBPTS; i++) assertTrue(l.quantile[i] < l.NBPTS);
    l.NBECH = 5000;
    l.echantillons = l.genere();
    // Samples are stored one below their value, so the shifted value must lie between 1 and 29.
    for (double v : l.echantillons) assertTrue(v + 1 >= 1 && v + 1 <= 29);
    l.setu(0.5f);  // F(2) < 0.5 < F(3) : borne basse 2
    assertEquals(2, l.rx, 0);
  }
}
