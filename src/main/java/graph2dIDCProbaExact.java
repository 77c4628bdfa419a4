/**
 * Canvas of IDCProbaExact: the canvas of IDCProbaAsymptotique with the exact (Clopper-Pearson)
 * bounds. With k = round(p*n) of the n values of x11..x22, the lower bound q solves
 * P(X >= k) = (1-x)/2 and the upper P(X <= k) = (1-x)/2 for X binomial (n, q), found by bisection.
 */
class graph2dIDCProbaExact extends graph2dIDCProbaAsymptotique {

   graph2dIDCProbaExact(IDCProbaExact o) {
   super(o.textField_xmin,o.textField_xmax,o.label_freqv,o.amplitude,o.NBCHIFFRES);
   }

// q tel que P(X <= j) = F, X de loi binomiale (n, q) ; P(X <= j) decroit quand q croit
float bissection(int j,int n,double F) {
double pa=0;
double pb=1;
double prob=0;
int i;
for (i=0;i<50;i++) {
    prob=(pa+pb)/2;
    // P(X <= j) = I_{1-q}(n-j, j+1)
    if (calcul.betaI(n-j,j+1,1-prob)>F) pa=prob; else pb=prob;
    }
return (float)prob;}

float IDCm(int y,int x11,int x22,
	double [] valeurs,float p, float  x) {
int n=x22-x11+1;
int k=Math.round(p*n);
// P(X >= k) = 1 - P(X <= k-1) = (1-x)/2
if (k<=0) return 0;
return bissection(k-1,n,(1+x)/2);}

float IDCM(int y,int x11,int x22,
	double [] valeurs,float p, float  x) {
int n=x22-x11+1;
int k=Math.round(p*n);
if (k>=n) return 1;
return bissection(k,n,(1-x)/2);}
} // end class
