import java.awt.Color;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Polygon;
import java.awt.TextField;

/**
 * Canvas of IDCProbaAsymptotique: the series of graph2dt_esperance with seven cursors. 0 and 1 the
 * range n min..n max on the index axis, 2 the threshold on the value axis, 3 the level on the scale
 * Ymin..YMax drawn upright at cursX_X[3], 4 the share of the range's values at or above the threshold
 * on the frequency scale Xmin..XMax drawn across at height cursX_Y[4], 5 and 6 the upper and lower
 * bounds of its interval (normal approximation, graph2dt_esperance's IDCm and IDCM).
 */
class graph2dIDCProbaAsymptotique extends graph2dt_esperance {
// champs de l'applet : n min et n max au premier affichage, frec et Amplitud a chaque affichage
   TextField textField_xmin, textField_xmax;
   Label label_freqv, amplitude;
   float NBCHIFFRES;
   {
   NBCURSX=7;
   cursX_xc =new float[NBCURSX];
   cursX_yc =new float[NBCURSX];
   cursX_Y =new float[NBCURSX];
   cursX_X =new float[NBCURSX];
   }

   graph2dIDCProbaAsymptotique(IDCProbaAsymptotique o) {
   this(o.textField_xmin,o.textField_xmax,o.label_freqv,o.amplitude,o.NBCHIFFRES);
   }

   graph2dIDCProbaAsymptotique(TextField xmin,TextField xmax,Label freqv,Label ampl,float nbchiffres) {
   super(null);
   textField_xmin = xmin;
   textField_xmax = xmax;
   label_freqv = freqv;
   amplitude = ampl;
   NBCHIFFRES = nbchiffres;
   }

    public void paint(Graphics g) {
    int i;
    if (premiere_iteration == 1) {
// premier affichage : echelle, tirage, plage des champs, seuil 70, niveau 0.95
      setEchelle();
      setCourbe();
      setCurseurX_X(Float.valueOf(textField_xmin.getText()).floatValue(),0);
      setCurseurX_X(Float.valueOf(textField_xmax.getText()).floatValue(),1);
      setCurseurX_X(Xm,2);
      setCurseurX_Y((float)70.,2);
      setCurseurX_X(XM-10,3);
      setCurseurX_Y((float)0.95,3);
      setCurseurX_Y(Ym+2,4);
      premiere_iteration = 0;
    }
// part observee au-dessus du seuil et son intervalle, recalcules a chaque affichage
    setCurseurX_X(Proba((int)cursX_Y[2],(int)cursX_X[0],(int)cursX_X[1],courbe),4);
    setCurseurX_X(IDCm((int)cursX_Y[2],(int)cursX_X[0],(int)cursX_X[1],courbe,cursX_X[4],cursX_Y[3]),6);
    setCurseurX_X(IDCM((int)cursX_Y[2],(int)cursX_X[0],(int)cursX_X[1],courbe,cursX_X[4],cursX_Y[3]),5);
    label_freqv.setText(new Float(Math.round(cursX_X[4]*NBCHIFFRES)/NBCHIFFRES).toString());
    amplitude.setText(new Float(Math.round((cursX_X[5]-cursX_X[6])*NBCHIFFRES)/NBCHIFFRES).toString());
    amplitude.getParent().validate();  // largeur des etiquettes selon leur texte
    g.setColor(Color.black);
    AfficheAxes2d(g);
    AfficheCurseurs(g);
    g.setColor(Color.red);
    for (i=0;i<2;i++) {
      g.drawLine((int)cursX_xc[i],(int)Y2yc(Ym),(int)cursX_xc[i],(int)Y2yc(YM));
    }
    g.setColor(Color.green);
    g.drawLine((int)X2xc(Xm),(int)cursX_yc[2],(int)X2xc(XM),(int)cursX_yc[2]);
    AfficheCourbe(g);
// echelle du niveau, curseur 3
    int x3 = (int)cursX_xc[3];
    g.setColor(Color.black);
    g.drawLine(x3,(int)Y2thyc(Ymin),x3,(int)Y2thyc(YMax));
    for (i=1;i<=2;i++) {
      float niv = Ymin+(YMax-Ymin)*i/2;
      g.drawLine(x3-2,(int)Y2thyc(niv),x3+2,(int)Y2thyc(niv));
      g.drawString(new Float(niv).toString(),x3+5,(int)Y2thyc(niv)+(i==2 ? 10 : 0));
    }
    g.drawString("Nivel "+Math.round(cursX_Y[3]*NBCHIFFRES)/NBCHIFFRES,x3-60,(int)cursX_yc[3]-6);
    g.fillRect(x3-4,(int)cursX_yc[3]-4,8,8);
// echelle des frequences, part observee (curseur 4) et intervalle (curseurs 6 a 5)
    int y4 = (int)cursX_yc[4];
    g.drawLine((int)X2freqxc(Xmin),y4,(int)X2freqxc(XMax),y4);
    for (i=0;i<=4;i++) {
      float fr = Xmin+(XMax-Xmin)*i/4;
      g.drawLine((int)X2freqxc(fr),y4-2,(int)X2freqxc(fr),y4+2);
      g.drawString(new Float(fr).toString(),(int)X2freqxc(fr)-8,y4+13);
    }
    g.drawString("frec",(int)X2freqxc(XMax)+3,y4+4);
    g.setColor(Color.magenta);
    g.fillRect((int)cursX_xc[6],y4-2,(int)(cursX_xc[5]-cursX_xc[6]),5);
    g.drawLine((int)cursX_xc[6],y4-7,(int)cursX_xc[6],y4+7);
    g.drawLine((int)cursX_xc[5],y4-7,(int)cursX_xc[5],y4+7);
    Polygon p = new Polygon();
    p.addPoint((int)cursX_xc[4],y4-2);
    p.addPoint((int)cursX_xc[4]-5,y4-10);
    p.addPoint((int)cursX_xc[4]+5,y4-10);
    g.setColor(Color.black);
    g.fillPolygon(p);
    } // end paint
} // end class
