/*
 * Passes each text change of field a to luniformec.textField_a_textValueChanged, which repositions
 * handle a.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class luniformec_textField_a_textAdapter implements TextListener {
  luniformec adaptee;

  luniformec_textField_a_textAdapter(luniformec adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_a_textValueChanged(e);
  }
}
