/*
 * Opens each of five small applets through AppletFrame and waits for its canvas to be laid out. It
 * then replays typed text and mouse drags on the event thread and checks the parameter fields, the
 * cursors and the drawn density values. Each test keeps its canvas and applet in one-element
 * arrays so that the step lambdas can fill them.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.Applet;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseEvent;
import org.junit.jupiter.api.Test;

/** luniformec, luniformed, lpoisson, lstudent, lweibull and the laws their canvases draw. */
class loisTest {
  /**
   * Lets a step throw checked exceptions; use wraps them so they can pass through invokeAndWait.
   */
  interface Step { void run() throws Exception; }

  // Opens the applet, waits for the canvas's first paint (its scale), runs the steps on the
  // event thread, and closes the window.
  static void use(String name, graph2dbase[] canvas, Step... steps) throws Exception {
    Applet a = AppletFrame.open(name, 600, 420);
    try {
      // The canvas is read by reflection from a field named canvas, which the opened applet must
      // declare.
      canvas[0] = (graph2dbase) a.getClass().getDeclaredField("canvas").get(a);
      // Waits up to 100 × 50 ms for a non-zero canvas width, the sign that the first paint has
      // fixed the scale.
      for (int i = 0; i < 100 && canvas[0].cWidth == 0; i++) Thread.sleep(50);
      // invokeAndWait rethrows a step's failure wrapped in an InvocationTargetException, which
      // fails the test.
      for (Step s : steps) EventQueue.invokeAndWait(() -> {
        try { s.run(); } catch (Exception e) { throw new RuntimeException(e); }
      });
    } finally {
      ((Window) a.getParent()).dispose();
    }
  }

  // Presses at (x0, y0), drags to (x1, y1) and releases there.
  static void drag(Component c, float x0, float y0, float x1, float y1) {
    int[][] at = {{(int) x0, (int) y0}, {(int) x1, (int) y1}, {(int) x1, (int) y1}};
    int[] ids = {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_RELEASED};
    // dispatchEvent sends each event through the component's own processing, so the listeners run
    // synchronously in the order press, drag, release; coordinates are truncated to whole pixels.
    for (int i = 0; i < 3; i++)
      c.dispatchEvent(new MouseEvent(c, ids[i], 0, 0, at[i][0], at[i][1], 1, false));
  }

  @Test
  void luniformecTypingAndDraggingSetTheDensity() throws Exception {
    graph2dbase[] c = new graph2dbase[1];
    luniformec[] u = new luniformec[1];
    use("luniformec", c, () -> {
      // The applet is the canvas's grandparent.
      u[0] = (luniformec) c[0].getParent().getParent();
      assertEquals("1.0", u[0].label_fv.getText());
      aj_modeleTest.type(u[0].textField_a, "1");
      // With a = 1 the density 1 / (b - a) is 0.5, so b starts at 3, which is where the drag below
      // grabs its handle.
      assertEquals("0.5", u[0].label_fv.getText());
      drag(c[0], c[0].X2xc(3), c[0].Y2yc(0), c[0].X2xc(4.5f), c[0].Y2yc(0));
      float b = Float.parseFloat(u[0].textField_b.getText());
      assertEquals(4.5, b, 0.05);
      // The density shown follows the dragged b as 1 / (b - 1).
      assertEquals(1 / (b - 1), Float.parseFloat(u[0].label_fv.getText()), 0.01);
      // the whole value shows, not the width of "1.0"
      assertTrue(u[0].label_fv.getWidth() >= u[0].label_fv.getPreferredSize().width);
      aj_modeleTest.type(u[0].textField_b, "7");
      // A b of 7 is written back as 5, and the density becomes 1 / (5 - 1) = 0.25.
      assertEquals("5", u[0].textField_b.getText());
      assertEquals(0.25f, ((graph2dloi) c[0]).vf);
      // b rejected below a, then a rejected: b's handle keeps its place
      aj_modeleTest.type(u[0].textField_b, "0.5");
      aj_modeleTest.type(u[0].textField_a, "2");
      assertEquals(0.25f, ((graph2dloi) c[0]).vf);
      // a valid b takes a's pending 2 before f(x) is worked out
      aj_modeleTest.type(u[0].textField_b, "4");
      assertEquals("0.5", u[0].label_fv.getText());
      aj_modeleTest.type(u[0].textField_a, "");
    });
  }

  @Test
  void luniformedDraggingNDrawsNBarsOfOneOverN() throws Exception {
    graph2dbase[] c = new graph2dbase[1];
    use("luniformed", c, () -> {
      // Dropping the n handle at 4.5 leaves n at 4: four bars of 0.25 each, with p shown as 0.25.
      drag(c[0], c[0].X2xc(10), c[0].Y2yc(0), c[0].X2xc(4.5f), c[0].Y2yc(0));
      dessin_luniformed d = (dessin_luniformed) c[0];
      assertEquals(4, d.cursX_X[0]);
      assertEquals(4, d.courbe.length);
      assertEquals(0.25, d.courbe[3]);
      assertEquals("0.25", ((luniformed) d.getParent().getParent()).textField_p.getText());
    });
  }

  @Test
  void lpoissonDragRedrawsAndTypingPast20WritesBack20() throws Exception {
    graph2dbase[] c = new graph2dbase[1];
    use("lpoisson", c, () -> {
      dessin_lpoisson d = (dessin_lpoisson) c[0];
      lpoisson p = (lpoisson) d.getParent().getParent();
      // Dragging the λ handle from 1 to 3 writes about 3 into both the field and the cursor.
      drag(d, d.X2xc(1), d.Y2yc(0), d.X2xc(3), d.Y2yc(0));
      assertEquals(3, Float.parseFloat(p.textField_l.getText()), 0.05);
      assertEquals(3, d.cursX_X[0], 0.05);
      aj_modeleTest.type(p.textField_l, "25");
      // 25 is written back as 20; the bar at 20 is then the Poisson (20) probability of 20, which
      // is 0.0888353.
      assertEquals("20", p.textField_l.getText());
      assertEquals(0.0888353, d.courbe[20], 1e-6);
    });
  }

  @Test
  void lstudentTypingAndDraggingNRedrawTheDensity() throws Exception {
    graph2dbase[] c = new graph2dbase[1];
    use("lstudent", c, () -> {
      graph2densitelstudent d = (graph2densitelstudent) c[0];
      lstudent s = (lstudent) d.getParent().getParent();
      // The handle column lies 1.5 units to the right of the end of the X axis.
      float x = d.X2xc(d.XM + 1.5f);
      // A drag from n = 5 to 7.5 sets n to 7.
      drag(d, x, d.Yc2yc(5), x, d.Yc2yc(7.5f));
      assertEquals("7", s.textField_n.getText());
      assertEquals(7, d.cursY_Y[0]);
      double tail7 = d.courbe[0];
      // a press on the handle without a drag sets n, the density and the field
      d.dispatchEvent(new MouseEvent(d, MouseEvent.MOUSE_PRESSED, 0, 0, (int) x, (int) d.Yc2yc(9.5f), 1, false));
      d.dispatchEvent(new MouseEvent(d, MouseEvent.MOUSE_RELEASED, 0, 0, (int) x, (int) d.Yc2yc(9.5f), 1, false));
      assertEquals("9", s.textField_n.getText());
      // More degrees of freedom give a thinner tail at the left end.
      assertTrue(d.courbe[0] < tail7);
      aj_modeleTest.type(s.textField_n, "");
      // An empty field keeps n at 9.
      assertEquals(9, d.cursY_Y[0]);
      aj_modeleTest.type(s.textField_n, "1");
      // With n = 1 the centre value is 1 / π, and the left tail is more than twice as high as for
      // n = 7.
      assertEquals(1 / Math.PI, d.courbe[d.NBPTS / 2], 1e-6);
      assertTrue(d.courbe[0] > 2 * tail7);
    });
  }

  @Test
  void lweibullDraggingThePointAndTypingOutOfRange() throws Exception {
    graph2dbase[] c = new graph2dbase[1];
    use("lweibull", c, () -> {
      graph2densitelweibull d = (graph2densitelweibull) c[0];
      lweibull w = (lweibull) d.getParent().getParent();
      // Dragging the point from (1.5, 1.5) to (2, 1) sets the shape to about 2 and the scale to
      // about 1.
      drag(d, d.Xca2xc(1.5f), d.Ycl2yc(1.5f), d.Xca2xc(2), d.Ycl2yc(1));
      assertEquals(2, Float.parseFloat(w.textField_a.getText()), 0.05);
      assertEquals(1, Float.parseFloat(w.textField_l.getText()), 0.05);
      double a = d.cursX_Y[0], l = d.cursX_Y[1];
      // Point 40 is x = 1, where the expected value is a l e^(-l).
      assertEquals(a * l * Math.exp(-l), d.courbe[40], 1e-6);  // x = 1
      aj_modeleTest.type(w.textField_a, "0.1");
      // 0.1 is written back as 0.5.
      assertEquals("0.5", w.textField_a.getText());
      assertEquals(0.5f, d.cursX_Y[0]);
      aj_modeleTest.type(w.textField_a, "");
      // An empty a followed by a lone minus for l leaves the shape cursor at 0.5.
      aj_modeleTest.type(w.textField_l, "-");
      assertEquals(0.5f, d.cursX_Y[0]);
    });
  }
}
