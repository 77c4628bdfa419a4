/**
 * The motion listener of lstudent and lweibull: densite_canvas_mouseAdapter, registered for
 * moves and drags.
 */
class densite_canvas_mouseMotionAdapter extends densite_canvas_mouseAdapter {
  densite_canvas_mouseMotionAdapter(lstudent adaptee) {
    super(adaptee);
  }
  densite_canvas_mouseMotionAdapter(lweibull adaptee) {
    super(adaptee);
  }
}
