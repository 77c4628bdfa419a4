/*
 * Shows a canvas (dessin_lpoisson) with a lambda field below it and a small label above, and keeps
 * the canvas handle cursX_X[0] and that field in step. A press within reach of the handle sets
 * deplaced, later drags move the handle inside [Xm, XM], and release clears the flag. Typed values
 * are clamped before they move the handle. Each path that moves the handle, or that ends a drag,
 * then calls setCourbe followed by repaint.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class lpoisson extends Applet{
	
	/**
	 * Drawing surface whose fields cursX_X, Xm, XM and Ym and whose converters xc2X and Y2yc are
	 * read by each mouse handler below.
	 */
	dessin_lpoisson canvas;
	boolean isStandalone = false;
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	Panel panel3 = new Panel();
	Label label_cpy = new Label("Copyright Demo Lab");
	Label label_l = new Label("Lambda");
	TextField textField_l = new TextField("1",5);
	/**
	 * * Variable d'indication de d?placement 
	 * de la droite x.
	 */
	boolean deplaceg = false;
	/**
	 * Set by a press on the handle and cleared on release; drags move the handle only while it is
	 * true.
	 */
	boolean deplaced = false;
	public float NBCHIFFRES = 100;	
	BorderLayout borderLayout1 = new BorderLayout();
	GridLayout gridLayout1 = new GridLayout();

	//Initialize the applet
	public void init() {
		try {
			// Any exception while building the layout is printed, and the applet keeps whatever
			// components were added before it.
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	//Component initialization
	private void jbInit() throws Exception {
		setLayout(borderLayout1);
		add(panel1, BorderLayout.SOUTH);
		panel1.add(label_l, null);
		panel1.add(textField_l, null);
		label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
		add(panel3, BorderLayout.NORTH);
		panel3.add(label_cpy, null);		
		panel2.setLayout(gridLayout1);
		// The canvas gets this applet as its constructor argument and is wired to the field and
		// mouse handlers below before it is added to panel2.
		canvas = new dessin_lpoisson(this);
		textField_l.addTextListener(new TextListener() {
			public void textValueChanged(TextEvent e) {
				textField_l_textValueChanged(e);
			}
		});
		canvas.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				canvas_mouseReleased(e);
			}
			public void mousePressed(MouseEvent e) {
			canvas_mousePressed(e);
			}
		});
		canvas.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent e) {
				canvas_mouseMoved(e);
			}
			public void mouseDragged(MouseEvent e) {
				canvas_mouseDragged(e);
			}
		});
		panel2.add(canvas, BorderLayout.CENTER);
		add(panel2, BorderLayout.CENTER);
	}

	
		void canvas_mouseMoved(MouseEvent e) {
			float X=1;
			// Hit zone: within 0.3 of the handle in graph units across, and within 3 pixels of the
			// pixel row where Ym is drawn.
			float delta = (float) 0.3;
			float deltayc = 3;
			float xc=e.getX();
			float yc = e.getY();
			X = canvas.xc2X(xc); 
			// la souris est sur la poignée du curseur lambda, au niveau de l'axe des x
			if ((X >( canvas.cursX_X[0]- delta)) && (X<(canvas.cursX_X[0] +delta))  
					&& (yc >( canvas.Y2yc(canvas.Ym)- deltayc)) && (yc<(canvas.Y2yc(canvas.Ym) +deltayc)) )
				{
					canvas.setCursor( new Cursor(Cursor.HAND_CURSOR));	
				} else {
		    		canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		    	}
		}


	void canvas_mousePressed(MouseEvent e) {			
		float X=1;
		float delta = (float) 0.3;
		float deltayc = 3;
		float xc=e.getX();
		float yc = e.getY();
		X = canvas.xc2X(xc); 
		// Same hit zone as canvas_mouseMoved, also requiring X within [0, 20]; a press elsewhere
		// leaves the handle and flag as they were, but the field and curve are still refreshed.
		if ((X >( canvas.cursX_X[0]- delta)) && (X<(canvas.cursX_X[0] +delta))  
				&& (yc >( canvas.Y2yc(canvas.Ym)- deltayc)) && (yc<(canvas.Y2yc(canvas.Ym) +deltayc)) 
				&& (X>=0 && X<=20) )
			{
				canvas.setCurseurX_X(X, 0);
				deplaced=true;
			}
		// Rounds to two decimals for display, e.g. 2.346 gives round(234.6) = 235, then 2.35.
		textField_l.setText(""+Math.round(canvas.cursX_X[0]*100)/100f);
		canvas.setCourbe();
		canvas.repaint();
}

void canvas_mouseReleased(MouseEvent e) {
	deplaceg=false;
	deplaced=false;
	canvas.setCourbe();
	canvas.repaint();
}

/**
 * Quand la souris est déplacée 
 * le curseur lambda suit ce déplacement et la courbe est recalculée.  
 *
 * @param e Evenement de la souris 
 */
void canvas_mouseDragged(MouseEvent e) {
	float X=1;
	float xc=e.getX();
	X = canvas.xc2X(xc); 
	// Ignored unless a press grabbed the handle; pointer positions outside [Xm, XM] leave the
	// handle at its last place.
	if (deplaced==true  && X>=canvas.Xm && X<=canvas.XM) {
		
			canvas.setCurseurX_X(X, 0);
			canvas.setCourbe();
			canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));	
			canvas.repaint();
			textField_l.setText(""+Math.round(canvas.cursX_X[0]*100)/100f);
		}
}

void textField_l_textValueChanged(TextEvent e) {
	// Text that does not parse as a float, such as an empty field or a lone minus sign, returns
	// before the canvas is touched.
	try { Float.valueOf(textField_l.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
	
	// Non-numeric text leaves the curve as it was. Values in [Xm, 20] are
	// used as they are. Lower values become 0 and higher ones 20, and the text is rewritten to
	// match.
	if ((Float.valueOf(textField_l.getText())).floatValue() >= canvas.Xm  && 
			(Float.valueOf(textField_l.getText())).floatValue() <= 20 ) {
		canvas.setCurseurX_X((Float.valueOf(textField_l.getText())).floatValue(), 0);
		
	} else if ((Float.valueOf(textField_l.getText())).floatValue()< canvas.Xm)  {
			canvas.setCurseurX_X(0, 0);
			textField_l.setText("0");
	} else {
		canvas.setCurseurX_X(20, 0);
		textField_l.setText("20");
	}
	
	canvas.setCourbe();
	canvas.repaint();
}

}
