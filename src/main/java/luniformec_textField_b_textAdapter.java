/*
 * Passes each text change of field b to luniformec.textField_b_textValueChanged, which repositions
 * handle b.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class luniformec_textField_b_textAdapter implements TextListener {
  luniformec adaptee;

  luniformec_textField_b_textAdapter(luniformec adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_b_textValueChanged(e);
  }
}
