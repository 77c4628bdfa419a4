/*
 * Checks that TrieTableauEntreIminEtImax returns a new sorted table of the range imin..imax, both
 * ends included, and leaves the input as it was. It also checks that TableauDeLafdr gives each
 * sorted value the share at or below it.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class StatDOrdreTest {
  @Test
  void sortsTheRangeIntoANewTableAndTiesTakeTheShareAtOrBelowThem() {
    double[] t = {5, 3, 9, 1, 7};
    assertArrayEquals(new double[] {1, 3, 9}, StatDOrdre.TrieTableauEntreIminEtImax(t, 1, 3));
    assertArrayEquals(new double[] {5, 3, 9, 1, 7}, t);
    assertArrayEquals(new double[] {7}, StatDOrdre.TrieTableauEntreIminEtImax(t, 4, 4));
    // The value 2 appears twice, and 3 of the 4 values are at or below 2, so both entries get
    // 0.75.
    assertArrayEquals(new double[] {0.25, 0.75, 0.75, 1},
                      StatDOrdre.TableauDeLafdr(new double[] {1, 2, 2, 3}));
    assertArrayEquals(new double[] {1, 1}, StatDOrdre.TableauDeLafdr(new double[] {4, 4}));
  }
}
