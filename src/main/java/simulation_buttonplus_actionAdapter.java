/*
 * Routes a button's ActionEvent to buttonplus_actionPerformed on the applet that built the
 * adapter. The constructor that was called fixes the target, and actionPerformed chooses the cast
 * with an instanceof test.
 */
import java.applet.Applet;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the "+ 100" button's clicks to buttonplus_actionPerformed of the applet that built it.
 */
class simulation_buttonplus_actionAdapter implements ActionListener {
  Applet adaptee;

  simulation_buttonplus_actionAdapter(aj_continu adaptee) {
    this.adaptee = adaptee;
  }
  simulation_buttonplus_actionAdapter(quantilehisto adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    // The else branch casts to quantilehisto, which holds because the two constructors are the
    // only places the field is set.
    if (adaptee instanceof aj_continu) ((aj_continu)adaptee).buttonplus_actionPerformed(e);
    else ((quantilehisto)adaptee).buttonplus_actionPerformed(e);
  }
}
