/*
 * An applet lets the user pick a range nmin–nmax with two draggable cursors on a plot canvas or
 * with two text fields, and shows a chi-square p-value beneath. Typing and dragging both apply the
 * same limits: nmin is at least 1, nmax is at most canvas.XM, and the two stay at least 30 apart.
 * After each accepted change, caseMin and caseMax are set to the field values minus one and handed
 * with canvas.courbe to effclass.effectclasse, and then the canvas repaints. Drag state lives in
 * deplaced and deplaceg, which a press sets and a release clears. calc_pvaleur reads effclass's
 * 5x4 counts and margins to produce the p-value text.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class t_chideuxcontingence extends Applet {
  
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  BorderLayout borderLayout2 = new BorderLayout();
  /**
   * Built in jbInit, so it is null until init runs; every handler below dereferences it.
   */
  graph2dtable_contingence canvas;
  BorderLayout borderLayout1 = new BorderLayout();
  /**
   * Drag flags: deplaced marks a grab of cursor 0 (nmin) and deplaceg a grab of cursor 1 (nmax).
   * Only canvas_mousePressed sets them and canvas_mouseReleased clears them.
   */
  boolean deplaceg = false;
  boolean deplaced = false;
  Panel panel3 = new Panel();
	Label label_cpy = new Label();
  Panel panel4 = new Panel();
  Panel panel5 = new Panel();

	/**
	 * The defaults 50 and 150 already satisfy the 30-unit minimum gap the handlers enforce.
	 */
	TextField textField_xmin = new TextField("50",5);
	Label label_xmin = new Label();
	TextField textField_xmax = new TextField("150",5);
	Label label_xmax = new Label();
  Label lespace = new Label("");

  GridLayout gridLayout1 = new GridLayout();
	Label label_pvaleur = new Label();
	Label p_valeur = new Label();

  /**
   * Any exception from building the UI is only printed, so the applet may appear partly built.
   */
  public void init() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception  {
    setLayout(borderLayout1);
    setBackground(Color.white);
		label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
		label_cpy.setText("Copyright Demo Group");
    canvas = new graph2dtable_contingence(this);
    canvas.addMouseListener(new t_chideuxcontingence_canvas_mouseAdapter(this));
    canvas.addMouseMotionListener(new t_chideuxcontingence_canvas_mouseMotionAdapter(this));
    // panel2 holds two rows along the bottom: the nmin/nmax inputs above and the p-value readout
    // below.
    panel2.setLayout(gridLayout1);
    panel1.setLayout(borderLayout2);

    label_xmin.setText("nmin");
 		label_xmax.setText("nmax");

    gridLayout1.setColumns(1);
    gridLayout1.setRows(2);
  	label_pvaleur.setText("p-valor : ");
		p_valeur.setText("0.00");
   	textField_xmin.addTextListener(new TextListener() {
			public void textValueChanged(TextEvent e) { textField_xmin_textValueChanged(e); }
		});
   	textField_xmax.addTextListener(new TextListener() {
			public void textValueChanged(TextEvent e) { textField_xmax_textValueChanged(e); }
		});

    add(panel2,  BorderLayout.SOUTH);
    panel2.add(panel5, null);
    panel5.add(label_xmin, null);
    panel5.add(textField_xmin, null);
    panel5.add(label_xmax, null);
    panel5.add(textField_xmax, null);
    panel5.add(lespace, null);

    panel2.add(panel4, null);
    panel4.add(label_pvaleur, null);
    panel4.add(p_valeur, null);

    add(panel1, BorderLayout.CENTER);
    panel1.add(canvas,  BorderLayout.CENTER);
    add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    
    
  }

	/**
	 * Runs the nmin handler first, then the nmax handler, so nmax is checked against an nmin that
	 * has already been clamped.
	 */
	public void textValueChanged(TextEvent e) {
      textField_xmin_textValueChanged(e);
      textField_xmax_textValueChanged(e);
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
   * Keeps nmax at least 30 above nmin and no higher than canvas.XM. Until both fields parse as
   * numbers, nothing changes.
   */
  void textField_xmax_textValueChanged(TextEvent e) {
   	// Both fields must parse before anything changes, so half-typed text such as "" or "-" leaves
   	// the canvas untouched.
   	try { Float.valueOf(textField_xmax.getText()); Float.valueOf(textField_xmin.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
	  // Example with nmin 50: typing 70 fails the 80 minimum (50+30), so the third branch rewrites
	  // the field to "80" and puts cursor 1 at 80. Typing 120 is accepted as it is, provided it
	  // does not exceed canvas.XM.
	  if((Float.valueOf(textField_xmax.getText()).floatValue()>=(Float.valueOf(textField_xmin.getText()).floatValue()+30))&&(Float.valueOf(textField_xmax.getText()).floatValue()<=canvas.XM))
	  	canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()).floatValue(),1);
	  else if (Float.valueOf(textField_xmax.getText()).floatValue()>canvas.XM)
	  	{textField_xmax.setText("199"); canvas.setCurseurX_X(199,1);}
	  else if (Float.valueOf(textField_xmax.getText()).floatValue()<(Float.valueOf(textField_xmin.getText()).floatValue()+30))
	  	{textField_xmax.setText(""+(Float.valueOf(textField_xmin.getText()).intValue()+30)); 
  	  canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText())+30,1);}
	 	// Cursor 0 is placed again from the nmin text, so both cursors match the fields whichever
	 	// branch ran.
	 	canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()),0);
	  // Field values are one-based and the case indices are zero-based, so nmax 80 gives caseMax
	  // 79.
	  canvas.caseMax=(Float.valueOf(textField_xmax.getText()).intValue()-1);
	  canvas.caseMin=(Float.valueOf(textField_xmin.getText()).intValue()-1);
    effclass.effectclasse(canvas.courbe,canvas.caseMin,canvas.caseMax);
    canvas.repaint();
  }
  /**
   * The nmin handler mirrors the nmax one: nmin is held to at least 1 and at most nmax-30. A field
   * that breaks a limit is rewritten, and the cursor is moved to the clamped value.
   */
  void textField_xmin_textValueChanged(TextEvent e) {
   	try { Float.valueOf(textField_xmin.getText()); Float.valueOf(textField_xmax.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
	  if ((Float.valueOf(textField_xmin.getText()).floatValue()>=1)&&(Float.valueOf(textField_xmin.getText()).floatValue()<=(Float.valueOf(textField_xmax.getText()).floatValue()-30)))
	  	{canvas.setCurseurX_X(Float.valueOf(textField_xmin.getText()).floatValue(),0);}
	  else if(Float.valueOf(textField_xmin.getText()).floatValue()<1)
	  	{canvas.setCurseurX_X(1,0); textField_xmin.setText("1");}
	  else if(Float.valueOf(textField_xmin.getText()).floatValue()>(Float.valueOf(textField_xmax.getText()).floatValue()-30))
	  	{canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText())-30,0); textField_xmin.setText(""+(Float.valueOf(textField_xmax.getText()).intValue()-30));
	  	}

	 	// Cursor 1 is placed again from the nmax text, which this handler never changes.
	 	canvas.setCurseurX_X(Float.valueOf(textField_xmax.getText()),1);
	  canvas.caseMax=(Float.valueOf(textField_xmax.getText()).intValue()-1);
	  canvas.caseMin=(Float.valueOf(textField_xmin.getText()).intValue()-1);
    effclass.effectclasse(canvas.courbe,canvas.caseMin,canvas.caseMax);
    canvas.repaint();
  }

	/**
	 * X is in data units, converted through xc2X, while yc stays in pixels. The hand cursor
	 * appears when the pointer is within 3 data units of either cursor and within 3 pixels of the
	 * handle row drawn at Y2yc(Ym+5).
	 */
	void canvas_mouseMoved(MouseEvent e) {
		float X;
		float delta = 3;
		float yc;
		float deltayc = 3;
		float xc = e.getX();
		yc = e.getY();
		X = canvas.xc2X(xc);
		if(((X>(canvas.cursX_X[0]-delta))&&(X<(canvas.cursX_X[0]+delta))&&
        (yc>(canvas.Y2yc(canvas.Ym+5)-deltayc))&&(yc<(canvas.Y2yc(canvas.Ym+5)+deltayc)))
        ||((X>(canvas.cursX_X[1]-delta))&&(X<(canvas.cursX_X[1]+delta))&&
        (yc>(canvas.Y2yc(canvas.Ym+5)-deltayc))&&(yc<(canvas.Y2yc(canvas.Ym+5)+deltayc)))
        )
			canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
		else
			canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
  /**
   * A press grabs cursor 0 only if the new X keeps it within [1, cursX_X[1]-30], and cursor 1 only
   * if X lies within [cursX_X[0]+30, XM]. Cursor 0 is tested first, so it wins when both handles
   * are in reach.
   */
  void canvas_mousePressed(MouseEvent e) {
		float X;
		float delta = 3;
		float yc;
		float deltayc = 3;
		float xc = e.getX();
		yc = e.getY();
		X = canvas.xc2X(xc);
		if(	(	(X>(canvas.cursX_X[0]-delta))&&(X<(canvas.cursX_X[0]+delta))&&
              (yc>(canvas.Y2yc(canvas.Ym+5)-deltayc))&&(yc<(canvas.Y2yc(canvas.Ym+5)+deltayc))
              && (X>=1) && (X<=(canvas.cursX_X[1]-30))
            )
				)
			{canvas.setCurseurX_X(X,0); deplaced=true;}
		else if(((X>(canvas.cursX_X[1]-delta))&&(X<(canvas.cursX_X[1]+delta))&&
					(yc>(canvas.Y2yc(canvas.Ym+5)-deltayc))&&(yc<(canvas.Y2yc(canvas.Ym+5))+deltayc)
					&& (X>=(canvas.cursX_X[0]+30)) && (X<=canvas.XM)
					))
				{canvas.setCurseurX_X(X,1); deplaceg=true;}
		canvas.repaint();
  }
  void canvas_mouseReleased(MouseEvent e) {
		deplaceg = false;
		deplaced = false;
  }
  /**
   * If a drag position would break the bounds or the 30-unit gap, it is ignored and the cursor
   * stays at its last valid spot; it is not clamped.
   */
  void canvas_mouseDragged(MouseEvent e) {
		float X;
		float yc;
		float xc = e.getX();
		yc = e.getY();
		X = canvas.xc2X(xc);
		if((deplaced)&&(X>=1)&&(X<=(canvas.cursX_X[1]-30)))
    {
			canvas.setCurseurX_X(X,0); canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
		} else if ((deplaceg) && (X>=(canvas.cursX_X[0]+30))&&(X<=(canvas.XM)))
    {
			canvas.setCurseurX_X(X,1); canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
		}
		// Cursor positions are truncated into the fields, and the case indices are then derived
		// from that text. For example, a cursor at 62.7 shows "62" and gives caseMin 61.
		textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
		textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
	  canvas.caseMax=(Float.valueOf(textField_xmax.getText()).intValue()-1);
	  canvas.caseMin=(Float.valueOf(textField_xmin.getText()).intValue()-1);
    effclass.effectclasse(canvas.courbe,canvas.caseMin,canvas.caseMax);

    canvas.repaint();
  }

  /**
   * Pearson chi-square for the 5x4 table: N times (sum of n_ij squared over row total times column
   * total, minus 1). This holds when marge_x and marge_y are the row and column totals and total
   * is the grand total.
   */
  void calc_pvaleur() {
    // Sums n_ij² / (row total × column total) over the 5 rows and 4 columns.
    double schi2=0;
    calcul calc = new calcul();

    for(int i=0;i<5;i++) {
      for(int j=0;j<4;j++) {
        schi2 += (effclass.effectif[i][j] * effclass.effectif[i][j] )/
                  effclass.marge_x[i]/effclass.marge_y[j];
      }
    }
    schi2 =(schi2 - 1) * effclass.total;

    // Degrees of freedom are (5-1)*(4-1) = 12.
    double pvaleur = calc.pchisq(schi2,12.0);
    // Truncates the p-value to three decimals instead of rounding it; for example, 0.04567 becomes
    // 45 thousandths and shows as "0.045".
    p_valeur.setText("" + (int) (pvaleur*1000)/1000f);
    // the label was laid out for "0.00": lay it out again for the new value
    validate();
    
  }

}
