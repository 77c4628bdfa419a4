import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Empirical distribution function of the values n min..n max of a shuffle of the measured
 * values: the values from Xmr to XMr across, the share from 0 to 1 up. The applet sets tTrie (the
 * range's values, sorted) and tRepart (the function at each of them) through StatDOrdre;
 * abscisse is cursor 2's value and ordonnee the function there.
 */
class graph2dfr_empirique extends graph2dempirique {
   public double[] tRepart = new double[0];
   public float abscisse;

// l'axe des valeurs part de 0, ou le curseur 2 revient a chaque nouvelle plage
   graph2dfr_empirique(final fr_empirique o) {
   super(o.DistAxes1Et2,new ActionListener() {
     public void actionPerformed(ActionEvent e) {
       o.button_tirage_actionPerformed(e);
     }
   },0,80,0,1);
   }
// axe des valeurs : l'axe Xmin..XMax de graph2dt_esperance
   public float Xmr = Xmin, XMr = XMax;
   public float xc2Xr(float xc) {
   return xc2freqX(xc);
   }
   public void setCurseurX_Xr(float new_cursX_X,int n) {
   setCurseurX_X(new_cursX_X,n);
   }
   void calcule() {
   abscisse = cursX_X[2];
   ordonnee = 0;
   for (int j=0;j<tTrie.length && tTrie[j]<=abscisse;j++) ordonnee = tRepart[j];
   }
   void AfficheFonction(Graphics g) {
   double x = Xmin, y = 0;
   for (int j=0;j<tTrie.length;j++) {
      trait(g,x,y,tTrie[j],y);
      trait(g,tTrie[j],y,tTrie[j],tRepart[j]);
      x = tTrie[j];
      y = tRepart[j];
   }
   trait(g,x,y,XMax,y);
   }
}
