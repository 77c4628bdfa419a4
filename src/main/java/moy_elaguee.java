/*
 * Applet for a trimmed mean: a graph2dmoy_elaguee canvas carries two X cursors and two Y cursors.
 * The X cursors are cursX_X[0] (n min) and cursX_X[1] (n max); the Y cursors are cursY_Y[0]
 * (upper) and cursY_Y[1] (lower). A press chooses at most one cursor and sets its flag, and drags
 * move only that cursor within bounds that keep the pairs ordered. After each mouse step the n min
 * and n max fields show the X cursors as integers. The percent label shows ne and the mean field
 * shows me, both read from the canvas. The n fields also move the X cursors, and the button calls
 * setCourbe.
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

public class moy_elaguee extends Applet
{
  boolean isStandalone = false;
  Panel panel1 = new Panel();
  Panel panel2 = new Panel();
  Panel panel3 = new Panel();
   Panel panel4 = new Panel();
 Panel panel5 = new Panel();
  
  Label label_cpy = new Label();

Label label_alpha = new Label("Nivel podado");
Label label_xmin = new Label("n min");
Label label_xmax = new Label("n max");
Label label_moy = new Label("Media podada");

/**
 * Spacer text that widens the lower row to separate the mean field from the button.
 */
Label lespace1 = new Label("                                                           ");
Label lespace2 = new Label("  ");
Label lespace3 = new Label("  ");

TextField textField_xmin = new TextField("100",4);
TextField textField_xmax = new TextField("150",4);
Label label_alphav = new Label("0 %");
TextField textField_moy = new TextField(4);

graph2dmoy_elaguee canvas;
/**
 * The flags map to cursors: deplaced moves cursX_X[0], deplaceg moves cursX_X[1], deplaceh moves
 * cursY_Y[0], deplaceb moves cursY_Y[1]. Press sets at most one, and release clears all four.
 */
boolean deplaceg=false;
boolean deplaced=false;
boolean deplaceh=false;
boolean deplaceb=false;
public float NBCHIFFRES=10;
Button button_tirage=new Button("Mezclar");



  //Construct the applet
  public moy_elaguee()
  {
  }

  //Initialize the applet
  public void init()
  {
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  //Component initialization
  private void jbInit() throws Exception
  {

	canvas=new graph2dmoy_elaguee(this);
    this.setLayout(new BorderLayout ());
    panel1.setLayout(new BorderLayout ());
	panel2.setLayout(new BorderLayout ());
    panel4.setLayout(new FlowLayout ());
	panel5.setLayout(new FlowLayout());

    label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
    label_cpy.setText("Copyright EMEL");

	button_tirage.addActionListener(
		new ActionListener() 
		{
			public void actionPerformed(ActionEvent e)
			{
				button_tirage_actionPerformed(e);
			}
		});
	canvas.addMouseListener(new moy_elaguee_canvas_mouseAdapter(this));
	canvas.addMouseMotionListener(new moy_elaguee_canvas_mouseMotionAdapter(this));
	textField_xmax.addTextListener(new moy_elaguee_textField_xmax_textAdapter(this));
	textField_xmin.addTextListener(new moy_elaguee_textField_xmin_textAdapter(this));
	this.add(panel2, BorderLayout.SOUTH);
	panel2.add(panel4, BorderLayout.NORTH);
	panel2.add(panel5, BorderLayout.CENTER);
    panel4.add(label_alpha,null);
    panel4.add(label_alphav,null);
	panel4.add(lespace2,null);
	panel4.add(label_xmin,null);
	panel4.add(textField_xmin,null);
	panel4.add(lespace3,null);
	panel4.add(label_xmax,null);
	panel4.add(textField_xmax,null);
	panel5.add(label_moy,null);
    panel5.add(textField_moy,null);
	panel5.add(lespace1,null);
	panel5.add(button_tirage,null);
    this.add(panel1, BorderLayout.CENTER);
	panel1.add(canvas, BorderLayout.CENTER);
	this.add(panel3, BorderLayout.NORTH);
	panel3.add(label_cpy, null);
	
  }
  //Get Applet information
  public String getAppletInfo()
  {
    return "Applet Information";
  }
  //Get parameter info
  public String[][] getParameterInfo()
  {
    return null;
  }
  
/**
 * Accepts n max only in [n min cursor, XM), with XM excluded, so the two X cursors never cross.
 * Other values, and empty text, leave the cursor unchanged.
 */
void textField_xmax_textValueChanged(TextEvent e) 
{
try { Float.valueOf(textField_xmax.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
if (Float.valueOf(textField_xmax.getText()) >= canvas.cursX_X[0] && Float.valueOf(textField_xmax.getText()) < canvas.XM) 
	{
	canvas.setCurseurX_X((float)Float.valueOf(textField_xmax.getText()),1);
	
	// ne and me are read after setCurseurX_X, so the display reflects whatever the setter leaves
	// on the canvas.
	textField_moy.setText(canvas.me+"");
	label_alphav.setText(Math.round(canvas.ne*100) + " %");

	canvas.repaint();
	}
}

/**
 * Accepts n min in Xm to cursX_X[1], both ends included, unlike n max whose upper bound XM is
 * excluded. Out-of-range or unparsable text changes nothing.
 */
void textField_xmin_textValueChanged(TextEvent e) 
{
try { Float.valueOf(textField_xmin.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
if ( Float.valueOf(textField_xmin.getText()) >= canvas.Xm && Float.valueOf(textField_xmin.getText()) <= canvas.cursX_X[1] ) 
	{
	
	canvas.setCurseurX_X((float)Float.valueOf(textField_xmin.getText()),0);	
	label_alphav.setText(Math.round(canvas.ne*100)+" %");
	textField_moy.setText(canvas.me+"");
	canvas.repaint();
	}
}


	void canvas_mouseMoved(MouseEvent e) 
	{	
		// Here delta is 3 graph units along the cursor's axis and deltayc is 3 pixels across it.
		// The X handles sit on the baseline at Ym and the Y handles on the left edge at Xm.
		float X=1,Y=1;float delta=3;float deltayc=3;
		float xc=e.getX();
		float yc=e.getY();
		X=canvas.xc2X(xc);
		Y=canvas.yc2Y(yc);
		if ((( X > canvas.cursX_X[0]-delta) && ( X < canvas.cursX_X[0]+delta ) && ( yc > canvas.Y2yc(canvas.Ym)-deltayc) && ( yc < canvas.Y2yc(canvas.Ym)+deltayc))
			|| ((( X > canvas.cursX_X[1]-delta) && ( X < canvas.cursX_X[1]+delta ) && ( yc > canvas.Y2yc(canvas.Ym)-deltayc) && ( yc < canvas.Y2yc(canvas.Ym)+deltayc)))
			|| ((( Y > canvas.cursY_Y[0]-delta) && ( Y < canvas.cursY_Y[0]+delta ) && ( xc > canvas.X2xc(canvas.Xm)-deltayc) && ( xc < canvas.X2xc(canvas.Xm)+deltayc)))
			|| ((( Y > canvas.cursY_Y[1]-delta) && ( Y < canvas.cursY_Y[1]+delta ) && ( xc > canvas.X2xc(canvas.Xm)-deltayc) && ( xc < canvas.X2xc(canvas.Xm)+deltayc))))
  		{
			canvas.setCursor(new Cursor (Cursor.HAND_CURSOR));
  		}
		else
		{
			canvas.setCursor(new Cursor (Cursor.DEFAULT_CURSOR));
		}
	}
	
	void canvas_mousePressed(MouseEvent e) 
	{	float X=1;float delta=3;float deltayc=3;
		float xc=e.getX();
		float yc=e.getY();
		X=canvas.xc2X(xc);
		float Y=canvas.yc2Y(yc);
		// The else-if order decides ties: if n min and n max are within 3 units of each other, n
		// min is grabbed first. Each branch's range test keeps Xm <= n min <= n max < XM and Ym <=
		// lower <= upper <= YM.
		if ((( X > canvas.cursX_X[0]-delta) && ( X < canvas.cursX_X[0]+delta ) && ( yc > canvas.Y2yc(canvas.Ym)-deltayc) && ( yc < canvas.Y2yc(canvas.Ym)+deltayc) && ( X >= canvas.Xm ) && ( X <= canvas.cursX_X[1] )))
		{
			canvas.setCurseurX_X(X,0);
			deplaced=true;
		}
		else if ((( X > canvas.cursX_X[1]-delta) && ( X < canvas.cursX_X[1]+delta ) && ( yc > canvas.Y2yc(canvas.Ym)-deltayc) && ( yc < canvas.Y2yc(canvas.Ym)+deltayc) && ( X >= canvas.cursX_X[0] ) && ( X < canvas.XM )) )
		{
			canvas.setCurseurX_X(X,1);
			deplaceg=true;
		}	
		else if ((( Y > canvas.cursY_Y[0]-delta) && ( Y < canvas.cursY_Y[0]+delta ) && ( xc > canvas.X2xc(canvas.Xm)-deltayc) && ( xc < canvas.X2xc(canvas.Xm)+deltayc) && ( Y >= canvas.cursY_Y[1] ) && ( Y <= canvas.YM )) )
		{
			canvas.setCurseurY_Y(Y,0);
			deplaceh=true;
		}	
		else if ((( Y > canvas.cursY_Y[1]-delta) && ( Y < canvas.cursY_Y[1]+delta ) && ( xc > canvas.X2xc(canvas.Xm)-deltayc) && ( xc < canvas.X2xc(canvas.Xm)+deltayc) && ( Y <= canvas.cursY_Y[0] ) && ( Y >= canvas.Ym )) )
		{
			canvas.setCurseurY_Y(Y,1);
			deplaceb=true;
		}	
		
		// Runs after every press, even one that grabbed nothing. Cursors are truncated, not
		// rounded: 123.8 shows as "123".
		textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
		textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
		
		// ne is shown as a whole percent: 0.125 gives 12.5, rounded to 13, shown as "13 %".
		label_alphav.setText(Math.round(canvas.ne*100)+" %");
		textField_moy.setText(canvas.me+"");
		canvas.repaint();	
	}
		
	void canvas_mouseReleased(MouseEvent e) 
	{
		deplaceg=false;
		deplaced=false;
		deplaceh=false;
		deplaceb=false;
	}
	
	void canvas_mouseDragged(MouseEvent e) 
	{	float X=1;
		float xc=e.getX();
		float yc=e.getY();
		X=canvas.xc2X(xc);
		float Y=canvas.yc2Y(yc);
		// Only the armed cursor moves. A position outside its bounds leaves it in place, but the
		// fields and labels below are still refreshed.
		if ((deplaced) && ( X >= canvas.Xm ) && ( X <= canvas.cursX_X[1] ))				
  		{
			canvas.setCurseurX_X(X,0);
		canvas.setCursor(new Cursor (Cursor.HAND_CURSOR));
  		}
		else if ((deplaceg) && ( X >= canvas.cursX_X[0] ) && ( X < canvas.XM ))				
  		{
			canvas.setCurseurX_X(X,1);
		canvas.setCursor(new Cursor (Cursor.HAND_CURSOR));
  		}
		else if ((deplaceh) && ( Y >= canvas.cursY_Y[1] ) && ( Y <= canvas.YM ))				
  		{
			canvas.setCurseurY_Y(Y,0);
		canvas.setCursor(new Cursor (Cursor.HAND_CURSOR));
  		}
		else if ((deplaceb) && ( Y >= canvas.Ym ) && ( Y <= canvas.cursY_Y[0] ))				
  		{
			canvas.setCurseurY_Y(Y,1);
		canvas.setCursor(new Cursor (Cursor.HAND_CURSOR));
  		}
	
	textField_xmin.setText(new Integer((int)canvas.cursX_X[0]).toString());
	textField_xmax.setText(new Integer((int)canvas.cursX_X[1]).toString());
	
	label_alphav.setText(Math.round(canvas.ne*100)+" %");
	textField_moy.setText(canvas.me+"");
	canvas.repaint();
	
	}
	
	/**
	 * repaint only schedules painting on the event thread, which this handler is running on, so
	 * the redraw sees the curve setCourbe builds. The labels are then updated from the new ne and
	 * me.
	 */
	void button_tirage_actionPerformed(ActionEvent e) 
	{
		canvas.repaint();
		canvas.setCourbe();
		label_alphav.setText(Math.round(canvas.ne*100)+" %");
		textField_moy.setText(canvas.me+"");
	}

}
