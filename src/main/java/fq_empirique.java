/*
 * An AWT applet that shows a graph2dfq_empirique canvas above two rows of controls. It keeps range
 * cursors 0 and 1 on the canvas in step with the nmin and nmax text fields, and shows cursor 2's
 * position and canvas.ordonnee in two labels. Text edits clamp and apply the range, then reset
 * cursor 2 to 0. A mouse press picks which cursor to drag by hit-testing handles near the axis, a
 * drag moves it within its limits, and a release clears the drag flags. The canvas is only created
 * in jbInit, so init must run before any handler fires.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class fq_empirique extends Applet {

  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
  Label lespace = new Label("");

  graph2dfq_empirique canvas ;

  /**
   * Drag flags: deplaced is set when a press grabs cursor 0, deplaceg for cursor 1 and deplace3
   * for cursor 2; mouseReleased clears all three.
   */
  boolean deplaceg=false;
  boolean deplaced=false;
  boolean deplace3=false;

  public float NBCHIFFRES = (float) 10.0;
  Label label_cpy = new Label();
  /**
   * Pixel offset added to canvas.Y2yc(Ym) in every hit test, so the grab zone for cursors 0 and 1
   * lies 30 pixels further down the canvas than the Ym point.
   */
  public int DistAxes1Et2 = 30;
  FlowLayout flowLayout2 = new FlowLayout();
  BorderLayout borderLayout1 = new BorderLayout();
  Panel panel4 = new Panel();
  Panel panel5 = new Panel();
  Label label_abs = new Label("Al punto");
  Label label_ord = new Label("la f. c. vale");
  Label label_ordv = new Label("0.00");
  Label label_absv = new Label("0.50");
  TextField textField_nmax = new TextField(5);
  Label label_nmax = new Label("   nmax");
  TextField textField_nmin = new TextField(5);
  Button button_tirage = new Button("Mezclar");
  Label label_nmin = new Label("   nmin");
  GridLayout gridLayout1 = new GridLayout();

  //Construct the applet
  public fq_empirique() {
  }

  //Initialize the applet
  public void init() {
    // A failure during layout is only printed; the applet keeps whatever components were already
    // added.
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception
  {
    setLayout(new BorderLayout());
    label_cpy.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 8));
    label_cpy.setText("Copyright Exemplum");

    canvas = new graph2dfq_empirique(this);// canvas principal
    canvas.addMouseListener(new fq_empirique_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new fq_empirique_canvas_mouseMotionAdapter(this));
    panel1.setLayout(borderLayout1);
    textField_nmax.addTextListener(new fq_empirique_textField_nmax_textAdapter(this));
    textField_nmax.setText("125");
    textField_nmax.addTextListener(new fq_empirique_textField_nmax_textAdapter(this));
    textField_nmin.addTextListener(new fq_empirique_textField_nmin_textAdapter(this));
    textField_nmin.setText("85");
    textField_nmin.addTextListener(new fq_empirique_textField_nmin_textAdapter(this));

    button_tirage.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button_tirage_actionPerformed(e);
      }
    });
    // Two rows, one column: panel5 (position and value readout) on top, panel4 (nmin, nmax and
    // button) below.
    gridLayout1.setColumns(1);
    gridLayout1.setRows(2);
    // ajout des objets au panel central
    panel1.add(canvas, BorderLayout.CENTER);
    add(panel1,BorderLayout.CENTER);
    // ajout des objets du panel nord
    panel3.setLayout(flowLayout2);
    panel3.add(label_cpy, null);
    add(panel3,BorderLayout.NORTH);
    // ajouts des objets au panel sud
    panel2.setLayout(gridLayout1);
    add(panel2, BorderLayout.SOUTH);
    panel2.add(panel5, null);
    panel5.add(label_abs, null);
    panel5.add(label_absv, null);
    panel5.add(label_ord, null);
    panel5.add(label_ordv, null);
    panel2.add(panel4, null);
    panel4.add(label_nmin, null);
    panel4.add(textField_nmin, null);
    panel4.add(label_nmax, null);
    panel4.add(textField_nmax, null);
    panel4.add(button_tirage, null);

  }

  void textField_nmax_textValueChanged(TextEvent e) {
    // Both fields must parse; while either is empty or half typed, the handler returns without
    // touching the canvas.
    try { Float.valueOf(textField_nmax.getText()); Float.valueOf(textField_nmin.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
    // nmax is applied only when nmin ≤ nmax ≤ canvas.XM, e.g. nmin 85 and nmax 125 pass when XM is
    // at least 125.
    if (Float.valueOf(textField_nmax.getText()).floatValue() >= Float.valueOf(textField_nmin.getText()).floatValue() && Float.valueOf(textField_nmax.getText()).floatValue ()<=canvas.XM)
      canvas.setCurseurX_X(Float.valueOf(textField_nmax.getText()).floatValue(),1);
    // This clamp runs even if the test above rejected the value: typing 300 sets the field and
    // cursor 1 to 216.
    if (Float.valueOf(textField_nmax.getText()).floatValue() > 216 )
    {
      textField_nmax.setText ("216");
      canvas.setCurseurX_X(216,1);
    }
    // Any range edit resets cursor 2 to 0; canvas.ordonnee is read only after that reset call.
    canvas.setCurseurX_X(0,2);
    label_absv.setText("0");label_ordv.setText(""+canvas.ordonnee);
    // Cursor 0 is re-applied from the nmin field after the cursor 2 reset.
    canvas.setCurseurX_X(Float.valueOf(textField_nmin.getText()).floatValue(),0);
    canvas.repaint();
  }

  void textField_nmin_textValueChanged(TextEvent e) {
    try { Float.valueOf(textField_nmin.getText()); Float.valueOf(textField_nmax.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
    // nmin is applied only when 1 ≤ nmin ≤ nmax; a value below 1 is replaced by 1 in both the
    // cursor and the field.
    if (Float.valueOf(textField_nmin.getText()).floatValue() >=1 && Float.valueOf(textField_nmin.getText()).floatValue() <=Float.valueOf(textField_nmax.getText()).floatValue())
      canvas.setCurseurX_X(Float.valueOf(textField_nmin.getText()).floatValue(),0);
    if (Float.valueOf(textField_nmin.getText()).floatValue() < 1)
    {
      canvas.setCurseurX_X(1,0);
      textField_nmin.setText("1");
    }
    canvas.setCurseurX_X(0,2);
    label_absv.setText("0");label_ordv.setText(""+canvas.ordonnee);
    canvas.setCurseurX_X(Float.valueOf(textField_nmax.getText()).floatValue(),1);
    canvas.repaint();
  }

  /**
   * Shows the move pointer when the mouse is over a handle. Cursors 0 and 1 match within 3 axis
   * units (xc2X) and 3 pixels of the handle row; cursor 2 uses xc2Xq with a 0.05 tolerance on the
   * row for Ym+0.1. Example: cursor 0 at 85 and pointer X 86.5 match, since 82 < 86.5 < 88.
   */
  void canvas_mouseMoved(MouseEvent e) {
    float X = 1;float delta = 3;
    float deltayc = 3;
    float deltaq = (float) 0.05;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas.xc2X(xc);
    float Xq = canvas.xc2Xq(xc);
    // Cursor 1 also requires X > cursX_X[0]+3, so where the two handles overlap the grab goes to
    // cursor 0.
    if ((X > canvas.cursX_X[0]-delta) && (X < canvas.cursX_X[0]+delta) && (yc > canvas.Y2yc(canvas.Ym)-deltayc+DistAxes1Et2) && (yc < canvas.Y2yc(canvas.Ym)+deltayc+DistAxes1Et2)&& X>= 1 && X<= canvas.cursX_X[1]
       || (X > canvas.cursX_X[1]-delta) && (X < canvas.cursX_X[1]+delta) && (X> canvas.cursX_X[0]+delta) && (yc > canvas.Y2yc(canvas.Ym)-deltayc+DistAxes1Et2) && (yc < canvas.Y2yc(canvas.Ym)+deltayc+DistAxes1Et2)&& X>= canvas.cursX_X[0] && X<= canvas.XM
       || (Xq > canvas.cursX_X[2]-deltaq) && (Xq < canvas.cursX_X[2]+deltaq) && (yc > canvas.Y2yc(canvas.Ym+(float)0.1)-deltayc+DistAxes1Et2) && (yc < canvas.Y2yc(canvas.Ym+(float)0.1)+deltayc+DistAxes1Et2) && Xq>= canvas.Xmq && Xq<= canvas.XMq) canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
    else
      canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  void canvas_mousePressed(MouseEvent e) {
    float X = 1;float delta = 3;
    float deltayc = 3;
    float deltaq = (float) 0.05;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas.xc2X(xc);
    float Xq = canvas.xc2Xq(xc);
    // Same hit tests as canvas_mouseMoved, checked in the order 0, 1, 2; the first match snaps
    // that cursor to the pointer and sets its drag flag.
    if ((X > canvas.cursX_X[0]-delta) && (X < canvas.cursX_X[0]+delta) && (yc > canvas.Y2yc(canvas.Ym)-deltayc+DistAxes1Et2) && (yc < canvas.Y2yc(canvas.Ym)+deltayc+DistAxes1Et2)&& X>= 1 && X<= canvas.cursX_X[1])
    {
      canvas.setCurseurX_X(X,0);
      deplaced=true;
      // The fields show truncated integers, e.g. a cursor at 85.7 appears as 85.
      textField_nmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
      textField_nmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
    }
    else if ((X > canvas.cursX_X[1]-delta) && (X < canvas.cursX_X[1]+delta) && (X> canvas.cursX_X[0]+delta) && (yc > canvas.Y2yc(canvas.Ym)-deltayc+DistAxes1Et2) && (yc < canvas.Y2yc(canvas.Ym)+deltayc+DistAxes1Et2)&& X>= canvas.cursX_X[0] && X<= canvas.XM)
    {
      canvas.setCurseurX_X(X,1);
      deplaceg = true;
      textField_nmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
      textField_nmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
    }
    else if ((Xq > canvas.cursX_X[2]-deltaq) && (Xq < canvas.cursX_X[2]+deltaq) && (yc > canvas.Y2yc(canvas.Ym+(float)0.1)-deltayc+DistAxes1Et2) && (yc < canvas.Y2yc(canvas.Ym+(float)0.1)+deltayc+DistAxes1Et2) && Xq>= canvas.Xmq && Xq<= canvas.XMq)
    {
      canvas.setCurseurX_Xq(Xq,2);
      deplace3 = true;
      // Rounds to three decimals: 0.12345 gives round(123.45) = 123, shown as 0.123.
      label_absv.setText(""+Math.round(canvas.cursX_X[2]*1000)/1000.0f);
      label_ordv.setText(""+ (float)canvas.ordonnee);
    }
    canvas.repaint();
  }

  void canvas_mouseReleased(MouseEvent e) {
    canvas.repaint();
    // Only the range cursors are written back to the text fields on release; cursor 2 only updates
    // the labels.
    if (deplaceg|deplaced)
    {
      textField_nmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
      textField_nmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
    }
    deplaceg=false;deplaced=false;deplace3=false;
  }

  void canvas_mouseDragged(MouseEvent e) {
    float X = 1;
    float xc = e.getX();
    float yc = e.getY();
    X = canvas.xc2X(xc);
    float Xq = canvas.xc2Xq(xc);
    // A drag moves the grabbed cursor only while the pointer stays in its range: [1, cursX_X[1]]
    // for cursor 0, [cursX_X[0], XM] for cursor 1, [Xmq, XMq] for cursor 2. Outside that range the
    // cursor stays at its last position.
    if (deplaced && X>= 1 && X<= canvas.cursX_X[1])
    {
      canvas.setCurseurX_X(X,0);
      canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
      textField_nmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
      textField_nmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
    }
    else if (deplaceg && X>= canvas.cursX_X[0] && X<= canvas.XM)
    {
      canvas.setCurseurX_X(X,1);
      canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));

      textField_nmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
      textField_nmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
    }
    else if (deplace3 && Xq>= canvas.Xmq && Xq<= canvas.XMq)
    {
      canvas.setCurseurX_Xq(Xq,2);
      canvas.setCursor(new Cursor(Cursor.MOVE_CURSOR));
      label_absv.setText(""+Math.round(canvas.cursX_X[2]*1000)/1000.0f);
      label_ordv.setText(""+ canvas.ordonnee);
    }
    canvas.repaint();
  }

  void button_tirage_actionPerformed(ActionEvent e) {
    // Cursor 2 is reset before canvas.setCourbe, and ordonnee is read after setCourbe returns.
    canvas.setCurseurX_X(0, 2);
    label_absv.setText("0");
    canvas.setCourbe();
    label_ordv.setText(""+canvas.ordonnee);
    canvas.repaint();
  }
}
