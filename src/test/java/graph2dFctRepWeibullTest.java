/*
 * Builds the Weibull cumulative-distribution canvas with no parent and checks that its law 2 has
 * shape and scale in [0.5, 2]. It then refits to another law: the empirical curve must stay as it
 * was, and the theoretical curve must become the new law's.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class graph2dFctRepWeibullTest {
  @Test
  void dataIsOneWeibullSampleFromTheBoxUnchangedByRefits() {
    graph2dFctRepWeibull c = new graph2dFctRepWeibull(null);
    assertEquals(2, c.lech.NumLoi);
    assertTrue(c.lech.a >= 0.5 && c.lech.a <= 2 && c.lech.lambda >= 0.5 && c.lech.lambda <= 2);
    double[] emp = c.courbeEmp.clone();
    c.lprob = new loi(0.5f, 0.8f, 216, 3);
    c.setCourbeEmp();
    c.setCourbeTheo();
    assertArrayEquals(emp, c.courbeEmp);
    assertArrayEquals(c.lprob.repartition, c.courbeTheo);
    for (int i = 1; i < emp.length; i++) assertTrue(emp[i] >= emp[i - 1]);
    // Its top value times 100 must be a whole number, so the empirical curve ends on a hundredth.
    assertEquals(emp[emp.length - 1] * 100, Math.rint(emp[emp.length - 1] * 100), 1e-9);
  }
}
