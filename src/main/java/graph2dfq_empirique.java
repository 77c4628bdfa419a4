import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Empirical quantile function of the values n min..n max of a shuffle of the measured values:
 * u from Xmq = 0 to XMq = 1 across, the values up; ordonnee is the quantile at u = cursor 2, the
 * smallest value whose share of values at or below it reaches u.
 */
class graph2dfq_empirique extends graph2dempirique {

   graph2dfq_empirique(final fq_empirique o) {
   super(o.DistAxes1Et2,new ActionListener() {
     public void actionPerformed(ActionEvent e) {
       o.button_tirage_actionPerformed(e);
     }
   },0,1,20,80);
   }
// axe des u : l'axe Xmin..XMax de graph2dt_esperance
   public float Xmq = Xmin, XMq = XMax;
   public float xc2Xq(float xc) {
   return xc2freqX(xc);
   }
   public void setCurseurX_Xq(float new_cursX_X,int n) {
   setCurseurX_X(new_cursX_X,n);
   }
   public void setCourbe() {
   super.setCourbe();
   calcule();
   }
   void calcule() {
   tTrie = StatDOrdre.TrieTableauEntreIminEtImax(courbe,(int)cursX_X[0],(int)cursX_X[1]);
   int n = tTrie.length;
   // Example: n=41 and u=0.5 give the 21st value, the median.
   ordonnee = tTrie[Math.max(0,(int)Math.ceil(cursX_X[2]*n)-1)];
   }
   void AfficheFonction(Graphics g) {
   int n = tTrie.length;
   for (int k=0;k<n;k++) {
      if (k>0) trait(g,(double)k/n,tTrie[k-1],(double)k/n,tTrie[k]);
      trait(g,(double)k/n,tTrie[k],(double)(k+1)/n,tTrie[k]);
   }
   }
}
