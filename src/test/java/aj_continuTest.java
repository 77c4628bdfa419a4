/*
 * Opens the aj_continu applet, drags the density's handle and checks that sigma follows and that
 * the canvases draw the law's own arrays. It then checks that the sample grows after a click and
 * that the solution button gives the user's law the hidden law's number, parameter and density.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Window;
import org.junit.jupiter.api.Test;

class aj_continuTest {
  @Test
  void handleReshapesUserLawSamplesGrowAndSolutionShowsHiddenLaw() throws Exception {
    aj_continu a = (aj_continu) AppletFrame.open("aj_continu", 800, 500);
    try {
      graph2d c = a.canvas2;
      graph2dTest.attendre(c);
      float y = c.Y2yc(c.Ym);
      // A drag along the value axis from 1 to 1.5 sets sigma to the handle's position, within 0.03
      // for pixel rounding.
      graph2dTest.glisser(c, c.X2xc(1), y, c.X2xc(1.5f), y);
      assertEquals(1.5, a.lprob.sigma, 0.03);
      // assertSame checks that the canvas holds the law's array itself, not a copy, so recomputing
      // the law redraws it.
      assertSame(a.lprob.densite, c.courbe);
      assertSame(a.lprob.repartition, a.canvas3.courbe);
      graph2dTest.clic(a.buttonplus);
      // After one click, the hidden law's sample holds 200 values.
      assertEquals(200, a.lprobh.NBECH);
      assertSame(a.lprobh.repartitionemp, a.canvas3.courbe2);
      graph2dTest.clic(a.buttonsol);
      assertEquals(a.lprobh.NumLoi, a.lprob.NumLoi);
      assertEquals(a.lprobh.r1t, c.cursX_X[0]);
      assertArrayEquals(a.lprobh.densite, c.courbe, 1e-9);
    } finally {
      ((Window) a.getParent()).dispose();
    }
  }
}
