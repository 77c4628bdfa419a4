/*
 * An applet that shows a canvas with three draggable cursors above a row of readouts and a row
 * with the nmin and nmax fields and a button. Cursors 0 and 1 are kept in step with the nmin and
 * nmax fields, both ways. A field change or a button press calls canvas.setCourbe, passes
 * canvas.courbe and the integer parts of cursors 0 and 1 to StatDOrdre, and stores the results in
 * canvas.tTrie and canvas.tRepart. Each of these events then resets cursor 2 and both readouts to
 * 0 and repaints. The mouse handlers share the three flags: a press sets at most one, drags move
 * only that cursor, and a release clears them all.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;

public class fr_empirique extends Applet {
	boolean isStandalone = false;
	Panel panel1 = new Panel();
	Panel panel2 = new Panel();
	Panel panel3 = new Panel();
	Label lespace = new Label("");
	graph2dfr_empirique canvas;

	/**
	 * Set by a press on cursor 1; drags then move cursor 1.
	 */
	boolean deplaceg = false;
	/**
	 * Set by a press on cursor 0; drags then move cursor 0.
	 */
	boolean deplaced = false;
	/**
	 * Set by a press on cursor 2; drags then move cursor 2.
	 */
	boolean deplace3 = false;
	public float NBCHIFFRES=10;

	Label label_cpy = new Label();
	/**
	 * Pixels added to the y of both handle rows in every hit test below.
	 */
	public int DistAxes1Et2=30;

	Panel panel4 = new Panel();
	Panel panel5 = new Panel();
	Label label_abs = new Label("Al punto");
	Label label_ord = new Label("la f.d. vale");

	Label label_ordv = new Label("000000");
	Label label_absv = new Label("000000");

	TextField textField_nmax = new TextField(5);
	Label label_nmax = new Label("   nmax");
	TextField textField_nmin = new TextField(5);
	Button button_tirage = new Button("Mezclar");
	Label label_nmin = new Label("   nmin");
	GridLayout gridLayout1 = new GridLayout();

	//Construct the applet
	public fr_empirique() { }

	//Initialize the applet
	public void init() {
		try  {
			// If jbInit throws, the trace is printed and the applet keeps whatever parts were
			// built before the failure.
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	//Component initialization
	private void jbInit() throws Exception {
		setLayout(new BorderLayout());

		label_cpy.setFont(new java.awt.Font("Dialog", Font.PLAIN, 8));

		label_cpy.setText("Copyright Acme Labs");
		canvas=new graph2dfr_empirique(this);
		canvas.addMouseListener(new fr_empirique_canvas_mouseAdapter(this));
		canvas.addMouseMotionListener(new fr_empirique_canvas_mouseMotionAdapter(this));
		panel1.setLayout(new BorderLayout());

		textField_nmax.setText("125");
		// The text listeners are added after the first texts are set, so these initial values do
		// not run the handlers.
		textField_nmax.addTextListener(new fr_empirique_textField_nmax_textAdapter(this));
		textField_nmin.setText("85");
		textField_nmin.addTextListener(new fr_empirique_textField_nmin_textAdapter(this));

		gridLayout1.setColumns(1);
		gridLayout1.setRows(2);

		label_ord.setText("la f.d. vale");
		panel1.add(canvas, BorderLayout.CENTER);
		add(panel1, BorderLayout.CENTER);
		panel3.setLayout(new FlowLayout());
		panel3.add(label_cpy, null);
		add(panel3, BorderLayout.NORTH);

		panel2.setLayout(gridLayout1);
		add(panel2, BorderLayout.SOUTH);
		panel2.add(panel5, null);
		panel5.add(label_abs, null);
		panel5.add(label_absv, null);
		panel5.add(label_ord, null);
		panel5.add(label_ordv, null);
		panel2.add(panel4, null);
		panel4.add(label_nmin, null);
		panel4.add(textField_nmin, null);
		panel4.add(label_nmax, null);
		panel4.add(textField_nmax, null);
		panel4.add(button_tirage, null);
		button_tirage.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				button_tirage_actionPerformed(e);
			}
		});
	} // jbInit()

	void textField_nmax_textValueChanged(TextEvent e) {
		try { Float.valueOf(textField_nmax.getText()); Float.valueOf(textField_nmin.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
		// Cursor 1 moves only when nmax lies between nmin and canvas.XM. Otherwise it keeps its
		// position, but the data below are still rebuilt. Text that is not a number leaves all as
		// it was.
		if (Float.valueOf(textField_nmax.getText()).floatValue()>=Float.valueOf(textField_nmin.getText()).floatValue() &&
		Float.valueOf(textField_nmax.getText()).floatValue()<=canvas.XM) 
			canvas.setCurseurX_X(Float.valueOf(textField_nmax.getText()).floatValue(),1);
		if (Float.valueOf(textField_nmax.getText()).floatValue()>216) {
			textField_nmax.setText("216");
			canvas.setCurseurX_X(216,1);
		}
		// Le d.s est modifié et la courbe intégrale correspondante est trié.
		canvas.setCourbe();
		// The cursor positions are cut to int, so a cursor at 85.7 passes 85.
		canvas.tTrie= StatDOrdre.TrieTableauEntreIminEtImax(canvas.courbe,(int) canvas.cursX_X[0],
		(int) canvas.cursX_X[1]);
		canvas.tRepart= StatDOrdre.TableauDeLafdr(canvas.tTrie);
		// Cursor 2 and both readouts return to 0 after every rebuild, so no old reading stays
		// shown.
		canvas.setCurseurX_X(0,2);
		label_absv.setText("0");
		label_ordv.setText("0") ;

		canvas.repaint ();
	}
	void textField_nmin_textValueChanged(TextEvent e) {
		try { Float.valueOf(textField_nmin.getText()); Float.valueOf(textField_nmax.getText()); } catch (NumberFormatException ex) { return; } // champ en cours de saisie
		// nmin is accepted only from 1 up to nmax. A value above nmax leaves cursor 0 where it
		// was, though the data below are still rebuilt.
		if (Float.valueOf(textField_nmin.getText()).floatValue()>=1 &&
		Float.valueOf(textField_nmin.getText()).floatValue()<=Float.valueOf(textField_nmax.getText()).floatValue()) 
			canvas.setCurseurX_X(Float.valueOf(textField_nmin.getText()).floatValue(),0);
		// A value below 1, such as "0", is clamped: the text becomes "1" and cursor 0 moves to 1.
		if (Float.valueOf(textField_nmin.getText()).floatValue()<1) { 
			canvas.setCurseurX_X(1,0);
			textField_nmin.setText("1");
		}

		// Le d.s est modifié et la courbe intégrale correspondante est trié.
		canvas.setCourbe();
		canvas.tTrie= StatDOrdre.TrieTableauEntreIminEtImax(canvas.courbe,(int) canvas.cursX_X[0],(int) canvas.cursX_X[1]);
		canvas.tRepart= StatDOrdre.TableauDeLafdr(canvas.tTrie);
		canvas.setCurseurX_X(0,2);
		label_absv.setText("0");
		label_ordv.setText("0") ;

		canvas.repaint ();
	}

	void canvas_mouseMoved(MouseEvent e) {
		// delta is in data units along x and deltayc is in pixels along y.
		float X = 1, delta=6, deltayc=3;
		float xc = e.getX(), yc = e.getY();

		X=canvas.xc2X(xc);
		// Cursors 0 and 1 are tested against xc2X and cursor 2 against xc2Xr, so the two handle
		// rows use separate x scales.
		float Xr = canvas.xc2Xr(xc);

		// Example: with cursor 0 at 85, a pointer mapping to X = 89 lies inside 79..91. If yc is
		// also within 3 pixels of the row, the hand cursor shows.
		if ((X>(canvas.cursX_X[0]-delta) && X<(canvas.cursX_X[0]+delta) && yc>(canvas.Y2yc(canvas.Ym))-deltayc+DistAxes1Et2 && yc<(canvas.Y2yc(canvas.Ym))+deltayc+DistAxes1Et2) ||
		(X>(canvas.cursX_X[1]-delta) && X<(canvas.cursX_X[1]+delta) && yc>(canvas.Y2yc(canvas.Ym))-deltayc+DistAxes1Et2 && yc<(canvas.Y2yc(canvas.Ym))+deltayc+DistAxes1Et2) ||
		(Xr>(canvas.cursX_X[2]-delta) && Xr<(canvas.cursX_X[2]+delta) && yc>(canvas.Y2yc(canvas.Ym+.1f))-deltayc+DistAxes1Et2 && yc<(canvas.Y2yc(canvas.Ym+.1f))+deltayc+DistAxes1Et2)) 
			canvas.setCursor(new Cursor(Cursor.HAND_CURSOR));
		else canvas.setCursor (new Cursor(Cursor.DEFAULT_CURSOR));
	}

	void canvas_mousePressed(MouseEvent e) {
		float X = 1, delta=6, deltayc=3;
		float xc = e.getX(), yc = e.getY();
		X=canvas.xc2X(xc);
		float Xr = canvas.xc2Xr(xc);
		// choisir un des 3 curseurs:
		if (X>(canvas.cursX_X[0]-delta) && X<(canvas.cursX_X[0]+delta) && yc>(canvas.Y2yc(canvas.Ym))-deltayc+DistAxes1Et2 && yc<(canvas.Y2yc(canvas.Ym))+deltayc+DistAxes1Et2 && X>=1 && X<=canvas.cursX_X[1]) {
			canvas.setCurseurX_X(X,0); 
			deplaced=true;
			textField_nmin.setText(new Integer((int) canvas.cursX_X[0]).toString());
			textField_nmax.setText(new Integer((int) canvas.cursX_X[1]).toString());
		}
		else if (X>(canvas.cursX_X[1]-delta) && X<(canvas.cursX_X[1]+delta) && X>(canvas.cursX_X[0]+delta) && yc>(canvas.Y2yc(canvas.Ym))-deltayc+DistAxes1Et2 && yc<(canvas.Y2yc(canvas.Ym))+deltayc+DistAxes1Et2 && X>=canvas.cursX_X[0] && X<=canvas.XM) {
			canvas.setCurseurX_X(X,1);
			deplaceg=true;
			textField_nmin.setText(new Integer((int) canvas.cursX_X[0]).toString());

			textField_nmax.setText(new Integer((int) canvas.cursX_X[1]).toString());
		}
		else if (Xr>(canvas.cursX_X[2]-delta) && Xr<(canvas.cursX_X[2]+delta) && yc>(canvas.Y2yc(canvas.Ym+.1f))-deltayc+DistAxes1Et2 && yc<(canvas.Y2yc(canvas.Ym+.1f))+deltayc+DistAxes1Et2) {
			canvas.setCurseurX_Xr(Xr,2); 
			deplace3=true;
		}

		canvas.repaint ();
		// Rounds the ordinate to three decimals, so 0.12345 shows as 0.123. The abscissa is cut to
		// an int.
		label_ordv.setText(""+Math.round(canvas.ordonnee*1000)/1000.f) ;
		label_absv.setText(""+(int)canvas.abscisse) ;
	}
	void canvas_mouseReleased(MouseEvent e) {
		canvas.repaint ();
		// The fields are rewritten only when cursor 0 or 1 was dragged. Moving cursor 2 leaves
		// them as they are.
		if (deplaceg | deplaced) {
			textField_nmin.setText(new Integer((int) canvas.cursX_X[0]).toString());
			textField_nmax.setText(new Integer((int) canvas.cursX_X[1]).toString());
		}
		deplaceg=false;
		deplaced=false;
		deplace3=false;
	}
	void canvas_mouseDragged(MouseEvent e) {
		float X = 1;
		float xc = e.getX(), yc = e.getY();
		X=canvas.xc2X(xc);
		float Xr = canvas.xc2Xr(xc);
		// A drag outside the allowed range leaves the chosen cursor at its last in-range position
		// instead of clamping it to the bound.
		if (deplaced && X>=1 && X<=canvas.cursX_X[1]) {
			canvas.setCurseurX_X(X,0); 
			canvas.setCursor (new Cursor(Cursor.HAND_CURSOR));
			textField_nmin.setText(new Integer((int) canvas.cursX_X[0]).toString());
			textField_nmax.setText(new Integer((int) canvas.cursX_X[1]).toString());
		}
		else if (deplaceg && X>=canvas.cursX_X[0] && X<=canvas.XM) {
			canvas.setCurseurX_X(X,1); 
			canvas.setCursor (new Cursor(Cursor.HAND_CURSOR));
			textField_nmin.setText(new Integer((int) canvas.cursX_X[0]).toString());
			textField_nmax.setText(new Integer((int) canvas.cursX_X[1]).toString());
		}
		else if (deplace3 && Xr>canvas.Xmr && Xr<canvas.XMr) {
			canvas.setCurseurX_Xr(Xr,2); 
			canvas.setCursor (new Cursor(Cursor.HAND_CURSOR));
		}

		canvas.repaint ();
		label_absv.setText(""+(int)canvas.abscisse) ;
		label_ordv.setText(""+Math.round(canvas.ordonnee*1000)/1000.f) ;
	}

	void button_tirage_actionPerformed(ActionEvent e) {
		// Runs the same rebuild as the text handlers with the current cursors, but leaves nmin and
		// nmax unchanged.
		canvas.setCourbe();
		canvas.tTrie= StatDOrdre.TrieTableauEntreIminEtImax(canvas.courbe,(int) canvas.cursX_X[0],(int) canvas.cursX_X[1]);
		canvas.tRepart= StatDOrdre.TableauDeLafdr(canvas.tTrie);
		canvas.setCurseurX_X(0,2);
		label_absv.setText("0");		label_ordv.setText("0") ;

		canvas.repaint ();
	}

} // classe fr_empirique
