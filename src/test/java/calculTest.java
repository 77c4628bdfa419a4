/*
 * Checks calcul's numeric functions against reference values: the standard normal distribution and
 * its inverse, the Student distribution with n degrees of freedom, and the upper tail of the
 * chi-square distribution.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class calculTest {
  calcul c = new calcul();

  @Test
  void normalDistributionOnBothSidesAndFarTail() {
    assertEquals(0.9750021048517795, c.getAnorm(1.96), 1e-9);
    assertEquals(0.15865525393145707, c.getAnorm(-1), 1e-9);
    assertEquals(0.9997673709209645, c.getAnorm(3.5), 1e-9);
    // At minus infinity the result must be exactly 0, not just close to it.
    assertEquals(0.0, c.getAnorm(Double.NEGATIVE_INFINITY), 0);
  }

  @Test
  void normalInverseInCentreAndTails() {
    assertEquals(1.959963984540054, c.getAnormInv(0.975), 1e-8);
    assertEquals(-0.5244005127080409, c.getAnormInv(0.3), 1e-8);
    assertEquals(-3.090232306167813, c.getAnormInv(0.001), 1e-8);
    // The upper tail mirrors the lower one at 0.001.
    assertEquals(3.090232306167813, c.getAnormInv(0.999), 1e-8);
  }

  @Test
  void studentDistributionBothSigns() {
    assertEquals(0.9749935772487727, c.pt(2.262, 9), 1e-8);
    assertEquals(0.11529193262241147, c.pt(-1.5, 3), 1e-8);
    assertEquals(0.6896384975574363, c.pt(0.5, 30), 1e-8);
  }

  @Test
  void chiSquareUpperTailBothBranches() {
    // pchisq returns the upper tail: 5.991 is the 95th percentile with 2 degrees of freedom, so
    // the result is about 0.05.
    assertEquals(0.05001161502657909, c.pchisq(5.991, 2), 1e-9);
    assertEquals(0.9625657732472964, c.pchisq(1, 5), 1e-9);
    assertEquals(0.0027924293327009145, c.pchisq(30, 12), 1e-9);
  }
}
