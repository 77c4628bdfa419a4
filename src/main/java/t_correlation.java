/*
 * An applet pairs a scatter canvas with a vertical slider cursor that picks n, the number of point
 * pairs in use. n can be set by pressing and dragging the slider handle or by typing a value and
 * pressing Enter. Each way updates cursY_Y[0], NBPTS and the text field together. The shuffle
 * button asks the canvas for a fresh draw through tirage. calc_t_correlation tests the Pearson
 * correlation of the first n pairs of xnormal and ynormal and shows a two-sided p-value.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class t_correlation extends Applet {
  dessin_t_correlation canvas;
  boolean isStandalone = false;
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
  Panel panel3 = new Panel();
	TextField textField_n = new TextField("0.5",5);
	Label label_cpy = new Label();
	Label label_n = new Label("r");
	/**
	 * deplaced marks a grab of the slider handle: a press sets it and a release clears it.
	 * deplaceg is only ever cleared.
	 */
	boolean deplaceg = false;
  boolean deplaced = false;
  public float NBCHIFFRES = 100;
  BorderLayout borderLayout1 = new BorderLayout();
  GridLayout gridLayout1 = new GridLayout();
  Label label_pvaleur = new Label();
  Label p_valeur = new Label();
  Button button_melange = new Button();



  //Initialize the applet
  public void init() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception {
	  setLayout(borderLayout1);
    textField_n.setText("10");
    textField_n.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        textField_n_actionPerformed(e);
      }
    });
    label_n.setText("n");
    label_pvaleur.setText("    p-valor : ");
    p_valeur.setText("0.00");
    button_melange.setLabel("Mezclar");
    button_melange.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        button_melange_actionPerformed(e);
      }
    });
    add(panel1, BorderLayout.SOUTH);
    panel1.add(button_melange, null);
    panel1.add(label_n, null);
    panel1.add(textField_n, null);
    panel1.add(label_pvaleur, null);
    panel1.add(p_valeur, null);
		label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
		label_cpy.setText("Copyright Demo Group");
    add(panel3, BorderLayout.NORTH);
    panel3.add(label_cpy, null);
    panel2.setLayout(gridLayout1);
    canvas = new dessin_t_correlation(this);
    canvas.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) { canvas_mouseReleased(e);}
			public void mousePressed(MouseEvent e) { canvas_mousePressed(e);}
		});
    canvas.addMouseMotionListener(new MouseMotionAdapter() {
			  public void mouseMoved(MouseEvent e) { canvas_mouseMoved(e); }
			  public void mouseDragged(MouseEvent e) { canvas_mouseDragged(e); }
		});
    panel2.add(canvas, BorderLayout.CENTER);
    add(panel2, BorderLayout.CENTER);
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
	 * The slider reads positions in its own units through yc2Ycurs, so the vertical tolerance is 1
	 * slider unit. The horizontal tolerance is 3 pixels around the handle at X2xc(XMcursLim).
	 */
	void canvas_mouseMoved(MouseEvent e) {
		float deltay = 1;
		float xc = e.getX();
		float yc = e.getY();
		float Y = canvas.yc2Ycurs(yc);
		if(
        (Y<canvas.cursY_Y[0]+deltay) &&  (Y>canvas.cursY_Y[0]-deltay) &&
			  (xc<canvas.X2xc(canvas.XMcursLim)+3) && (xc>canvas.X2xc(canvas.XMcursLim)-3)
			)
		canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
		else canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	void canvas_mouseReleased(MouseEvent e) {
		deplaceg = false;
		deplaced = false;
	}
	void canvas_mousePressed(MouseEvent e) {
    float delta2 = 2;
		float xc = e.getX();
		float yc = e.getY();
		float Y = canvas.yc2Ycurs(yc);
    // A grab needs a press within 2 slider units of the cursor and inside [Ymcurs, YMcurs]. On
    // success n takes the truncated position, so a press at 17.8 gives 17.
    if(
        (
        (Y<=canvas.cursY_Y[0]+delta2)&&(Y>=canvas.cursY_Y[0]-delta2) && (Y<=canvas.YMcurs) && (Y>=canvas.Ymcurs) &&
        (xc<canvas.X2xc(canvas.XMcursLim)+3) && (xc>canvas.X2xc(canvas.XMcursLim)-3)
        )
      )
    {
      canvas.setCurseurY_Y(Y,0);
      canvas.NBPTS = (int) Y;
      deplaced=true;
      textField_n.setText(""+(int) Y);
    }
		canvas.repaint();
	}
	/**
	 * Unlike the press, a drag clamps positions outside [Ymcurs, YMcurs] to the nearest end
	 * instead of ignoring them.
	 */
	void canvas_mouseDragged(MouseEvent e) {
		float yc = e.getY();
		float Y = canvas.yc2Ycurs(yc);
    if(deplaced)
    {
      if (Y>canvas.YMcurs) Y = canvas.YMcurs;
      if (Y<canvas.Ymcurs) Y = canvas.Ymcurs;
      canvas.setCurseurY_Y(Y,0);
      canvas.NBPTS = (int) Y;
      canvas.repaint();
      textField_n.setText(""+(int) Y);
    }
  }

  /**
   * n is the truncated slider position and must be at least 3 so that the n-2 degrees of freedom
   * are positive.
   */
  void calc_t_correlation() {
    calcul calc = new calcul();
    int n = (int) canvas.cursY_Y[0];
    double sx2=0,sy2=0,mx=0,my=0,sxy=0;

    for(int i=0;i<n;i++)
    {
      mx += canvas.xnormal[i];
      my += canvas.ynormal[i];
      
      sx2 += canvas.xnormal[i] * canvas.xnormal[i];
      sy2 += canvas.ynormal[i] * canvas.ynormal[i];
      sxy += canvas.xnormal[i] * canvas.ynormal[i];
    }
    // The means and second moments are divided by n, and subtracting the squared means gives the
    // population variances and covariance.
    mx = mx/n;
    my = my/n;
    sx2 = sx2/n;
    sy2 = sy2/n;
    sxy = sxy/n;
    sx2 = sx2 - mx*mx;
    sy2 = sy2 - my*my;
    sxy = sxy - mx*my;
    double st_cor = sxy/Math.sqrt(sx2*sy2);
		// Converts r to a t statistic with n-2 degrees of freedom; for example, n=10 and r=0.5
		// give t = 0.5·√(8/0.75) ≈ 1.633.
		st_cor = st_cor * Math.sqrt((n-2)/(1-st_cor*st_cor));
    double p_cor = calc.pt(st_cor,n-2);

    // The value from pt is treated as a lower-tail probability and folded into a two-sided
    // p-value: 0.3 becomes 0.6, and 0.98 becomes 0.04.
    if (p_cor<0.5) p_cor = p_cor*2;
    else p_cor = 2*(1-p_cor);

		// Rounds to the nearest thousandth; for example, 0.04567 becomes 46 thousandths and shows
		// as 0.046.
		p_valeur.setText(new Float((float)Math.round(p_cor*1000)/1000).toString());
		// the label was laid out for "0.00": lay it out again for the new value
		validate();
  }
  /**
   * Runs when Enter is pressed in the field. Values outside [Ymcurs, YMcurs] are ignored without
   * changing the slider.
   */
  void textField_n_actionPerformed(ActionEvent e) {
    if((Float.valueOf(textField_n.getText()).floatValue()>=canvas.Ymcurs)&&(Float.valueOf(textField_n.getText()).floatValue()<=canvas.YMcurs))
    {
      canvas.setCurseurY_Y(Float.valueOf(textField_n.getText()).floatValue(),0);
      canvas.NBPTS = (int)Float.valueOf(textField_n.getText()).floatValue();
      canvas.repaint();
    }
  }
	/**
	 * Asks the canvas for a new draw through tirage, then repaints; n and the p-value text are
	 * left as they are.
	 */
	void button_melange_actionPerformed(ActionEvent e) {
		canvas.tirage();
   	canvas.repaint();
  }
}
