/*
 * Shared helpers for the canvas tests: a wait for painting, plus button, choice and mouse-drag
 * input fed straight to the AWT components or to their listeners.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

class graph2dTest {
  // laisse le temps au canevas d'etre (re)dessine
  static void attendre(graph2d c) throws Exception {
    // Polls up to 50 times at 100 ms while the canvas is still on its first iteration, then allows
    // 400 ms more for the repaint to finish.
    for (int i = 0; i < 50 && c.premiere_iteration == 1; i++) Thread.sleep(100);
    Thread.sleep(400);
  }

  static void clic(Button b) {
    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

  static void choisir(Choice c, int i) {
    c.select(i);
    // Choice.select does not notify item listeners, so the event is dispatched by hand with the
    // newly selected label.
    c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getSelectedItem(), ItemEvent.SELECTED));
  }

  // presse en (x0, y0), glisse en (x1, y1) et relache, par les auditeurs du canevas
  static void glisser(Component c, float x0, float y0, float x1, float y1) {
    // Calls the listeners directly on the calling thread, so the whole press, drag and release is
    // done when the method returns; each event carries one click and no modifiers.
    for (MouseListener l : c.getMouseListeners())
      l.mousePressed(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, Math.round(x0), Math.round(y0), 1, false));
    for (MouseMotionListener l : c.getMouseMotionListeners())
      l.mouseDragged(new MouseEvent(c, MouseEvent.MOUSE_DRAGGED, 0, 0, Math.round(x1), Math.round(y1), 1, false));
    for (MouseListener l : c.getMouseListeners())
      l.mouseReleased(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, Math.round(x1), Math.round(y1), 1, false));
  }
}
