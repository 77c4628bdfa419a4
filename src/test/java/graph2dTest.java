import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import org.junit.jupiter.api.Test;

class graph2dTest {
  // laisse le temps au canevas d'etre (re)dessine
  static void attendre(graph2d c) throws Exception {
    for (int i = 0; i < 50 && c.premiere_iteration == 1; i++) Thread.sleep(100);
    Thread.sleep(400);
  }

  static void clic(Button b) {
    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

  static void choisir(Choice c, int i) {
    c.select(i);
    c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getSelectedItem(), ItemEvent.SELECTED));
  }

  // presse en (x0, y0), glisse en (x1, y1) et relache, par les auditeurs du canevas
  static void glisser(Component c, float x0, float y0, float x1, float y1) {
    for (MouseListener l : c.getMouseListeners())
      l.mousePressed(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, Math.round(x0), Math.round(y0), 1, false));
    for (MouseMotionListener l : c.getMouseMotionListeners())
      l.mouseDragged(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, 0, Math.round(x1), Math.round(y1), 1, false));
    for (MouseListener l : c.getMouseListeners())
      l.mouseReleased(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, Math.round(x1), Math.round(y1), 1, false));
  }

  @Test
  void cursorValuesAndPixelsConvertBothWays() {
    graph2d c = new graph2d(null, 0, 0, 5, 0, 1.2f, 300, 20, new double[300], new double[20], 0);
    c.setSize(400, 300);
    c.setEchelle();
    // sans cadre donne, les curseurs sont sur l'axe des x du trace
    c.setCurseurX_X(2.5f, 0);
    c.setCurseurX_Y(0, 0);
    assertEquals(c.X2xc(2.5f), c.cursX_xc[0], 1e-3);
    assertEquals(c.Y2yc(0), c.cursX_yc[0], 1e-3);
    // cadre de Weibull : a de .5 a 2 sur x de 3 a 5, l de .5 a 2 sur y de .6 a 1
    c.cursIndep = 1;
    c.Xmcurs = .5f; c.XMcurs = 2; c.Ymcurs = .5f; c.YMcurs = 2;
    c.XmcursLim = 3; c.XMcursLim = 5; c.YmcursLim = .6f; c.YMcursLim = 1;
    c.setCurseurX_X(1.25f, 0);
    c.setCurseurX_Y(2, 0);
    assertEquals(c.X2xc(4), c.cursX_xc[0], 1e-3);
    assertEquals(c.Y2yc(1), c.cursX_yc[0], 1e-3);
    assertEquals(1.25f, c.xc2Xcurs(c.cursX_xc[0]), 1e-4);
    assertEquals(2, c.yc2Ycurs(c.cursX_yc[0]), 1e-4);
    assertEquals(3.7f, c.xc2X(c.X2xc(3.7f)), 1e-4);
    assertEquals(.3f, c.yc2Y(c.Y2yc(.3f)), 1e-4);
  }
}
