/**
 * The motion listener of lstudent and lweibull: densiteExponen_canvas_mouseAdapter, registered for
 * moves and drags.
 */
class densiteExponen_canvas_mouseMotionAdapter extends densiteExponen_canvas_mouseAdapter {
  densiteExponen_canvas_mouseMotionAdapter(lstudent adaptee) {
    super(adaptee);
  }
  densiteExponen_canvas_mouseMotionAdapter(lweibull adaptee) {
    super(adaptee);
  }
}
