/*
 * Passes each text change of the nmin field on to the applet's nmin handler, which validates and
 * clamps the value.
 */
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

class t_chideuxcontingence_textField_xmin_textAdapter implements TextListener  {
	t_chideuxcontingence adaptee;

	t_chideuxcontingence_textField_xmin_textAdapter(t_chideuxcontingence adaptee)  {
		this.adaptee = adaptee;
	}
	public void textValueChanged(TextEvent e) {
		adaptee.textField_xmin_textValueChanged(e);
	}
}
