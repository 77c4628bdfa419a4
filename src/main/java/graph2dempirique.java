import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionListener;

/**
 * Common part of graph2dfq_empirique and graph2dfr_empirique. Cursors 0 and 1 bound a range
 * n min..n max of a shuffle of the measured values on the index axis Xm..XM, drawn
 * DistAxes1Et2 pixels below the row Y2yc(Ym). Above it, a step function of the range's values is
 * drawn on the second scale of graph2dt_esperance (Xmin..XMax across, Ymin..YMax up), whose
 * across axis holds cursor 2; ordonnee is the function's value at cursor 2. Ym..YM = 0..1 only
 * places the rows: cursor 2's handle is at Y2yc(Ym+0.1)+DistAxes1Et2, where the applets look.
 */
abstract class graph2dempirique extends graph2dt_esperance {
   int DistAxes1Et2;
// le bouton Mezclar de l'applet, appele au premier affichage
   ActionListener mezclar;
// valeurs de la plage n min..n max, triees
   public double[] tTrie = new double[0];
// valeur de la fonction au curseur 2
   public double ordonnee;

   // the function's scale: xmin..xmax across, ymin..ymax up
   graph2dempirique(int dist, ActionListener mezclar, float xmin, float xmax, float ymin, float ymax) {
   super(null);
   DistAxes1Et2 = dist;
   this.mezclar = mezclar;
   XM = 216;
   Ym = 0;
   YM = 1;
   Xmin = xmin;
   XMax = xmax;
   Ymin = ymin;
   YMax = ymax;
   }
   // place sous le trace pour l'axe des indices et ses libelles, a gauche pour les libelles
   void setEchelle() {
   super.setEchelle();
   MargeH += DistAxes1Et2+20;
   MargeG += 10;
   }
   // curseurs 0 et 1 sur l'axe des indices, curseur 2 sur l'axe Xmin..XMax
   public void setCurseurX_X(float new_cursX_X,int n) {
   cursX_X[n] = new_cursX_X;
   cursX_xc[n] = (n==2) ? X2freqxc(cursX_X[n]) : X2xc(cursX_X[n]);
   calcule();
   }
   // met ordonnee a jour
   abstract void calcule();
   // trace de la fonction en escalier
   abstract void AfficheFonction(Graphics g);

   // segment en coordonnees de la fonction
   void trait(Graphics g, double x1, double y1, double x2, double y2) {
   g.drawLine((int)X2freqxc((float)x1),(int)Y2thyc((float)y1),
              (int)X2freqxc((float)x2),(int)Y2thyc((float)y2));
   }
   static String texte(float v) {
   return (v==(int)v) ? ""+(int)v : ""+v;
   }

   public void paint(Graphics g) {
   int i;
   int nblabel = 4;
   if (premiere_iteration == 1) {
      setEchelle();
      setCurseurX_X((float)125.,1);
      setCurseurX_X((float)85.,0);
      setCurseurX_Y(Ym+(float)0.1,2);
      premiere_iteration = 0;
      mezclar.actionPerformed(null);
   }
// axes de la fonction
   g.setColor(Color.black);
   trait(g,Xmin,Ymin,XMax,Ymin);
   trait(g,Xmin,Ymin,Xmin,YMax);
   for (i=0;i<=nblabel;i++) {
      float x = Xmin+(XMax-Xmin)*i/nblabel;
      float y = Ymin+(YMax-Ymin)*i/nblabel;
      g.drawString(texte(x),(int)X2freqxc(x)-8,(int)Y2thyc(Ymin)+14);
      g.drawString(texte(y),(int)X2freqxc(Xmin)-32,(int)Y2thyc(y)+4);
   }
// la fonction, et le point du curseur 2
   g.setColor(Color.blue);
   AfficheFonction(g);
   g.setColor(Color.green);
   trait(g,cursX_X[2],Ymin,cursX_X[2],ordonnee);
   trait(g,Xmin,ordonnee,cursX_X[2],ordonnee);
   g.setColor(Color.red);
   g.fillOval((int)X2freqxc(cursX_X[2])-3,(int)Y2thyc((float)ordonnee)-3,6,6);
// axe des indices, la plage en rouge, et les curseurs, DistAxes1Et2 pixels plus bas
   g.translate(0,DistAxes1Et2);
   g.setColor(Color.black);
   g.drawLine((int)X2xc(Xm),(int)Y2yc(Ym),(int)X2xc(XM),(int)Y2yc(Ym));
   g.drawString("n",(int)X2xc(XM)+6,(int)Y2yc(Ym)+4);
   for (i=0;i<=3;i++)
      g.drawString(""+(int)(Xm+(XM-Xm)*i/3),(int)X2xc(Xm+(XM-Xm)*i/3)-8,(int)Y2yc(Ym)+18);
   g.setColor(Color.red);
   g.fillRect((int)cursX_xc[0],(int)Y2yc(Ym)-1,(int)(cursX_xc[1]-cursX_xc[0]),3);
   AfficheCurseurs(g);
   g.translate(0,-DistAxes1Et2);
   }
}
