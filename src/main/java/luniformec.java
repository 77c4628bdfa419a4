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

/**
 * Applet for a uniform law on [a, b]. Handle a is canvas.cursX_X[0], handle b is cursX_X[1], and
 * label_fv shows canvas.vf.
 */
public class luniformec extends Applet {
	
	boolean isStandalone = false;
	/**
	 * Deplaced marks a drag of handle a, and deplaceg marks a drag of handle b.
	 */
	boolean deplaceg=false;
	boolean deplaced =false;
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	Panel panel3 = new Panel();
	Label label_a= new Label("a");
	Label label_b= new Label("b");
	Label label_e= new Label("  ");
	Label label_f= new Label("f(x)");
	Label label_cpy = new Label();
	TextField textField_a = new TextField("2",4);
	TextField textField_b= new TextField("3",4);
	Label label_fv= new Label("1");
	FlowLayout flowLayout1 = new FlowLayout();
	FlowLayout flowLayout2 = new FlowLayout();
	BorderLayout borderLayout1 = new BorderLayout();
	BorderLayout borderLayout2 = new BorderLayout();
	graph2dloi canvas;
	
	public float NBCHIFFRES = 10;	

	//Initialize the applet
	public void init() {
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	//Component initialization
	private void jbInit() throws Exception {

		canvas = new graph2dloi(this);
		this.setLayout(borderLayout1);
		panel1.setLayout(borderLayout2);
		
		panel2.setLayout(flowLayout1);
		panel3.setLayout(flowLayout2);
		textField_a.addTextListener(new luniformec_textField_a_textAdapter(this));
		textField_b.addTextListener(new luniformec_textField_b_textAdapter(this));
		canvas.addMouseListener(new luniformec_canvas_mouseAdapter(this));
		canvas.addMouseMotionListener(new luniformec_canvas_mouseMotionAdapter(this));

		label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
		
		label_cpy.setText("Copyright Demo Lab");
		
		label_fv.setText("1.0");
		

			add(panel2, BorderLayout.SOUTH);
			panel2.add(label_a, null);
			panel2.add(textField_a, null);
			panel2.add(label_b, null);
			panel2.add(textField_b,null);
			panel2.add(label_e, null);
			panel2.add(label_f,null);
			panel2.add(label_fv, null);
			
			add(panel1, BorderLayout.CENTER);
			
			panel1.add(canvas, BorderLayout.CENTER);
		
			add(panel3, BorderLayout.NORTH);
			panel3.add(label_cpy, null);

	}

	void textField_a_textValueChanged(TextEvent e) {
		try { Float.valueOf(textField_a.getText()); Float.valueOf(textField_b.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
		// Non-numeric text in either field changes nothing. A is used when it is at
		// least Xm and below b, and a negative a becomes 0. Any other value leaves handle a where
		// it was.
		if ((Float.valueOf(textField_a.getText())).floatValue() >= canvas.Xm  && 
				(Float.valueOf(textField_a.getText())).floatValue() < (Float.valueOf(textField_b.getText())).floatValue() ) {
			canvas.setCurseurX_X((Float.valueOf(textField_a.getText())).floatValue(), 0);
		}  else if ((Float.valueOf(textField_a.getText())).floatValue() < 0)  {
			textField_a.setText("0");
			canvas.setCurseurX_X(0, 0);
			}
		// Handle b is re-read from its field, when above handle a, before vf is recomputed.
		if ((Float.valueOf(textField_b.getText())).floatValue() > canvas.cursX_X[0])
			canvas.setCurseurX_X((Float.valueOf(textField_b.getText())).floatValue(), 1);
		canvas.setValeurDef();
		canvas.repaint();
	
		label_fv.setText(""+canvas.vf);
		validate();	// le libelle prend la largeur de sa valeur
	}


	void textField_b_textValueChanged(TextEvent e) {
		try { Float.valueOf(textField_b.getText()); Float.valueOf(textField_a.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
		// B is used when it is positive, above a and at most XM. Above XM it is reset to 5;
		// otherwise handle b stays put.
		if ((Float.valueOf(textField_b.getText())).floatValue() > 0   && 
				(Float.valueOf(textField_b.getText())).floatValue() > (Float.valueOf(textField_a.getText())).floatValue() 
				&& (Float.valueOf(textField_b.getText())).floatValue() <= canvas.XM) {
			canvas.setCurseurX_X((Float.valueOf(textField_b.getText())).floatValue(), 1);
		}  else if ((Float.valueOf(textField_b.getText())).floatValue() >canvas.XM)  {
				textField_b.setText("5");
				canvas.setCurseurX_X(5, 1);
				}
		// Handle a is re-read from its field, when below handle b, before vf is recomputed.
		if ((Float.valueOf(textField_a.getText())).floatValue() < canvas.cursX_X[1])
			canvas.setCurseurX_X((Float.valueOf(textField_a.getText())).floatValue(), 0);
		canvas.setValeurDef();
		label_fv.setText(""+canvas.vf);
		validate();	// le libelle prend la largeur de sa valeur
		canvas.repaint();
		
	}
	void canvas_mouseMoved(MouseEvent e) {
		float X=1;
		float delta = (float) 0.3;
		float deltayc = 3;
		float xc=e.getX();
		float yc = e.getY();
		X = canvas.xc2X(xc); 
		// la souris est sur l'une des deux poignées (a ou b), au niveau de l'axe des x
		if ( (X >( canvas.cursX_X[0]- delta)) && (X<(canvas.cursX_X[0] +delta))  
				&& (yc >( canvas.Y2yc(canvas.Ym)- deltayc)) && (yc<(canvas.Y2yc(canvas.Ym) +deltayc))
			|| (X >( canvas.cursX_X[1]- delta)) && (X<(canvas.cursX_X[1] +delta))  
				&& (yc >( canvas.Y2yc(canvas.Ym)- deltayc)) && (yc<(canvas.Y2yc(canvas.Ym) +deltayc)) )
			{	
				// && binds tighter than ||, so the hand cursor shows when either handle is within
				// 0.3 units and 3 pixels of the axis.
				canvas.setCursor( new Cursor(Cursor.HAND_CURSOR));	
			} else {
		    		canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		    	}
	}
//identifie que l'on clic sur le curseur X
	void canvas_mousePressed(MouseEvent e) {
		float X=1;
		float delta = (float) 0.3;
		float deltayc = 3;
		float xc=e.getX();
		float yc = e.getY();
		X = canvas.xc2X(xc); 
		// Handle a is tested first, and b is only tried when a was not hit. A must stay strictly
		// between Xm and b, and b above a and at most XM, which keeps a < b.
		if ((X >( canvas.cursX_X[0]- delta)) && (X<(canvas.cursX_X[0] +delta))  
				&& (yc >( canvas.Y2yc(canvas.Ym)- deltayc)) && (yc<(canvas.Y2yc(canvas.Ym) +deltayc)) 
				&& (X>canvas.Xm && X<canvas.cursX_X[1]) )
			{
				canvas.setCurseurX_X(X, 0);
				deplaced=true;
			} else if ((X >( canvas.cursX_X[1]- delta)) && (X<(canvas.cursX_X[1] +delta))  
				&& (yc >( canvas.Y2yc(canvas.Ym)- deltayc)) && (yc<(canvas.Y2yc(canvas.Ym) +deltayc)) 
				&& (X>canvas.cursX_X[0] && X<=canvas.XM) )
			{	canvas.setCurseurX_X(X, 1);
				deplaceg=true;
			}
		textField_a.setText(""+Math.round(canvas.cursX_X[0]*100)/100f);
		textField_b.setText(""+Math.round(canvas.cursX_X[1]*100)/100f);
		canvas.setValeurDef();
		canvas.repaint();
		label_fv.setText(""+canvas.vf);
		validate();	// le libelle prend la largeur de sa valeur
	}
//Arret l'identification du clic
	void canvas_mouseReleased(MouseEvent e) {
		deplaceg=false;
		deplaced=false;
		canvas.setValeurDef();
		canvas.repaint();
	}

	void canvas_mouseDragged(MouseEvent e) {
			float X=1;
			float xc=e.getX();
			float yc = e.getY();
			X = canvas.xc2X(xc); 
			// These are the same bounds as for a press, except that a may reach Xm. For example,
			// with b = 3 a drag of a to 3.2 is ignored.
			if (deplaced==true  && X>=canvas.Xm && X<canvas.cursX_X[1]) {
				canvas.setCurseurX_X(X, 0);
			} else if (deplaceg ==true && X<=canvas.XM && X>canvas.cursX_X[0]) {
					canvas.setCurseurX_X(X, 1);
			}
			// Runs on every drag event, so vf and both fields refresh even when no handle moved.
			canvas.setValeurDef();
			canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));	
			canvas.repaint();
			
			textField_a.setText(""+Math.round(canvas.cursX_X[0]*100)/100f);
			textField_b.setText(""+Math.round(canvas.cursX_X[1]*100)/100f);
			label_fv.setText(""+canvas.vf);
			validate();	// le libelle prend la largeur de sa valeur
				
	}	

}
