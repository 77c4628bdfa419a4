/*
 * Applet for a two-parameter density, a and l, each limited to 0.5 to 3, drawn by a
 * graph2densitelweibull canvas. Cursor index 0 of the canvas holds a and index 1 holds l, so the
 * pair is one point the user can drag. Typing in either field clamps the value, stores it in its
 * cursor index, then calls setCourbeDens and repaint. Mouse events reach the canvas_* methods
 * through adapter objects built with this applet. A press near the point arms deplaceg, and drags
 * then move both indices together and rewrite both fields.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class lweibull extends Applet
{
	boolean isStandalone = false;
	graph2densitelweibull canvas ;
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	Panel panel3 = new Panel();
	Label label_a = new Label("   a");
	Label label_l = new Label("l");
	Label label_cpy = new Label();
	/**
	 * Both fields start at 1.5, inside the accepted range.
	 */
	TextField textField_a = new TextField("1.5",4);
	TextField textField_l = new TextField("1.5",4);
	FlowLayout flowLayout1 = new FlowLayout();
	BorderLayout borderLayout1 = new BorderLayout();
	BorderLayout borderLayout2 = new BorderLayout();
	boolean deplaceg=false;
	boolean deplaced=false;
	public float NBCHIFFRES=10;

	//Construct the applet
	public lweibull()
	{
	}

	//Initialize the applet
	public void init()
	{
		try  {
			jbInit();
		}
		catch(Exception e)  {
			e.printStackTrace();
		}
	}

	//Component initialization
	private void jbInit() throws Exception
	{
		this.setLayout(borderLayout1);
		label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
		label_cpy.setText("Copyright EMEL");
		canvas=new graph2densitelweibull(this);	
		canvas.addMouseListener(new densite_canvas_mouseAdapter(this));
		canvas.addMouseMotionListener(new densite_canvas_mouseMotionAdapter(this));
		textField_a.addTextListener(
		new TextListener() 
		{
			public void textValueChanged(TextEvent e)
			{
				textField_a_textValueChanged(e);
			}
		});
		textField_l.addTextListener(
		new TextListener() 
		{
			public void textValueChanged(TextEvent e)
			{
				textField_l_textValueChanged(e);
			}
		});
		panel1.setLayout(borderLayout2);
		panel2.setLayout(new FlowLayout());
		this.add(panel2, BorderLayout.SOUTH);
		panel2.add(label_l, null);
		panel2.add(textField_l, null);
		panel2.add(label_a, null);
		panel2.add(textField_a, null);
		this.add(panel1, BorderLayout.CENTER);
		panel1.add(canvas, BorderLayout.CENTER);
		this.add(panel3, BorderLayout.NORTH);
		panel3.add(label_cpy, null);


	}
		
	/**
	 * Clamps a to [0.5, 3] and writes the clamped value back. Empty or non-numeric text leaves the
	 * canvas untouched.
	 */
	void textField_a_textValueChanged(TextEvent e) 
	{
	try { Float.valueOf(textField_a.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
	if ((Float.valueOf(textField_a.getText()).floatValue() >= 0.5) && (Float.valueOf(textField_a.getText()) <= 3))
		canvas.setCurseurX_Y(Float.valueOf(textField_a.getText()),0);
	else if (Float.valueOf(textField_a.getText()) > 3 )
	{
		canvas.setCurseurX_Y(3,0);
		textField_a.setText("3");
	}
	else if (Float.valueOf(textField_a.getText()).floatValue() < 0.5)
	{
		canvas.setCurseurX_Y(0.5f,0);
		textField_a.setText("0.5");
	}
	
	canvas.setCourbeDens();
	canvas.repaint();
	}

	/**
	 * Same rule as the a field, but for cursor index 1: values are clamped to 0.5 to 3 and written
	 * back, and text that does not parse is ignored.
	 */
	void textField_l_textValueChanged(TextEvent e) 
	{
	try { Float.valueOf(textField_l.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
	if ((Float.valueOf(textField_l.getText()).floatValue() >= 0.5) && (Float.valueOf(textField_l.getText()) <= 3)) 
		canvas.setCurseurX_Y(Float.valueOf(textField_l.getText()),1);
	else if (Float.valueOf(textField_l.getText()) > 3 )
	{
		canvas.setCurseurX_Y(3,1);
		textField_l.setText("3");
	}
	else if (Float.valueOf(textField_l.getText()).floatValue() < 0.5)
	{
		canvas.setCurseurX_Y(0.5f,1);
		textField_l.setText("0.5");
	}

	canvas.setCourbeDens();
	canvas.repaint();
	}



	void canvas_mouseMoved(MouseEvent e) 
	{float deltax=0.5f;float deltay=0.3f;
	float xc=e.getX();
	float yc=e.getY();
	// Both coordinates are converted as pixel offsets from the screen position of Y = 1.6 and X =
	// 3, not from the canvas origin. The same conversion is used in press and drag, so hit tests
	// stay consistent.
	float Y = canvas.yc2Ycl(yc - canvas.Y2yc(1.6f));
	float X = canvas.xc2Xca(xc - canvas.X2xc(3));
		// Hand cursor only inside a box of 0.5 units in X and 0.3 units in Y around the point
		// (cursX_Y[0], cursX_Y[1]).
		if ((( Y < canvas.cursX_Y[1]+deltay) &&  ( Y > canvas.cursX_Y[1]-deltay) && (X < canvas.cursX_Y[0]+deltax) && ( X > canvas.cursX_Y[0]-deltax) ) )
  		{
			canvas.setCursor(new Cursor (Cursor.HAND_CURSOR));
  		}
		else
		{
			canvas.setCursor(new Cursor (Cursor.DEFAULT_CURSOR));
		}
	}
		
	void canvas_mousePressed(MouseEvent e) 
	{float deltax=0.5f;float deltay=0.3f;
	float xc=e.getX();
	float yc=e.getY();
	float Y = canvas.yc2Ycl(yc - canvas.Y2yc(1.6f));
	float X = canvas.xc2Xca(xc - canvas.X2xc(3));
		// Grabbing needs both the tolerance box and both coordinates inside 0.5 to 3. A hit
		// outside that square leaves deplaceg false.
		if (( (X < canvas.cursX_Y[0]+deltax) &&  (X > canvas.cursX_Y[0]-deltax) ) && ( X >= 0.5) && ( X <= 3)
			&& ( (Y < canvas.cursX_Y[1]+deltay) &&  (Y > canvas.cursX_Y[1]-deltay) ) && ( Y >= 0.5) && ( Y <= 3))
  		{
			canvas.setCurseurX_Y(X,0);
			canvas.setCurseurX_Y(Y,1);
			// Shown with two decimals: X = 1.234 gives 123.4, rounded to 123, shown as 1.23.
			textField_a.setText(""+Math.round(Math.abs(X*100))/100.f);
			textField_l.setText(""+Math.round(Math.abs(Y*100))/100.f);
			deplaceg=true;
			canvas.repaint();
			
		}
				
	}		
	/**
	 * Only deplaceg exists here; deplaced is never set in this class.
	 */
	void canvas_mouseReleased(MouseEvent e) 
	{
		deplaceg=false;
	}
	
	void canvas_mouseDragged(MouseEvent e) 
	{
	float xc=e.getX();
	float yc=e.getY();
	float X = canvas.xc2Xca(xc - canvas.X2xc(3));
	float Y = canvas.yc2Ycl(yc - canvas.Y2yc(1.6f));
	// Drags stop updating once either coordinate leaves 0.5 to 3, so the point stays at its last
	// valid position.
	if ((deplaceg) && ( X >= 0.5) && ( X <= 3) && (Y >= 0.5) && ( Y <= 3))				
  		{
			canvas.setCurseurX_Y(X,0);
			canvas.setCurseurX_Y(Y,1);

		canvas.setCursor(new Cursor (Cursor.HAND_CURSOR));
		textField_a.setText(""+Math.round(Math.abs(X*100))/100.f);
		textField_l.setText(""+Math.round(Math.abs(Y*100))/100.f);
	// Unlike a press, a drag recomputes the density curve before repainting.
	canvas.setCourbeDens();
		canvas.repaint();
  		}
	}
}
