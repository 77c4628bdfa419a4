/*
 * Applet that shows a drawing canvas with a strip of text fields and labels below it, and keeps
 * those widgets in step with the cursors drawn on the canvas. Text edits, mouse press, drag and
 * release on the canvas, and the Mezclar button all write into the canvas's cursX_X and cursX_Y
 * arrays through setCurseurX_X and setCurseurX_Y. They then recompute the dependent entries with
 * Proba, IDCm, IDCM or Condition, refresh the labels and repaint. A press sets at most one of five
 * deplace flags, later drags act only on that flag, and release clears all of them. Entry 4 of
 * cursX_X must be stored before entries 6 and 5 are recomputed, because those calls read it.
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

public class IDCProbaAsymptotique extends Applet
{
  /**
   * When true, getParameter reads JVM system properties instead of applet parameters; nothing in
   * this class sets it to true.
   */
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel4 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  FlowLayout flowLayout1 = new FlowLayout();
  /**
   * Shared model and view: every handler below reads and writes its cursX_X and cursX_Y arrays and
   * its bounds, then calls repaint.
   */
  graph2dIDCProbaAsymptotique canvas;
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Drag-mode flags. canvas_mousePressed sets at most one of them through its else-if chain,
   * canvas_mouseDragged uses whichever is set, and canvas_mouseReleased clears all five.
   */
  boolean deplaceg=false;
  boolean deplaced=false;
  boolean deplaceh=false;
  boolean deplaceniveau=false;
  boolean deplacefreq=false;
  /**
   * Values are shown as Math.round(v*NBCHIFFRES)/NBCHIFFRES; for example 0.5714 becomes 571/1000 =
   * 0.571.
   */
  public float NBCHIFFRES=1000;  //facteur d'arrondi (1000 = 3 chiffres apres la virgule)
  Panel panel3 = new Panel();
  Label label_cpy = new Label();
  Label labelres=new Label();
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
  //Construct the applet
  public IDCProbaAsymptotique() { }

  //Get a parameter value
  public String getParameter(String key, String def) {
    // A parameter that is absent, or found by neither lookup, falls back to def; the applet lookup
    // is called twice when the parameter is present.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

  //Initialize the applet
  public void init() {
    // Any exception from jbInit is only printed, so the applet keeps running with whatever
    // components were built before the failure.
    try { jbInit();                   }catch(Exception e) { e.printStackTrace();                   }
  }

  //Component initialization
  private void jbInit() throws Exception
  {
    setLayout(borderLayout1);
    label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
    label_cpy.setText("Copyright Labora");
    // The canvas gets a reference to this applet, and the two adapters route canvas mouse events
    // back into the canvas_mouse* handlers below.
    canvas = new graph2dIDCProbaAsymptotique(this);
    canvas.addMouseListener(new IDCProbaAsymptotique_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new IDCProbaAsymptotique_canvas_mouseMotionAdapter(this));
    panel2.setLayout(flowLayout1);
    panel4.setLayout(borderLayout3);
    panel1.setLayout(borderLayout2);
    panel5.setLayout(flowLayout2);
    panel6.setLayout(flowLayout3);
    label_alpha.setText("Nivel");
    // jbInit itself does not send these starting texts (0.05, 100, 140, 0.57, 0.1) to the canvas;
    // they only change when a handler rewrites them.
    textField_alpha.setText("0.05");
    textField_alpha.addTextListener(new TextListener()
    {
	  public void textValueChanged(TextEvent e)
	  {
	    textField_alpha_textValueChanged(e);
	  }
    });
    label_freq.setText("frec");
    label_freqv.setText("0.57");
    textField_xmin.setText("100");
    textField_xmin.addTextListener(new TextListener()
    {
	  public void textValueChanged(TextEvent e)
	  {
	    textField_xmin_textValueChanged(e);
	  }
    });
    label_xmin.setText("n min");
    textField_xmax.setText("140");
    textField_xmax.addTextListener(new TextListener()
    {
	  public void textValueChanged(TextEvent e)
	  {
	    textField_xmax_textValueChanged(e);
	  }
    });
    textField_xmax.addTextListener(new TextListener()
    {
	  public void textValueChanged(TextEvent e)
	  {
	    textField_xmax_textValueChanged(e);
	  }
    });
    label_xmax.setText("n max");
    // The button regenerates the canvas curve through button_tirage_actionPerformed.
    button_tirage.setLabel("Mezclar");
    label1.setText("Amplitud");
    amplitude.setText("0.1 ");
    button_tirage.addActionListener(new ActionListener()
    {
	  public void actionPerformed(ActionEvent e)
	  {
        button_tirage_actionPerformed(e);
	  }
    });
    // Components are added after all listeners and texts are set, so the layout is complete before
    // the applet is first shown.
    add(panel2, BorderLayout.EAST);
    add(panel1, BorderLayout.CENTER);
    panel1.add(canvas, BorderLayout.CENTER);
    add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    add(panel4, BorderLayout.SOUTH);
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

  /**
   * Non-numeric text in either field, including an empty field while typing, is ignored: the
   * handler returns before any cursor changes.
   */
  void textField_xmax_textValueChanged(TextEvent e)
  {
      try { Float.valueOf(textField_xmin.getText()); Float.valueOf(textField_xmax.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
      // The edit is accepted only if n min is above Xm, n max minus 29 is above Xm, and n max is
      // below XM; otherwise the canvas and the labels stay as they were. With the defaults 100 and
      // 140, the check is 100>Xm, 111>Xm and 140<XM.
      if (Float.valueOf(textField_xmin.getText()).floatValue()>canvas.Xm && Float.valueOf(textField_xmax.getText()).floatValue()-29>canvas.Xm && Float.valueOf(textField_xmax.getText()).floatValue()<canvas.XM)
      {
          // If the new n max falls below n min, n min is pulled down to n max - 29 and its field
          // is rewritten, so the range stays ordered; for example, typing 90 while n min is 100
          // sets n min to 61.
          if (Float.valueOf(textField_xmax.getText()).floatValue()<Float.valueOf(textField_xmin.getText()).floatValue())
          {
              canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()).floatValue()-29,0);
              textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
          } else  canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()).floatValue(),0);
          canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()).floatValue(),1);
          // Proba over the new range is stored in entry 4 first, because the IDCm and IDCM calls
          // on the next two lines read cursX_X[4] as their frequency argument.
          canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),4);
          canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
          canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
          // The frequency is rounded to three decimals, while labelres uses floor and so
          // truncates; for example, 0.9876 shows as 0.987.
          label_freqv.setText(new Float(Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());
          labelres.setText(new Float(1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString());
          // Amplitude is the width between entries 5 and 6, rounded to three decimals.
          amplitude.setText(new Float(Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());
          canvas.repaint();
      }

  }

  /**
   * Mirror of the n max handler, with the 29 gap applied upward: if n max ends up below the typed
   * n min, n max is pushed to n min + 29 and its field is rewritten. Text that does not parse as a
   * number, including an empty field, returns without any change.
   */
  void textField_xmin_textValueChanged(TextEvent e)
  {
      try { Float.valueOf(textField_xmin.getText()); Float.valueOf(textField_xmax.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
      // The accepted range requires n min + 29 below XM, so that room is left for the pushed-up n
      // max.
      if (Float.valueOf(textField_xmin.getText()).floatValue()>canvas.Xm && Float.valueOf(textField_xmin.getText()).floatValue()+29<canvas.XM && Float.valueOf(textField_xmax.getText()).floatValue()<canvas.XM)
      {
          // Entry 0 is set before the comparison below, so a pushed n max is computed from the new
          // n min.
          canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()).floatValue(),0);
          if (Float.valueOf(textField_xmax.getText()).floatValue()<Float.valueOf(textField_xmin.getText()).floatValue())
          {
              canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()).floatValue()+29,1);
              textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
          } else  canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()).floatValue(),1);
          canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),4);
          canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
          canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
          label_freqv.setText(new Float(Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());
          labelres.setText(new Float(1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString());
          amplitude.setText(new Float(Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());
          canvas.repaint();
      }
  }

  void textField_alpha_textValueChanged(TextEvent e)
  {
      try { Float.valueOf(textField_alpha.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
      // Only values strictly between Ymin and YMax are taken; the typed level goes into
      // cursX_Y[3], and the range is recomputed with it.
      if (Float.valueOf(textField_alpha.getText()).floatValue()>canvas.Ymin && Float.valueOf(textField_alpha.getText()).floatValue()<canvas.YMax)
      {
          // Entry 4 (the frequency) is not recomputed here, because a change of level only moves
          // the bounds in entries 6 and 5.
          canvas.setCurseurX_Y(Float.valueOf(textField_alpha.getText()).floatValue(),3);
          canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
          canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
          amplitude.setText(new Float(Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());
          canvas.repaint();
      }
  }
  void label_freqv_textValueChanged(TextEvent e)
  {
      if (Float.valueOf(label_freqv.getText()).floatValue()>canvas.Xmin && Float.valueOf(label_freqv.getText()).floatValue()<canvas.XMax)
      {
          canvas.setCurseurX_X(Float.valueOf(label_freqv.getText()).floatValue(),4);
          amplitude.setText(new Float(Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());
          canvas.repaint();
      }
  }

/**
 * Changes the mouse pointer to a hand whenever it hovers within reach of one of the cursors that
 * canvas_mousePressed can grab, using the same tolerances as the press handler.
 */
void canvas_mouseMoved(MouseEvent e)
{
    float X=1;
    // delta is compared against X and Y, which are canvas data coordinates from xc2X and yc2Y, not
    // pixels; only deltayc is in screen pixels.
    float delta=6;   //tolerance de selection des curseurs
    float deltayc=3;  //tolerance verticale (ecran) pour les curseurs 0 et 1
    float deltath=0.01F;  //tolerance pour les curseurs 3 et 4
    float xc=e.getX();
    float yc=e.getY();
    X=canvas.xc2X(xc);
    float Xfreq=canvas.xc2freqX(xc);
    float Y=canvas.yc2Y(yc);
    float Yth=canvas.yc2thY(yc);
    // The cursor 0 test also requires that shifting the whole range would keep its upper end
    // between Xm and 0.95*XM. The remaining tests check cursor 1 on the Ym baseline, cursor 2 in
    // X/Y, cursor 3 against the level scale Yth, and cursor 4 against the frequency scale Xfreq.
    if ((X>canvas.cursX_X[0]-delta && X<canvas.cursX_X[0]+delta && yc>canvas.Y2yc(canvas.Ym)-deltayc && yc<canvas.Y2yc(canvas.Ym)+deltayc) && (X+canvas.cursX_X[1]-canvas.cursX_X[0]>canvas.Xm && X+canvas.cursX_X[1]-canvas.cursX_X[0]<canvas.XM*0.95)   ||(X>canvas.cursX_X[1]-delta && X<canvas.cursX_X[1]+delta && yc>canvas.Y2yc(canvas.Ym)-deltayc && yc<canvas.Y2yc(canvas.Ym)+deltayc)||    (X>canvas.cursX_X[2]-delta && X<canvas.cursX_X[2]+delta && Y>canvas.cursX_Y[2]-delta && Y<canvas.cursX_Y[2]+delta)   || (X>canvas.cursX_X[3]-delta && X<canvas.cursX_X[3]+delta && Yth>canvas.cursX_Y[3]-deltath && Yth<canvas.cursX_Y[3]+deltath)||(Xfreq>canvas.cursX_X[4]-deltath && Xfreq<canvas.cursX_X[4]+deltath && Y>canvas.cursX_Y[4]-delta && Y<canvas.cursX_Y[4]+delta))
    {
        canvas.setCursor(new Cursor(Cursor.HAND_CURSOR) );
    }
    else canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

}


  /**
   * Hit-tests the cursors in a fixed order and takes the first match: 0, 1, 2, 3, then 4. It
   * applies that cursor's move at once, records the drag mode in one flag, and finally rewrites
   * every field and label from the canvas state, even when nothing was hit.
   */
  void canvas_mousePressed(MouseEvent e)
  {
      float X=1;
      float delta=6;   //tolerance de selection des curseurs
      float deltayc=3;  //tolerance verticale (ecran) pour les curseurs 0 et 1
      float deltath=0.01F;  //tolerance pour les curseurs 3 et 4
      float xc=e.getX();
      float yc=e.getY();
      X=canvas.xc2X(xc);
      float Xfreq=canvas.xc2freqX(xc);
      float Y=canvas.yc2Y(yc);
      float Yth=canvas.yc2thY(yc);

      // Grabbing cursor 0 moves the whole range and keeps its width. Entry 1 is set before entry 0
      // because its new value X+[1]-[0] needs the old [0]; with [0]=100, [1]=140 and X=105, entry
      // 1 becomes 145.
      if (X>canvas.cursX_X[0]-delta && X<canvas.cursX_X[0]+delta && yc>canvas.Y2yc(canvas.Ym)-deltayc && yc<canvas.Y2yc(canvas.Ym)+deltayc && X+canvas.cursX_X[1]-canvas.cursX_X[0]<canvas.XM )
      {
          canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0],1);
          canvas.setCurseurX_X(X,0);
          canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)X,(int)canvas.cursX_X[1],canvas.courbe),4);
          canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
          canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
          deplaced=true;
      }
      else if (X>canvas.cursX_X[1]-delta && X<canvas.cursX_X[1]+delta && X>canvas.cursX_X[0]+delta  && X>canvas.cursX_X[0]+30 && yc>canvas.Y2yc(canvas.Ym)-deltayc && yc<canvas.Y2yc(canvas.Ym)+deltayc)
      {
          canvas.setCurseurX_X(X,1);
          canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)X,canvas.courbe),4);
          canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
          canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
          deplaceg=true;
      }
      else if (X>canvas.cursX_X[2]-delta && X<canvas.cursX_X[2]+delta && Y>canvas.cursX_Y[2]-delta && Y<canvas.cursX_Y[2]+delta && (canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)-canvas.cursX_X[4]+canvas.cursX_X[6]>canvas.Xmin && canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)+canvas.cursX_X[5]-canvas.cursX_X[4]<canvas.XMax))
      {
          canvas.setCurseurX_Y(Y,2);
          canvas.setCurseurX_X(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)-canvas.cursX_X[4]+canvas.cursX_X[6],6);
          canvas.setCurseurX_X(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)+canvas.cursX_X[5]-canvas.cursX_X[4],5);
          canvas.setCurseurX_X(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),4);
          deplaceh=true;
      }
      else if (X>canvas.cursX_X[3]-delta && X<canvas.cursX_X[3]+delta && Yth>canvas.cursX_Y[3]-deltath && Yth<canvas.cursX_Y[3]+deltath && (canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],Yth)>canvas.Xmin && canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],Yth)<canvas.XMax))
      {
          canvas.setCurseurX_Y(Yth,3);
          canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
          canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
          deplaceniveau=true;
      }
      else if (Xfreq>canvas.cursX_X[4]-deltath && Xfreq<canvas.cursX_X[4]+deltath && Y>canvas.cursX_Y[4]-delta && Y<canvas.cursX_Y[4]+delta && (canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3])>canvas.Xmin && canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3])<canvas.XMax && canvas.Condition(Xfreq,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)<canvas.YM && canvas.Condition(Xfreq,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)>canvas.Ym))
      {
          canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3]),6);
          canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3]),5);
          canvas.setCurseurX_X(Xfreq,4);
          // Here cursX_Y[2] is derived from the frequency, the reverse of the cursor 2 branch,
          // where the frequency is derived from cursX_Y[2].
          canvas.setCurseurX_Y(canvas.Condition(Xfreq,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),2);
          deplacefreq=true;
      }
      // These widgets are refreshed from the canvas state on every press, hit or not, so they
      // always show the values the canvas holds.
      textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
      textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
      label_freqv.setText(new Float(Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());
      labelres.setText(new Float(1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString());
      textField_alpha.setText(new Float(Math.round(canvas.cursX_Y[3]*NBCHIFFRES)/NBCHIFFRES).toString());
      amplitude.setText(new Float(Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());
      canvas.repaint();
  }


  void canvas_mouseReleased(MouseEvent e)
  {
      // Clearing all five flags ends any drag, so a later drag without a fresh press on a cursor
      // does nothing except rewrite the amplitude and repaint.
      deplaceg=false;
      deplaced=false;
      deplaceh=false;
      deplaceniveau=false;
      deplacefreq=false;
      canvas.repaint();
  }

/**
 * Repeats the move chosen at press time for each new mouse position. If the position fails that
 * branch's range check, the cursor stays at its last accepted place instead of being clamped.
 */
void canvas_mouseDragged(MouseEvent e)
{
    float X=1;
    float xc=e.getX();
    float yc=e.getY();
    X=canvas.xc2X(xc);
    float Xfreq=canvas.xc2freqX(xc);
    float Y=canvas.yc2Y(yc);
    float Yth=canvas.yc2thY(yc);
    // X must lie strictly between Xm and XM, and the shifted upper end X+[1]-[0] must stay below
    // XM; entry 1 is again written before entry 0 so that the width is preserved.
    if (deplaced && X>canvas.Xm && X<canvas.XM  &&   X+canvas.cursX_X[1]-canvas.cursX_X[0]<canvas.XM)
    {
        canvas.setCurseurX_X(X+canvas.cursX_X[1]-canvas.cursX_X[0],1);
        canvas.setCurseurX_X(X,0);
        canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)X,(int)canvas.cursX_X[1],canvas.courbe),4);
        canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
        canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
        canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
        textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
        textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
        label_freqv.setText(new Float(Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());
        labelres.setText(new Float(1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString());
    }
    else  if (deplaceg  && X>canvas.Xm && X<canvas.XM  && X>canvas.cursX_X[0]+30)
    {
        canvas.setCurseurX_X(X,1);
        canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)X,canvas.courbe),4);
        canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
        canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
        textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
        textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
        label_freqv.setText(new Float(Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());
        labelres.setText(new Float(1/NBCHIFFRES*Math.floor(canvas.m*NBCHIFFRES)).toString());
        canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    else if (deplaceh && Y>canvas.Ym && Y<canvas.YM && (canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)-canvas.cursX_X[4]+canvas.cursX_X[6]>canvas.Xmin && canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)+canvas.cursX_X[5]-canvas.cursX_X[4]<canvas.XMax))
    {
        canvas.setCurseurX_Y(Y,2);
        canvas.setCurseurX_X(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)-canvas.cursX_X[4]+canvas.cursX_X[6],6);
        canvas.setCurseurX_X(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)+canvas.cursX_X[5]-canvas.cursX_X[4],5);
        canvas.setCurseurX_X(canvas.Proba((int)Y,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),4);
        canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
        label_freqv.setText(new Float(Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());
    }
    else if (deplaceniveau &&  Yth>canvas.Ymin && Yth<canvas.YMax &&  (canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],Yth)>canvas.Xmin && canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],Yth)<canvas.XMax))
    {
        canvas.setCurseurX_Y(Yth,3);
        canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),6);
        canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.cursX_X[4],canvas.cursX_Y[3]),5);
        textField_alpha.setText(new Float(Math.round(canvas.cursX_Y[3]*NBCHIFFRES)/NBCHIFFRES).toString());
        canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }
    else if (deplacefreq && (canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3])<canvas.XMax && canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3])>canvas.Xmin && canvas.Condition(Xfreq,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)<canvas.YM && canvas.Condition(Xfreq,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)>canvas.Ym))
    {
        canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3]),6);
        canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,Xfreq,canvas.cursX_Y[3]),5);
        canvas.setCurseurX_X(Xfreq,4);
        canvas.setCurseurX_Y(canvas.Condition(Xfreq,(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),2);
        canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
        label_freqv.setText(new Float(Math.round(canvas.cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());
    }
    // Amplitude and repaint run after every drag event, whichever branch, if any, was taken.
    amplitude.setText(new Float(Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());
    canvas.repaint();
}


  /**
   * After setCourbe, Proba is evaluated with the current range and cursX_Y[2], and that fresh
   * value is passed straight to IDCm and IDCM and to the frequency label, so a new curve updates
   * the bounds, the frequency and the amplitude in one step.
   */
  void button_tirage_actionPerformed(ActionEvent e)
  {
      canvas.setCourbe();
      canvas.setCurseurX_X(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),4);
      canvas.setCurseurX_X(canvas.IDCm((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),canvas.cursX_Y[3]),6);
      canvas.setCurseurX_X(canvas.IDCM((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe,canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe),canvas.cursX_Y[3]),5);
      label_freqv.setText(new Float(Math.round(canvas.Proba((int)canvas.cursX_Y[2],(int)canvas.cursX_X[0],(int)canvas.cursX_X[1],canvas.courbe)*NBCHIFFRES)/NBCHIFFRES).toString());
      amplitude.setText(new Float(Math.round((canvas.cursX_X[5]-canvas.cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());
      canvas.repaint();
  }
}
