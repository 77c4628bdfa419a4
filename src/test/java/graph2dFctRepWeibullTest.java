import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class graph2dFctRepWeibullTest {
  @Test
  void pointPixelsAndParametersAreInverseInBothBoxes() {
    graph2dFctRepWeibull c = new graph2dFctRepWeibull(null);
    c.setSize(600, 330);
    c.setEchelle();
    for (int law = 0; law < 2; law++) {
      if (law == 1) { c.Xmcurs = -1; c.XMcurs = 1; c.Ymcurs = 0; c.YMcurs = 1; }
      assertTrue(c.Xcurs2xc(c.Xmcurs) > c.X2xc(c.XM) && c.Xcurs2xc(c.XMcurs) < 600);
      assertEquals(c.Y2yc(c.Ym), c.Ycurs2yc(c.Ymcurs), 1e-3);
      for (float v = 0; v <= 1; v += 0.25f) {
        float X = c.Xmcurs + v * (c.XMcurs - c.Xmcurs), Y = c.Ymcurs + v * (c.YMcurs - c.Ymcurs);
        assertEquals(X, c.xc2Xcurs(c.Xcurs2xc(X)), 1e-5);
        assertEquals(Y, c.yc2Ycurs(c.Ycurs2yc(Y)), 1e-5);
      }
    }
  }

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
    assertEquals(emp[emp.length - 1] * 100, Math.rint(emp[emp.length - 1] * 100), 1e-9);
  }
}
