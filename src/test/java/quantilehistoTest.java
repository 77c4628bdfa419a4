/*
 * Drives the quantile applet's linked canvases. A drag on the distribution canvas moves the
 * quantile cursor to the matching probability, and a drag on the quantile cursor moves it back.
 * The simulation button switches to sample curves, and after a law change the histogram box still
 * reads every point and the binomial marker stays on whole numbers.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import org.junit.jupiter.api.Test;

class quantilehistoTest {
  @Test
  void cursorsMoveTogetherAndSimulationShowsSampleCurves() throws Exception {
    quantilehisto a = (quantilehisto) AppletFrame.open("quantilehisto", 800, 600);
    try {
      graph2d f = a.canvas3, q = a.canvas1;
      graph2dTest.attendre(f);
      // Moving x from 0 to 1 sets u to the standard normal distribution at 1, which is 0.8413 and
      // is shown as 0.84; the quantile cursor moves there.
      graph2dTest.glisser(f, f.X2xc(0), f.Y2yc(f.Ym), f.X2xc(1), f.Y2yc(f.Ym));
      assertEquals("0.84", a.textField_u.getText());
      assertEquals(0.8413, q.cursX_X[0], 2e-3);
      // Dragging u to 0.975 gives x near 1.96.
      graph2dTest.glisser(q, q.X2xc(q.cursX_X[0]), q.Y2yc(q.Ym), q.X2xc(0.975f), q.Y2yc(q.Ym));
      assertEquals(1.96, Float.parseFloat(a.textField_x.getText()), 0.03);
      graph2dTest.clic(a.buttonSim);
      // The simulation button switches the applet to sample curves; a second click restores the
      // button's label.
      assertTrue(a.graphtype);
      graph2dTest.choisir(a.choiceLoi, 7);  // geometrique, p = 1/5
      assertEquals(3, q.topocd);
      assertSame(a.lprob.repartitionemp, a.canvas4.courbe2);
      graph2dTest.clic(a.button_tirage);  // la boite lit les NBPTS points de la repartition
      assertEquals(a.lprob.NBPTS, a.canvas4.NBPTS2);
      // Adding samples must also keep the box on every point.
      graph2dTest.clic(a.buttonplus);
      assertEquals(a.lprob.NBPTS, a.canvas4.NBPTS2);
      graph2dTest.attendre(q);
      graph2dTest.glisser(q, q.X2xc(q.cursX_X[0]), q.Y2yc(q.Ym), q.X2xc(0.5f), q.Y2yc(q.Ym));
      assertEquals("3.0", a.textField_x.getText());  // F(3) < 0.5 < F(4), borne basse
      graph2dTest.clic(a.buttonSim);
      assertEquals("Simulation", a.buttonSim.getLabel());
    } finally {
      ((Window) a.getParent()).dispose();
    }
  }

  @Test
  void binomialSecondMarkerStaysOnAWholeNumberFromOne() throws Exception {
    quantilehisto a = (quantilehisto) AppletFrame.open("quantilehisto", 800, 600);
    try {
      graph2d d = a.canvas2;
      graph2dTest.attendre(a.canvas1);
      graph2dTest.choisir(a.choiceLoi, 5);  // binomiale, reperes 10 et 20, x = 9 dans canvas3
      graph2dTest.attendre(d);
      float y = d.Y2yc(d.Ym);
      // From 20 down to 1.5 the second marker snaps to 1; a release at 0.9 keeps it there, and
      // 10.5 settles on 10 with the first marker at 5.
      graph2dTest.glisser(d, d.X2xcurs(20), y, d.X2xcurs(1.5f), y);
      assertEquals(1, d.cursX_X[1], 0);
      assertEquals(a.lprob.repartition[0], a.lprob.Fx, 1e-6);  // x = 9 au-dela de l'unique point
      graph2dTest.glisser(d, d.X2xcurs(0.9f), y, d.X2xcurs(0.9f), y);  // juste sous 1
      assertEquals(1, d.cursX_X[1], 0);
      graph2dTest.glisser(d, d.X2xcurs(1.1f), y, d.X2xcurs(10.5f), y);
      assertEquals(10, d.cursX_X[1], 0);
      assertEquals(5, d.cursX_X[0], 1e-5);
    } finally {
      ((Window) a.getParent()).dispose();
    }
  }
}
