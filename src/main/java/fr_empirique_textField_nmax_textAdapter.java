/*
 * Forwards each text change of the nmax field to fr_empirique, which reparses both fields and
 * rebuilds the data.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class fr_empirique_textField_nmax_textAdapter implements TextListener {
  fr_empirique adaptee;

  fr_empirique_textField_nmax_textAdapter(fr_empirique adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_nmax_textValueChanged(e);
  }
}
