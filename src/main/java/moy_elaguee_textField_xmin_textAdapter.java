import java.awt.event.TextEvent;
import java.awt.event.TextListener;

/**
 * Passes each change of the n min field to the applet's handler.
 */
class moy_elaguee_textField_xmin_textAdapter implements TextListener {
  moy_elaguee adaptee;
  moy_elaguee_textField_xmin_textAdapter(moy_elaguee adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_xmin_textValueChanged(e);
  }
}
