/*
 * Interactive applet that keeps a plotting canvas, its text fields and its labels in step while
 * the user moves handles on the canvas or types values. The shared state lives in the canvas
 * arrays cursX_X and cursX_Y, indexed 0 to 6. Each handler writes them through setCurseurX_X or
 * setCurseurX_Y, recomputes the derived entries with Proba, IDCm, IDCM or Condition, refreshes the
 * texts and repaints. Mouse work takes three steps: a press hit-tests the handles in a fixed
 * priority and raises one deplace flag, a drag acts only on that flag, and a release clears every
 * flag. init must run first, because it creates the canvas that every handler reads.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class IDCProbaExact extends Applet {
  /**
   * Chooses the source getParameter reads from: system properties when true, applet parameters
   * otherwise.
   */
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel4 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  FlowLayout flowLayout1 = new FlowLayout();
  /**
   * Created in jbInit; every handler dereferences it, so none may run before init.
   */
  graph2dIDCProbaExact canvas;
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Drag-mode flags. A press sets at most one of them, a drag reads them in a fixed order, and a
   * release clears all five.
   */
  boolean deplaceg = false;
  boolean deplaced = false;
  boolean deplaceh = false;
  boolean deplaceniveau = false;
  boolean deplacefreq = false;
  /**
   * Scale for display rounding: multiplying by 1000, rounding and dividing again keeps three
   * decimal places.
   */
  public float NBCHIFFRES = 1000;
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Label labelres = new Label();
  Panel panel5 = new Panel();
  Panel panel6 = new Panel();
  BorderLayout borderLayout3 = new BorderLayout();
  FlowLayout flowLayout2 = new FlowLayout();
  FlowLayout flowLayout3 = new FlowLayout();
  Label label_alpha = new Label();
  TextField textField_alpha = new TextField();
  Label label_freq = new Label();
  Label label_freqv = new Label();
  TextField textField_xmin = new TextField();
  Label label_xmin = new Label();
  TextField textField_xmax = new TextField();
  Label label_xmax = new Label();
  Button button_tirage = new Button();
  Label label1 = new Label();
  Label amplitude = new Label();

  //Get a parameter value
  public String getParameter(String key, String def) {
    // A non-null value from the chosen source wins; otherwise def is returned, so a missing key
    // never yields null unless def is null.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Construct the applet
  public IDCProbaExact() {
  }

  //Initialize the applet
  public void init() {
    try {
      // An exception from jbInit is printed and swallowed, so the applet can be left holding only
      // the components added before the failure.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception{
    this.setLayout(borderLayout1);
    label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
    label_cpy.setText("Copyright Acme");
    canvas = new graph2dIDCProbaExact(this);
    canvas.addMouseListener(new IDCProbaExact_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new IDCProbaExact_canvas_mouseMotionAdapter(this));
    panel2.setLayout(flowLayout1);
    panel4.setLayout(borderLayout3);
    panel1.setLayout(borderLayout2);
    panel5.setLayout(flowLayout2);
    panel6.setLayout(flowLayout3);
    label_alpha.setText("Nivel");
    // Each default text is set before its listener is attached, so no handler runs during
    // construction and the canvas keeps its own starting positions until the first edit.
    textField_alpha.setText("0.05");
    textField_alpha.addTextListener(new TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_alpha_textValueChanged(e);
      }
    });
    label_freq.setText("frec");
    label_freqv.setText("0.57");
    textField_xmin.setText("100");
    textField_xmin.addTextListener(new TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_xmin_textValueChanged(e);
      }
    });
    label_xmin.setText("n min");
    textField_xmax.setText("120");
    textField_xmax.addTextListener(new TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_xmax_textValueChanged(e);
      }
    });
    textField_xmax.addTextListener(new TextListener() {
      public void textValueChanged(TextEvent e) {
        textField_xmax_textValueChanged(e);
      }
    });
    label_xmax.setText("n max");
    button_tirage.setLabel("Mezclar");
    label1.setText("Amplitud");
    amplitude.setText("0.1 ");
    button_tirage.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button_tirage_actionPerformed(e);
      }
    });
    this.add(panel2, BorderLayout.EAST);
    this.add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    this.add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    this.add(panel4, BorderLayout.SOUTH);
    panel4.add(panel5, BorderLayout.NORTH);
    panel5.add(label_alpha, null);
    panel5.add(textField_alpha, null);
    panel5.add(label_freq, null);
    panel5.add(label_freqv, null);
    panel5.add(label1, null);
    panel5.add(amplitude, null);
    panel4.add(panel6, BorderLayout.SOUTH);
    panel6.add(label_xmin, null);
    panel6.add(textField_xmin, null);
    panel6.add(label_xmax, null);
    panel6.add(textField_xmax, null);
    panel6.add(button_tirage, null);
  }
  //Get Applet information
  public String getAppletInfo() {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }
 void textField_xmax_textValueChanged(TextEvent e) {
    // Both fields are parsed up front, so a value that is not a number in either field stops the
    // handler even when only n max changed.
    try { Float.valueOf(textField_xmin.getText()); Float.valueOf(textField_xmax.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
    // Text that does not parse as a float, such as a half-typed or empty field, returns above
    // before any handle moves, so it leaves the canvas unchanged.
    if     (  (Float.valueOf(textField_xmin.getText()).floatValue() > canvas.Xm )
             &&(Float.valueOf(textField_xmax.getText()).floatValue() -29  > canvas.Xm)
             &&(Float.valueOf(textField_xmax.getText()).floatValue() < canvas.XM)
            )

    {

      // When n max falls below n min, handle 0 is pulled to n max minus 29 and the field is
      // rewritten. Example: n min 100, n max 90 moves handle 0 to 61, and the field shows "61".
      if (Float.valueOf(textField_xmax.getText()).floatValue() <  Float.valueOf(textField_xmin.getText()).floatValue()){
        canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()).floatValue()-29, 0);
        textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
      }
      else {
        canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()).floatValue(), 0);
      }
      canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()).floatValue(), 1);
      // The order matters: handle 4 is computed from handles 0 and 1 just set, and handles 6 and 5
      // are then computed from that new handle 4 and the level in cursX_Y[3].
      canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),4);
      canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
      canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
      // Example: a handle 4 value of 0.56789 gives round(567.89) = 568, shown as 0.568.
      label_freqv.setText(new Float(Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());
      // floor truncates rather than rounds: m = 0.12399 gives floor(123.99) = 123, shown as about
      // 0.123.
      labelres.setText(new Float(1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString());
      amplitude.setText(new Float(Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());

      canvas.repaint();
    }

  }

 void textField_xmin_textValueChanged(TextEvent e) {
  // Text that does not parse in either field returns at once, leaving the canvas as it was.
  try { Float.valueOf(textField_xmin.getText()); Float.valueOf(textField_xmax.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie

  // Accepts n min only strictly above Xm with 29 units of room below XM, and n max only below XM.
  if     ((Float.valueOf(textField_xmin.getText()).floatValue() > canvas.Xm )
           &&(Float.valueOf(textField_xmin.getText()).floatValue() +29 < canvas.XM)
           &&(Float.valueOf(textField_xmax.getText()).floatValue() < canvas.XM)
          )

  {

    canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()).floatValue(), 0);

    // If n max is now below n min, handle 1 is pushed to n min plus 29 and the field is rewritten.
    // Example: n min 130 with n max 120 sets handle 1 to 159, shown as "159".
    if (Float.valueOf(textField_xmax.getText()).floatValue() <  Float.valueOf(textField_xmin.getText()).floatValue()){
      canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()).floatValue()+29, 1);
      textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
      }
    else {
      canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()).floatValue(), 1);
    }
    canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),4);
    canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
    canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
    label_freqv.setText(new Float(Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());
    labelres.setText(new Float(1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString());
    amplitude.setText(new Float(Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());
    canvas.repaint();
  }

 }


 void textField_alpha_textValueChanged(TextEvent e) {
   try { Float.valueOf(textField_alpha.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
   // The level is accepted only strictly inside Ymin..YMax. Handle 3 moves and cursX_X[6] and
   // cursX_X[5] are recomputed for the new level.
   if     (  (Float.valueOf(textField_alpha.getText()).floatValue() > canvas.Ymin )
            &&(Float.valueOf(textField_alpha.getText()).floatValue() < canvas.YMax)
           )

   {

     // Only the level moves here. Handle 4 is not recomputed, so the new bounds 6 and 5 use the
     // existing frequency.
     canvas.setCurseurX_Y(Float.valueOf(textField_alpha.getText()).floatValue(), 3);
     canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
     canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
     amplitude.setText(new Float(Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());
     canvas.repaint();
   }

 }

 void label_freqv_textValueChanged(TextEvent e) {
   // The label text is parsed without a check, and the frequency is accepted only strictly inside
   // Xmin..XMax.
   if     (  (Float.valueOf(label_freqv.getText()).floatValue() > canvas.Xmin )
            &&(Float.valueOf(label_freqv.getText()).floatValue() < canvas.XMax)
           )

   {

     // Handle 4 moves, while handles 5 and 6 keep their values, so the amplitude shown is built
     // from the bounds as they stand.
     canvas.setCurseurX_X(Float.valueOf(label_freqv.getText()).floatValue(), 4);
     amplitude.setText(new Float(Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());
     canvas.repaint();
  }

 }


  void canvas_mouseMoved(MouseEvent e) {

    // Tolerances per scale: delta is 6 model units on the X and Y axes, deltayc is 3 pixels on the
    // screen, and deltath is 0.01 on the level and frequency scales.
    float X=1, Y;
    float  delta=6;
    float  deltayc=3;
    float  deltath=(float)0.01;

    float xc =e.getX();
    float yc=e.getY();

    // The pixel position is converted into each model scale, because each handle is tested on its
    // own axis.
    X=canvas.xc2X(xc);
    float Xfreq=canvas.xc2freqX(xc);
    Y=canvas.yc2Y(yc);
    float Yth=canvas.yc2thY(yc);


    // Handles 0 and 1 are matched on X and within 3 pixels of the Ym baseline. Handle 0 also needs
    // room for the shifted n max inside Xm..0.95*XM. Example: handle 0 at 100 matches X from 94 to
    // 106.
    if (((X>canvas.cursX_X[0]-delta)&&(X<canvas.cursX_X[0]+delta)&&(yc>canvas.Y2yc(canvas.Ym)-deltayc)&&(yc<canvas.Y2yc(canvas.Ym)+deltayc)&&(X+canvas.cursX_X[1]-canvas.cursX_X[0]>canvas.Xm)&&(X+canvas.cursX_X[1]-canvas.cursX_X[0]<canvas.XM*0.95))
       ||((X>canvas.cursX_X[1]-delta)&&(X<canvas.cursX_X[1]+delta)&&(yc>canvas.Y2yc(canvas.Ym)-deltayc)&&(yc<canvas.Y2yc(canvas.Ym)+deltayc))
       ||((X>canvas.cursX_X[2]-delta)&&(X<canvas.cursX_X[2]+delta)&&(Y>canvas.cursX_Y[2]-delta)&&(Y<canvas.cursX_Y[2]+delta))
       ||((X>canvas.cursX_X[3]-delta)&&(X<canvas.cursX_X[3]+delta)&&(Yth>canvas.cursX_Y[3]-deltath)&&(Yth<canvas.cursX_Y[3]+deltath))
 ||((Xfreq>canvas.cursX_X[4]-deltath)&&(Xfreq<canvas.cursX_X[4]+deltath)&&(Y>canvas.cursX_Y[4]-delta)&&(Y<canvas.cursX_Y[4]+delta))
       ) {
        canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
      }
    else canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));



  }

  /**
   * Only the first matching branch runs, so overlapping handles resolve in the order 0, 1, 2, 3,
   * 4. Whether or not a handle is hit, all fields and labels are rewritten from the canvas state
   * afterwards.
   */
  void canvas_mousePressed(MouseEvent e) {

    float X=1, Y=1;
    float delta=6;
    float deltayc=3;
    float deltath=(float)0.01;

    float xc =e.getX();
    float yc=e.getY();
    X=canvas.xc2X(xc);
    float Xfreq=canvas.xc2freqX(xc);
    Y=canvas.yc2Y(yc);
    float Yth=canvas.yc2thY(yc);


         if ((X>canvas.cursX_X[0]-delta)&&(X<canvas.cursX_X[0]+delta)&&(yc>canvas.Y2yc(canvas.Ym)-deltayc)&&(yc<canvas.Y2yc(canvas.Ym)+deltayc)&&(X+canvas.cursX_X[1]-canvas.cursX_X[0]<canvas.XM)) {
               // Handle 1 is set before handle 0 because its new position uses the old handle 0,
               // which keeps the width. Example: 100..120 pressed at 103 becomes 103..123.
               canvas.setCurseurX_X((X+canvas.cursX_X[1]-canvas.cursX_X[0]), 1);
               canvas.setCurseurX_X(X, 0);
               canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)X,(int)canvas.cursX_X[1],(canvas.courbe)),4);
               canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
               canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
               deplaced=true;
             }

        else if ((X>canvas.cursX_X[1]-delta)&&(X<canvas.cursX_X[1]+delta)&&(X>canvas.cursX_X[0]+delta)&&(yc>canvas.Y2yc(canvas.Ym)-deltayc)&&(yc<canvas.Y2yc(canvas.Ym)+deltayc)) {

               // Hitting handle 1 also needs X more than delta past handle 0, so a press near both
               // picks handle 0, and handle 1 cannot be placed on top of it.
               canvas.setCurseurX_X(X, 1);
               canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)X,canvas.courbe),4);
               canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
               canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
               deplaceg=true;
             }

             else if   ((X>canvas.cursX_X[2]-delta)&&(X<canvas.cursX_X[2]+delta)&&(Y>canvas.cursX_Y[2]-delta)&&(Y<canvas.cursX_Y[2]+delta)&&(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)-canvas.cursX_X[4]+canvas.cursX_X[6]>canvas.Xmin)&&(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)+canvas.cursX_X[5]-canvas.cursX_X[4]<canvas.XMax)) {


                   // Handles 6 and 5 are shifted by the change in Proba before handle 4 is
                   // overwritten, because both read the old handle 4. Example: 4 = 0.57, 6 = 0.47,
                   // 5 = 0.67 and a new Proba of 0.60 give 6 = 0.50 and 5 = 0.70, so the amplitude
                   // is unchanged.
                   canvas.setCurseurX_Y(Y, 2);
               canvas.setCurseurX_X(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)-canvas.cursX_X[4]+canvas.cursX_X[6],6);
               canvas.setCurseurX_X(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)+canvas.cursX_X[5]-canvas.cursX_X[4],5);

               canvas.setCurseurX_X(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),4);
               deplaceh=true;
             }
             else  if ((X>canvas.cursX_X[3]-delta)&&(X<canvas.cursX_X[3]+delta)&&(Yth>canvas.cursX_Y[3]-deltath)&&(Yth<canvas.cursX_Y[3]+deltath)&&(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],Yth)>canvas.Xmin)&&(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],Yth)<canvas.XMax)) {
               // The level is accepted only if both bounds recomputed at the new level stay inside
               // Xmin..XMax.
               canvas.setCurseurX_Y(Yth, 3);
                   canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
                   canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
                   deplaceniveau=true;
             }

         else  if ((Xfreq>canvas.cursX_X[4]-deltath)&&(Xfreq<canvas.cursX_X[4]+deltath)&&(Y>canvas.cursX_Y[4]-delta)&&(Y<canvas.cursX_Y[4]+delta)&&(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3])>canvas.Xmin)&&(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3])<canvas.XMax)&&(canvas.Condition(Xfreq,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)<canvas.YM)&&(canvas.Condition(Xfreq,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)>canvas.Ym)) {
               // The frequency handle is accepted only if the bounds stay inside Xmin..XMax and
               // Condition for the new frequency lies inside Ym..YM. That Condition value then
               // becomes handle 2's height.
               canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3]),6);
               canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3]),5);
               canvas.setCurseurX_X(Xfreq,4);
               canvas.setCurseurX_Y(canvas.Condition(Xfreq,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),2);
             deplacefreq=true;
         }
         // Written back as truncated integers, so a handle at 103.7 shows as "103".
         textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
         textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
         label_freqv.setText(new Float(Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());
         labelres.setText(new Float(1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString());
         textField_alpha.setText(new Float(Math.round(canvas.cursX_Y[3]*NBCHIFFRES)/NBCHIFFRES).toString());
         amplitude.setText(new Float(Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());

         canvas.repaint();

  }

  /**
   * With every flag cleared, later drags change nothing until a press hits a handle again,
   * although the amplitude label is still refreshed and the canvas repainted.
   */
  void canvas_mouseReleased(MouseEvent e) {

    deplaceg=false;
    deplaced=false;
    deplaceh=false;
    deplaceniveau=false;
    deplacefreq=false;

    canvas.repaint();

  }

  /**
   * Acts only on the flag raised by the last press. When the new position fails its branch's range
   * checks, the handle stays where it was.
   */
  void canvas_mouseDragged(MouseEvent e) {

    float X=1, Y;
    float delta=6;


    float xc =e.getX();
    float yc=e.getY();

    X=canvas.xc2X(xc);
    float Xfreq=canvas.xc2freqX(xc);
    Y=canvas.yc2Y(yc);
    float Yth=canvas.yc2thY(yc);


    // Moves both ends together while X stays inside Xm..XM and the shifted n max stays below XM.
    // Handle 1 is written first because it needs the old handle 0.
    if ((deplaced)&&(X>canvas.Xm)&&(X<canvas.XM)&&(X+canvas.cursX_X[1]-canvas.cursX_X[0]<canvas.XM))  {
               canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0], 1);
               canvas.setCurseurX_X(X, 0);
               canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)X,(int)canvas.cursX_X[1],canvas.courbe),4);
               canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
               canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
               canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
               textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
               textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
               label_freqv.setText(new Float(Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());
               labelres.setText(new Float(1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString());

             } else if ((deplaceg)&&(X>canvas.Xm)&&(X<canvas.XM)&&(X>canvas.cursX_X[0]+delta)) {

               // n max follows the pointer only while it stays more than delta units past n min,
               // which keeps the two range ends apart.
               canvas.setCurseurX_X(X, 1);
               canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)X,canvas.courbe),4);
               canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
               canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
               textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
               textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
               label_freqv.setText(new Float(Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());
               labelres.setText(new Float(1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString());

               canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));

             }  else if ((deplaceh)&&(Y>canvas.Ym)&&(Y<canvas.YM)&&(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)-canvas.cursX_X[4]+canvas.cursX_X[6]>canvas.Xmin)&&(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)+canvas.cursX_X[5]-canvas.cursX_X[4]<canvas.XMax)) {

               // As on press, handles 6 and 5 shift by the Proba change before handle 4 is
               // replaced, which keeps the amplitude fixed.
               canvas.setCurseurX_Y(Y, 2);
               canvas.setCurseurX_X(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)-canvas.cursX_X[4]+canvas.cursX_X[6],6);
               canvas.setCurseurX_X(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)+canvas.cursX_X[5]-canvas.cursX_X[4],5);
               canvas.setCurseurX_X(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),4);
               canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
               label_freqv.setText(new Float(Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());

             }    else  if ((deplaceniveau)&&(Yth>canvas.Ymin)&&(Yth<canvas.YMax)&&(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],Yth)>canvas.Xmin)&&(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],Yth)<canvas.XMax)) {
               // The level must stay strictly inside Ymin..YMax, and both bounds recomputed at
               // that level must stay inside Xmin..XMax.
               canvas.setCurseurX_Y(Yth, 3);
               canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
               canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
               textField_alpha.setText(new Float(Math.round(canvas.cursX_Y[3]*NBCHIFFRES)/NBCHIFFRES).toString());

               canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));

         }
          else  if ((deplacefreq)&&(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3])<canvas.XMax)&&(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3])>canvas.Xmin)&&(canvas.Condition(Xfreq,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)<canvas.YM)&&(canvas.Condition(Xfreq,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)>canvas.Ym)) {

            // Handles 6 and 5 are computed from the pointer frequency Xfreq, not from the stored
            // handle 4, so they match the value written to handle 4 on the next line.
            canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3]),6);
            canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3]),5);
            canvas.setCurseurX_X(Xfreq,4);
            canvas.setCurseurX_Y(canvas.Condition(Xfreq,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),2);
            canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
            label_freqv.setText(new Float(Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());
        }
        // Runs after every drag, even when no branch moved a handle.
        amplitude.setText(new Float(Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());

        canvas.repaint();


  }

  /**
   * Regenerates the curve and recomputes every value derived from it, keeping the range, the level
   * and handle 2's height.
   */
  void button_tirage_actionPerformed(ActionEvent e) {

            // After the curve is redrawn, cursor 4 takes the proportion Proba gives for the
            // current range on the new courbe, and the bounds are recomputed with it.
            canvas.setCourbe();
            canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),4);
            // Proba is evaluated again inline. It takes the same arguments as the value just
            // stored in handle 4, so the bounds match that handle.
            canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),canvas.cursX_Y[3]),6);
            canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),canvas.cursX_Y[3]),5);

            // The frequency label gets a fresh Proba call rounded to three decimals.
            label_freqv.setText(new Float(Math.round(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)*NBCHIFFRES)/NBCHIFFRES).toString());
            amplitude.setText(new Float(Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());

           canvas.repaint();

  }

}
