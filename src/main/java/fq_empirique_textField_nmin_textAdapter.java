/*
 * Passes each text change in the nmin field to fq_empirique, which parses, clamps and applies it.
 */
import java.awt.event.TextEvent;

class fq_empirique_textField_nmin_textAdapter implements java.awt.event.TextListener {
  fq_empirique adaptee;

  fq_empirique_textField_nmin_textAdapter(fq_empirique adaptee) {
    this.adaptee = adaptee;
  }
  public void textValueChanged(TextEvent e) {
    adaptee.textField_nmin_textValueChanged(e);
  }
}
