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

/**
 * Applet where n, held in canvas.cursY_Y[0], is set either by the text field or by a vertical
 * handle to the right of the graph.
 */
public class lstudent extends Applet{
	boolean isStandalone = false;
	graph2densitelstudent canvas;
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	Panel panel3 = new Panel();
	
	Label label_n = new Label("n");
	Label label_cpy = new Label();
	TextField textField_n = new TextField("5",4);
	FlowLayout flowLayout1 = new FlowLayout();
	BorderLayout borderLayout1 = new BorderLayout();
	BorderLayout borderLayout2 = new BorderLayout();

	/**
	 * * Variable d'indication de d?placement 
	 * de la droite x.
	 */
	boolean deplaceg = false;
	boolean deplaced = false;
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
		setLayout(borderLayout1);
		label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
		
		label_cpy.setText("Copyright Demo Lab");
		canvas = new graph2densitelstudent(this);
		canvas.addMouseListener(new densite_canvas_mouseAdapter(this));
		canvas.addMouseMotionListener(new densite_canvas_mouseMotionAdapter(this));
		textField_n.addTextListener(new TextListener() {
			public void textValueChanged(TextEvent e) {
				textField_n_textValueChanged(e);
			}
		});
		panel1.setLayout(borderLayout2);
		panel2.setLayout(flowLayout1);
		add(panel2, BorderLayout.SOUTH);
		panel2.add(label_n, null);
		panel2.add(textField_n, null);
		add(panel1, BorderLayout.CENTER);
		panel1.add(canvas, BorderLayout.CENTER);
		add(panel3, BorderLayout.NORTH);
		panel3.add(label_cpy, null);
	}

	void textField_n_textValueChanged(TextEvent e) {
		try { Float.valueOf(textField_n.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
		
		// Non-numeric text leaves n as it was. Values in [1, 20] are
		// used, above 20 becomes 20, and zero or below becomes 1. Values strictly between 0 and 1
		// match no branch, so n is left unchanged.
		if ((Float.valueOf(textField_n.getText())).floatValue() >= 1  && 
				(Float.valueOf(textField_n.getText())).floatValue() <= 20 ) {
			canvas.setCurseurY_Y((Float.valueOf(textField_n.getText())).floatValue(), 0);
		} else if ((Float.valueOf(textField_n.getText())).floatValue() > 20)  {
				canvas.setCurseurY_Y(20, 0);
				textField_n.setText("20");
		} else if ((Float.valueOf(textField_n.getText())).floatValue() <= 0){ 
				canvas.setCurseurY_Y(1, 0);
				textField_n.setText("1");
			}
					
		canvas.setCourbeDens();
		canvas.repaint();
	}
	void canvas_mouseMoved(MouseEvent e) {
		// This is the horizontal tolerance in graph units around XM + 1.5. Deltay is compared with
		// the values yc2Yc returns.
		float deltax = (float) 0.12;
		float deltay = 3;
		float xc=e.getX();
		float yc = e.getY();
		float Y = canvas.yc2Yc(yc);
		// la poignée du curseur n est dessinée à droite du graphe, en XM + 1.5
		if ( Y<(canvas.cursY_Y[0] + deltay) && Y>(canvas.cursY_Y[0] - deltay)
				&& xc<canvas.X2xc(canvas.XM+(float)1.5+ deltax) 
				&& xc>canvas.X2xc(canvas.XM+(float)1.5- deltax) )
			{	
				canvas.setCursor( new Cursor(Cursor.HAND_CURSOR));
			} else {
		    		canvas.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
	}

	/**
	 * Invoked when a mouse button has been pressed on a component.
	 */
	void canvas_mousePressed(MouseEvent e) {
		float deltax = (float) 0.12;
		float deltay = 3;
		float xc=e.getX();
		float yc = e.getY();
		float Y = canvas.yc2Yc(yc);
		// Y must also lie in [1, 21]. The cast truncates, so 5.8 sets n to 5.
		if ( Y<(canvas.cursY_Y[0] + deltay) && Y>(canvas.cursY_Y[0] - deltay)
				&& Y<=21 && Y>=1 && 
				(xc<canvas.X2xc(canvas.XM+(float)1.5+ deltax) 
				&& xc>canvas.X2xc(canvas.XM+(float)1.5- deltax)) ) {
			canvas.setCurseurY_Y((int)Y, 0);
			canvas.setCourbeDens();
			textField_n.setText(""+(int)Y);
			deplaced=true;
		}
		canvas.repaint();
	}

/**
 * Invoked when a mouse button has been released on a component.
 */
void canvas_mouseReleased(MouseEvent e) {
	deplaceg=false;
	deplaced=false;
}

void canvas_mouseDragged(MouseEvent e) {
	float deltay = 3;
	float yc = e.getY();
	float Y = canvas.yc2Yc(yc);
	
	// Y must stay within deltay of the current n, so an event that lands farther away is ignored.
	if ((deplaced==true) 
		&& (Y<(canvas.cursY_Y[0] + deltay) && Y>(canvas.cursY_Y[0] - deltay) 
		&& Y>=1 && Y<=21)) {
		
	canvas.setCurseurY_Y((int)Y, 0);
	canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
	
	canvas.setCourbeDens();
	canvas.repaint();
	
	// The text shows the truncated value, the same one the handle was set to.
	textField_n.setText(""+(int)Y);
	}
}

}
