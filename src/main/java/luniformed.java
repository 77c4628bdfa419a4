/*
 * Applet that lets the user drag one cursor along the X axis of a dessin_luniformed canvas and
 * shows p, the reciprocal of that cursor, in a text field. A press near the cursor on the baseline
 * arms dragging by setting deplaced. Each drag then moves the cursor to the truncated mouse X,
 * within Xm+1 to XM. Every press, valid drag and release calls setValeurEnN before repaint, so the
 * canvas recomputes before it is drawn. The p field is only written by these handlers; no listener
 * reads it back.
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

public class luniformed extends Applet
{
	boolean isStandalone = false;
	dessin_luniformed canvas;

	Panel panel1 = new Panel();
	TextField textField_p = new TextField(5);
	Label label_p = new Label();
	Panel panel2 = new Panel();
Panel panel3 = new Panel();
Label label_cpy = new Label();
	boolean deplaceg=false;
	boolean deplaced=false;
	public float NBCHIFFRES=100;
	BorderLayout borderLayout1 = new BorderLayout();
	GridLayout gridLayout1 = new GridLayout();
	

	//Construct the applet
	public luniformed()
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
		label_p.setText("p");
		this.add(panel1, BorderLayout.SOUTH);
		panel1.add(label_p, null);
		panel1.add(textField_p, null);
		label_cpy.setFont(new Font("Dialog", Font.PLAIN, 8));
		label_cpy.setText("Copyright EMEL");
		this.add(panel3, BorderLayout.NORTH);
		panel3.add(label_cpy, null);
		panel2.setLayout(gridLayout1);
		canvas=new dessin_luniformed(this);	
		canvas.addMouseListener(
		new MouseAdapter() 
		{
		public void mouseReleased(MouseEvent e)
		{
			canvas_mouseReleased(e);
		}
		public void mousePressed(MouseEvent e)
		{
			canvas_mousePressed(e);
		}
		});
		canvas.addMouseMotionListener(
		new MouseMotionAdapter() 
		{
			public void mouseMoved(MouseEvent e)
			{
				canvas_mouseMoved(e);
			}
			public void mouseDragged(MouseEvent e)
			{
				canvas_mouseDragged(e);
			}
		});
		panel2.add(canvas, BorderLayout.CENTER);
		this.add(panel2, BorderLayout.CENTER);
				canvas.repaint();
		
		// Starting text only; the cursor value is not derived from it.
		textField_p.setText("0.1");

	}

	//Get Applet information
	public String getAppletInfo()
	{
		return "Applet Information";
	}


	/**
	 * The hover test mixes units: X tolerance is 0.3 graph units around cursX_X[0], Y tolerance is
	 * 3 pixels around the screen row of Ym, the baseline where the handle sits.
	 */
	void canvas_mouseMoved(MouseEvent e) 
	{	float X=1;float delta=0.3f;float deltayc=3;
		float xc=e.getX();
		float yc=e.getY();
		X=canvas.xc2X(xc);
		if ((( X > canvas.cursX_X[0]-delta) && ( X < canvas.cursX_X[0]+delta ) && ( yc > canvas.Y2yc(canvas.Ym)-deltayc) && ( yc < canvas.Y2yc(canvas.Ym)+deltayc))
)
  		{
			canvas.setCursor(new Cursor (Cursor.HAND_CURSOR));
  		}
		else
		{
			canvas.setCursor(new Cursor (Cursor.DEFAULT_CURSOR));
		}
	}
		
		
	/**
	 * Clears the drag flag so later drags are ignored until a new press hits the handle.
	 */
	void canvas_mouseReleased(MouseEvent e) 
	{
		deplaceg=false;
		deplaced=false;
		canvas.setValeurEnN();
		canvas.repaint();
	}

	void canvas_mousePressed(MouseEvent e) 
	{	float X=1;float delta=0.3f;float deltayc=3;
		float xc=e.getX();
		float yc=e.getY();
		X=canvas.xc2X(xc);
		// Besides the hover tolerance, the press must land where the truncated X is between Xm+1
		// and XM. This keeps the cursor on integers inside the axis.
		if ((( X > canvas.cursX_X[0]-delta) && ( X < canvas.cursX_X[0]+delta ) && ( yc > canvas.Y2yc(canvas.Ym)-deltayc) && ( yc < canvas.Y2yc(canvas.Ym)+deltayc) && ( X >= canvas.Xm+1 ) && ( (int)X <= canvas.XM))
)
  		{
			canvas.setCurseurX_X((int)X,0);
			deplaced=true;
		}
		// Runs even when the press missed the handle. Example: cursor 7 gives 1/7 = 0.142857,
		// times 1000 = 142.857, rounded to 143, shown as 0.143.
		textField_p.setText(""+Math.round(1/canvas.cursX_X[0]*1000)/1000.f);
		canvas.setValeurEnN();
		canvas.repaint();
	}
	
	void canvas_mouseDragged(MouseEvent e) 
	{	
		float X=1;
		float xc=e.getX();
		X=canvas.xc2X(xc);
		// Positions outside Xm+1 to XM are ignored, so the cursor stays at the last valid integer
		// while the mouse is off range.
		if ((deplaced) && (( X >= canvas.Xm+1 ) &&  ( (int)X <= canvas.XM )))				
  		{
			canvas.setCurseurX_X((int)X,0);
			canvas.setValeurEnN();
		canvas.setCursor(new Cursor (Cursor.HAND_CURSOR));
		canvas.repaint();
		textField_p.setText(""+Math.round(1/canvas.cursX_X[0]*1000)/1000.f);
  		}
	
	}
	

}
