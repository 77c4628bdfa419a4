/*
 * Drives the law-of-large-numbers applet through its buttons, its law choice and its canvas
 * handles. It checks the sample count, which arrays the canvases share, and the histogram and
 * marker rules after a law change.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Window;
import org.junit.jupiter.api.Test;

class lgnTest {
  @Test
  void meansFollowPlusAndStudentHandleSetsDegreesOfFreedom() throws Exception {
    lgn a = (lgn) AppletFrame.open("lgn", 600, 650);
    try {
      graph2dTest.attendre(a.canvas2);
      // One click on plus brings the count to 200; the means canvas widens its X axis to match and
      // plots the running-mean array itself.
      graph2dTest.clic(a.plus);
      assertEquals("200", a.nbdonnees.getText());
      assertEquals(200, a.canvas3.XM, 0);
      assertSame(a.lprobx.cmoyenneemp, a.canvas3.courbe2);
      // Entry 5 of the list is law 8, whose parameter a is set by the handle of canvas2.
      graph2dTest.choisir(a.choiceLoi, 5);
      assertEquals(8, a.lprobx.NumLoi);
      graph2dTest.attendre(a.canvas2);
      graph2d c = a.canvas2;
      // Dragging the first handle to X = 8 must land it exactly there and copy 8 into the law's a;
      // the canvas then draws the law's own density array.
      graph2dTest.glisser(c, c.cursX_xc[0], c.cursX_yc[0], c.X2xcurs(8), c.cursX_yc[0]);
      assertEquals(8, c.cursX_X[0], 0);
      assertEquals(8, a.lprobx.a, 0);
      assertSame(a.lprobx.densite, c.courbe);
      // A new draw brings the count back to 100.
      graph2dTest.clic(a.tirage);
      assertEquals("100", a.nbdonnees.getText());
    } finally {
      ((Window) a.getParent()).dispose();
    }
  }

  @Test
  void lawChangeSetsHistogramCountAndBinomialMarkerStaysOnAWholeNumber() throws Exception {
    lgn a = (lgn) AppletFrame.open("lgn", 600, 650);
    try {
      graph2d c = a.canvas2;
      graph2dTest.attendre(c);
      graph2dTest.choisir(a.choiceLoi, 7);  // Poisson, 10 classes apres les 20 de la normale
      assertEquals(10, c.NBPTS2);
      assertEquals(c.courbe2.length, c.NBPTS2);
      graph2dTest.choisir(a.choiceLoi, 6);  // binomiale, reperes 10 et 20
      assertEquals(20, c.NBPTS2);
      graph2dTest.attendre(c);
      float y = c.Y2yc(c.Ym);
      // Dragged from 20 down to 1.5, the second marker snaps to 1; a release at 0.9 leaves it at
      // 1, its lowest value.
      graph2dTest.glisser(c, c.X2xcurs(20), y, c.X2xcurs(1.5f), y);
      assertEquals(1, c.cursX_X[1], 0);
      graph2dTest.glisser(c, c.X2xcurs(0.9f), y, c.X2xcurs(0.9f), y);  // juste sous 1
      assertEquals(1, c.cursX_X[1], 0);
      // At 10.5 the marker settles on 10, and the first marker reads 5.
      graph2dTest.glisser(c, c.X2xcurs(1.1f), y, c.X2xcurs(10.5f), y);
      assertEquals(10, c.cursX_X[1], 0);
      assertEquals(5, c.cursX_X[0], 1e-5);
    } finally {
      ((Window) a.getParent()).dispose();
    }
  }
}
