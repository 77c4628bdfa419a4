import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * The measured values, shuffled, on the index axis Xm..XM and a value scale Ym..YM that shows
 * every value. X cursors 0 and 1 bound the range n min..n max; Y cursors cursY_Y[0] (upper) and
 * cursY_Y[1] (lower) bound the values kept. me is the mean of the range's values kept and ne the
 * share of the range's values trimmed.
 */
class graph2dmoy_elaguee extends graph2dt_esperance {
   moy_elaguee containedBy;
// curseurs en Y : 0 borne superieure, 1 borne inferieure
   public float cursY_Y[] = new float[2];
// moyenne elaguee, part des valeurs elaguees
   public float me, ne;

   graph2dmoy_elaguee(moy_elaguee o) {
   super(null);
   containedBy = o;
// deux curseurs en X (n min, n max)
   NBCURSX = 2;
   Ym = 20;
   }
   public void setCurseurX_X(float new_cursX_X,int n) {
   super.setCurseurX_X(new_cursX_X,n);
   calcule();
   }
   public void setCurseurY_Y(float new_cursY_Y,int n) {
   cursY_Y[n] = new_cursY_Y;
   calcule();
   }
   public void setCourbe() {
   super.setCourbe();
   calcule();
   }
   // Both ends of the range and both bounds are included. Example: 70, 72, 90 with bounds 60..80
   // give me = 71 and ne = 1/3.
   void calcule() {
   int i, nb = 0, nbe = 0;
   double s = 0;
   for (i=(int)cursX_X[0];i<=(int)cursX_X[1];i++) {
      nb++;
      if ((courbe[i]>cursY_Y[0])||(courbe[i]<cursY_Y[1])) nbe++;
      else s += courbe[i];
   }
   me = (float)(s/(nb-nbe));
   ne = (float)nbe/nb;
   }

   public void paint(Graphics g) {
   int i;
   if (premiere_iteration == 1) {
      setEchelle();
      setCurseurX_X((float)150.,1);
      setCurseurX_X((float)100.,0);
// bornes au bout de l'echelle : rien d'elague
      setCurseurY_Y(YM,0);
      setCurseurY_Y(Ym,1);
      setCourbe();
      premiere_iteration = 0;
      containedBy.textField_moy.setText(me+"");
   }
   g.setColor(Color.black);
   AfficheAxes2d(g);
   AfficheCurseurs(g);
// bornes en vert, poignees sur l'axe des valeurs
   for (i=0;i<2;i++) {
      int y = (int)Y2yc(cursY_Y[i]);
      Polygon p = new Polygon();
      p.addPoint((int)X2xc(Xm)-8,y-4);
      p.addPoint((int)X2xc(Xm)-8,y+4);
      p.addPoint((int)X2xc(Xm),y);
      g.setColor(Color.black);
      g.fillPolygon(p);
      g.setColor(Color.green);
      g.drawLine((int)X2xc(Xm),y,(int)X2xc(XM),y);
   }
// plage et moyenne elaguee en rouge
   g.setColor(Color.red);
   for (i=0;i<NBCURSX;i++)
      g.drawLine((int)cursX_xc[i],(int)Y2yc(Ym),(int)cursX_xc[i],(int)Y2yc(YM));
   g.drawLine((int)cursX_xc[0],(int)Y2yc(me),(int)cursX_xc[1],(int)Y2yc(me));
// points : dans la plage en rouge, elagues en noir; hors plage en bleu
   for (i=0;i<NBPTS;i++) {
      int x = (int)X2xc(i), y = (int)Y2yc((float)courbe[i]);
      if ((i<(int)cursX_X[0])||(i>(int)cursX_X[1])) {
         g.setColor(Color.blue);
         g.drawOval(x,y,1,1);
      }
      else {
         g.setColor(((courbe[i]>cursY_Y[0])||(courbe[i]<cursY_Y[1])) ? Color.black : Color.red);
         g.drawOval(x,y,4,4);
      }
   }
   }
}
