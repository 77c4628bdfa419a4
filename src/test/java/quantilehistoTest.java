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
      graph2dTest.glisser(f, f.X2xc(0), f.Y2yc(f.Ym), f.X2xc(1), f.Y2yc(f.Ym));
      assertEquals("0.84", a.textField_u.getText());
      assertEquals(0.8413, q.cursX_X[0], 2e-3);
      graph2dTest.glisser(q, q.X2xc(q.cursX_X[0]), q.Y2yc(q.Ym), q.X2xc(0.975f), q.Y2yc(q.Ym));
      assertEquals(1.96, Float.parseFloat(a.textField_x.getText()), 0.03);
      graph2dTest.clic(a.buttonSim);
      assertTrue(a.graphtype);
      graph2dTest.choisir(a.choiceLoi, 7);  // geometrique, p = 1/5
      assertEquals(3, q.topocd);
      assertSame(a.lprob.repartitionemp, a.canvas4.courbe2);
      graph2dTest.attendre(q);
      graph2dTest.glisser(q, q.X2xc(q.cursX_X[0]), q.Y2yc(q.Ym), q.X2xc(0.5f), q.Y2yc(q.Ym));
      assertEquals("3.0", a.textField_x.getText());  // F(3) < 0.5 < F(4), borne basse
      graph2dTest.clic(a.buttonSim);
      assertEquals("Simulation", a.buttonSim.getLabel());
    } finally {
      ((Window) a.getParent()).dispose();
    }
  }
}
