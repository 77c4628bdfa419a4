/*
 * Routes a choice list's ItemEvent to choiceLoi_itemStateChanged on whichever of three applet
 * types built the adapter. The field is typed as Applet, so itemStateChanged tests aj_continu,
 * then lgn, and treats anything else as quantilehisto.
 */
import java.applet.Applet;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Sends the law list's changes to choiceLoi_itemStateChanged of the applet that built it.
 */
class simulation_choiceLoi_itemAdapter implements ItemListener {
  Applet adaptee;

  simulation_choiceLoi_itemAdapter(aj_continu adaptee) {
    this.adaptee = adaptee;
  }
  simulation_choiceLoi_itemAdapter(lgn adaptee) {
    this.adaptee = adaptee;
  }
  simulation_choiceLoi_itemAdapter(quantilehisto adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    // The order of the tests does not matter here, because each constructor stores exactly one of
    // the three types.
    if (adaptee instanceof aj_continu) ((aj_continu)adaptee).choiceLoi_itemStateChanged(e);
    else if (adaptee instanceof lgn) ((lgn)adaptee).choiceLoi_itemStateChanged(e);
    else ((quantilehisto)adaptee).choiceLoi_itemStateChanged(e);
  }
}
