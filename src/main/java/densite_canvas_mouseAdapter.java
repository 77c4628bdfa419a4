import java.applet.Applet;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards canvas mouse events to the handlers of lstudent or lweibull, whichever built it.
 * Registered as a mouse listener it gets presses and releases; its subclass
 * densite_canvas_mouseMotionAdapter is registered for moves and drags.
 */
class densite_canvas_mouseAdapter extends MouseAdapter {
  Applet adaptee;

  densite_canvas_mouseAdapter(lstudent adaptee) {
    this.adaptee = adaptee;
  }
  densite_canvas_mouseAdapter(lweibull adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    if (adaptee instanceof lstudent) ((lstudent)adaptee).canvas_mousePressed(e);
    else ((lweibull)adaptee).canvas_mousePressed(e);
  }
  public void mouseReleased(MouseEvent e) {
    if (adaptee instanceof lstudent) ((lstudent)adaptee).canvas_mouseReleased(e);
    else ((lweibull)adaptee).canvas_mouseReleased(e);
  }
  public void mouseMoved(MouseEvent e) {
    if (adaptee instanceof lstudent) ((lstudent)adaptee).canvas_mouseMoved(e);
    else ((lweibull)adaptee).canvas_mouseMoved(e);
  }
  public void mouseDragged(MouseEvent e) {
    if (adaptee instanceof lstudent) ((lstudent)adaptee).canvas_mouseDragged(e);
    else ((lweibull)adaptee).canvas_mouseDragged(e);
  }
}
