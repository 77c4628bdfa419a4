/*
 * Opens the generateur applet. It checks that the text area starts with 30 values over 6 lines,
 * and that setting the count field to 7 and sending the button's action lists 7 values.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Window;
import java.awt.event.ActionEvent;
import org.junit.jupiter.api.Test;

class generateurTest {
  static int count(String text) {
    // Text that is blank after trimming counts as 0 values, because splitting an empty string
    // would give one empty item.
    return text.trim().isEmpty() ? 0 : text.trim().split("\\s+").length;
  }

  @Test
  void listsThirtyValuesThenAsManyAsTyped() throws Exception {
    generateur g = (generateur) AppletFrame.open("generateur", 600, 400);
    try {
      String first = g._ta.getText();
      assertEquals(30, count(first));
      assertEquals(6, first.split("\n").length);
      g.textField1.setText("7");
      g._b.dispatchEvent(new ActionEvent(g._b, ActionEvent.ACTION_PERFORMED, "Sorteo"));
      assertEquals(7, count(g._ta.getText()));
    } finally {
      ((Window) g.getParent()).dispose();
    }
  }
}
