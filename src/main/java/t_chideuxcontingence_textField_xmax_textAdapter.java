/*
 * Passes each text change of the nmax field on to the applet's nmax handler, which validates and
 * clamps the value.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class t_chideuxcontingence_textField_xmax_textAdapter implements TextListener  {
	t_chideuxcontingence adaptee;

	t_chideuxcontingence_textField_xmax_textAdapter(t_chideuxcontingence adaptee)  {
		this.adaptee = adaptee;
	}
	public void textValueChanged(TextEvent e) {
		adaptee.textField_xmax_textValueChanged(e);
	}
}
