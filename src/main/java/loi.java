class loi
{
	// Comme toujours la gestion des caract?ristiques propres ? chaque loi
	// est une calamit? !

	// Les param?tres :
  float p=0.5f;			// bin, geom, ...
  float m=1;			// norm, exp, ...
  float sigma=1;			// norm, exp, ...
  float lambda=1;			// exp, weibull, ...
  float PI=3.1415f;			// norm
  /**
   * Built from the rounded PI, this is about 2.5066.
   */
  float SQRT2PI=(float)Math.sqrt(2*PI);	// norm
  float a, b;
	// Les bords de nos trac?s
  float Xm=0,XM=5,Ym=0,YM=1;	// Xm<x<XM, Ym<y<YM,
	// Les divers courbes (? la beaut? de Java, ne jamais se donner les moyens
	// de ses ambitions !
  double densite[],repartition[],quantile[],boite[],densiteemp[],repartitionemp[],quantileemp[],boiteemp[];
  double echantillons[];
  double cmoyenne[],cmoyenneemp[];	// esperance et moyennes empiriques successives
  float r1t,r2t;			// les parametres donnes au constructeur
  int NBPTS=300,NBECH=100,NBECHPAS=100,NBPTSHIST=20;
  public float rx,Fx;
  int NumLoi=0;
  /**
   * Values 5 to 7 of NumLoi set topo=1; loi's continuous and discrete branches test topo.
   */
  int topo=0;		// 0 = variable continue, 1 = discr?te
  tri T;

 // CONSTRUCTEUR
  loi(float r1, float r2,int N, int num)
  {
    NumLoi=num;
    r1t=r1;
    r2t=r2;
   switch(NumLoi)
	{
	  case 0: // exp
		lambda=(1/r1);
		// 1er param?tre = m
		NBPTS = N;
		m=1/lambda;
		// For example, r1=2 gives lambda=0.5, m=2 and sigma=4.
		sigma=1 / (float)(Math.pow(lambda,2.0));
		topo=0;
		NBPTSHIST=20;
	  break;

	  case 1: // norm
		m=r1;         // 1er param?tre = m
		// Equal parameters give sigma 0, and both the density and the repartition divide by sigma.
		sigma=Math.abs(r1-r2);   // 2eme param?tre = sigma
		// centrée sur 0
		NBPTS = N;
		Xm=-3;
		XM=3;
		topo=0;
		NBPTSHIST=20;
	  break;

	  case 2: // weibull
		a=r1;
		lambda=r2;
		NBPTS = N;
		topo=0;
		NBPTSHIST=20;
	  break;

	  case 3:	// log norm
		m=r1;
		sigma=Math.abs(r1-r2);
		NBPTS = N;
		topo=0;
		NBPTSHIST=20;
	  break;

	  case 4:	// uniforme
		a=r1;
		b=r2;
		NBPTS = N;
		topo=0;
		NBPTSHIST=20;
	  break;

	  case 5:	// binomiale
			Xm=0;
			XM=20;
		 	// r1 is divided by r2 and r2 sets the number of points. For example, r1=5 and r2=20
		 	// give p=0.25 over 20 points.
		 	p=r1/r2;
		 	NBPTS=(int)r2;
			topo=1;
		 	NBPTSHIST=20;
	  break;

      case 6: // Poisson
		Xm=0;
		XM=10;
		p=r2;
		NBPTS = (int)r1;
		topo=1;
		NBPTSHIST=10;
	  break;

      case 7: // geometrique
		Xm=0;
		XM=10;
		// For example, r2=4 gives p=0.25.
		p=1/r2;
		NBPTS = (int)r1;
		topo=1;
		NBPTSHIST=10;
	  break;

	  case 8: // Student, r1 degres de liberte
		a=Math.round(r1);
		NBPTS = N;
		Xm=-5;
		XM=5;
		topo=0;
		NBPTSHIST=20;
	  break;
	 }

	// Effectue les calculs statistiques ad hoc
	densite=CalculDensite(); 		// Param?tres qu'il
	repartition=CalculRepartition();	// deivent ?tre
	quantile=CalculQuantile();		// renseign?s
        echantillons=genere();
        densiteemp=CalculDensiteEmpirique();
	repartitionemp=CalculRepartitionEmpirique();
        quantileemp=CalculQuantileEmpirique();
        cmoyenne=CalculMoyenne();
        cmoyenneemp=CalculMoyenneemp();
    }

        //Calcul de la densité théorique
	double[] CalculDensite()
	{
	int i, k;
	double courbe[] = new double[NBPTS];
 	float x;
	switch (NumLoi)
	{
	  case 0: // exp
            for (i=0;i<NBPTS;i++)
            {
                // The grid excludes XM. With Xm=0, XM=5 and NBPTS=300 the step is about 0.0167,
                // and i=150 gives x=2.5.
                x=Xm+(float)i/NBPTS*(XM-Xm);
                courbe[i]=lambda*Math.exp(-lambda*x);	// Math.exp(-lambda*x) : exposant de e
            }
	break;

          case 1: // norm
            for (i=0;i<NBPTS;i++)
            {
                x=Xm+(float)i/NBPTS*(XM-Xm);
                courbe[i]=1/(SQRT2PI*sigma)*Math.exp(-((x-m)*(x-m))/(2*sigma*sigma));
            }
	break;

           case 2: // weibull
            for (i=0;i<NBPTS;i++)
            {
                x=Xm+(float)i/NBPTS*(XM-Xm);
                courbe[i]=a*lambda*Math.pow(x,a-1)*Math.exp(-lambda*Math.pow(x,a));
            }
	  break;

	  case 3: // log norm
            for (i=0;i<NBPTS;i++)
            {
                x=Xm+(float)i/NBPTS*(XM-Xm);
                courbe[i]=1/(x*SQRT2PI*sigma)*Math.exp(-Math.pow((Math.log(x)-m),2)/(2*Math.pow(sigma,2)));
            }
	  break;

	  case 4: // uniforme
            boolean flag;
            for (i=0;i<NBPTS;i++)
            {
                x=Xm+(float)i/NBPTS*(XM-Xm);
                flag=(x<a)|(x>b);	// Hors des bornes de l'intervalle
                if (flag==true) courbe[i]=0;
                else courbe[i]=1/(b-a);	// constant dans l'intervalle
            }
	 break;

	 case 5: // Binomiale
	 
			// k holds C(NBPTS,i) for the current term. Multiplying before dividing keeps the int
			// division exact: for NBPTS=4, k runs 1, 4, 6, 4. k*(NBPTS-i) must stay within int
			// range.
			for (k=1,i=0;i<NBPTS;i++)	// k = coefficient binomial C(NBPTS, i)
			{
				courbe[i]=k*Math.pow(p,i)*Math.pow(1-p,NBPTS-i);
				k=k*(NBPTS-i)/(i+1);	// Calcul de c ? l'ancienne
			}
	 break;

	 case 6: // Poisson
		int fact=1;
		for (i=0;i<NBPTS;i++)
		{
			// fact holds i! as an int. 12! = 479001600 is the largest factorial that fits, so
			// NBPTS, taken from r1, must stay small.
			if (i>0) fact=fact*i;
			courbe[i]=Math.exp(-p)*Math.pow(p,i)/(float)fact;
		}
	 break;

	 case 7: // G?om?trique
		// The loop starts at 1, so courbe[0] stays 0.
		for (i=1;i<NBPTS;i++)
			courbe[i]=p*Math.pow(1-p,i-1);
	 break;

	 case 8: // Student
		double coef=Math.exp(calcul.lnGamma((a+1)/2)-calcul.lnGamma(a/2))/Math.sqrt(a*Math.PI);
		for (i=0;i<NBPTS;i++)
		{
			x=Xm+(float)i/NBPTS*(XM-Xm);
			courbe[i]=coef*Math.pow(1+x*x/a,-(a+1)/2);
		}
	 break;
	}
	return courbe;
	}

        // CALCUL DE LA DENSITE EMPIRIQUE
	double[] CalculDensiteEmpirique() {
        int i,k;
        double courbe[] = new double[NBPTSHIST];
        for (i=0; i<NBECH; i++)
        {	/* On convertie la valeur r?elle en entier dans
                    0 <= k < NBPTSHIST ; un echantillon discret est range un en dessous de sa valeur */
                k=(int)Math.floor(((echantillons[i]+topo-Xm)/(XM-Xm))*NBPTSHIST);
                
                if ((k<NBPTSHIST)&(k>=0)) courbe[k]++;
        }
        for (i=0; i<NBPTSHIST; i++)
            courbe[i]=(courbe[i]/NBECH)*NBPTSHIST/(XM-Xm);

        return courbe;
    }

    //Calcul de la répartition théorique
    double[] CalculRepartition()
    {
        double courbe[] = new double[NBPTS];
        int i;
        float x;
        calcul calc = new calcul();
        switch (NumLoi) {
        case 0: // exp
            for (i=0; i<NBPTS; i++)
                {
                    x=Xm+(float)i/NBPTS*(XM-Xm);
                    courbe[i]=1-Math.exp(-lambda*x);	//Calcul de F et non de f
                }
            break;

        case 1: // norm
            for (i=0; i<NBPTS; i++) 
                {
                    x=Xm+(float)i/NBPTS*(XM-Xm);
                    courbe[i]=calc.getAnorm((x-m)/sigma);	//Calcul de Norm(0,1)
                }
            break;

        case 2: // weibull
            for (i=0; i<NBPTS; i++) 
            {
                x=Xm+(float)i/NBPTS*(XM-Xm);
                courbe[i]=1-Math.exp(-lambda*Math.pow(x,a));	//Calcul de F
            }
            break;

        case 3: // log norm
            for (i=0; i<NBPTS; i++) 
            {	
                x=Xm+(float)i/NBPTS*(XM-Xm);
                courbe[i]=calc.getAnorm((Math.log(x)-m)/sigma);
            }
            break;

        case 4: // uniforme
            for (i=0; i<NBPTS; i++) 
            {
                x=Xm+(float)i/NBPTS*(XM-Xm);
                if (x<a)		// tronqué ? gauche
                        courbe[i]=0;
                else if (x<b)	// dans la pleine puissance de la gloire
                courbe[i]=(x-a)/(b-a);
                else			// tronqué ? droite
                courbe[i]=1;
            }
            break;

          case 5: // Binomiale
            courbe[0] = (float)densite[0];
            for (i=1; i<NBPTS; i++) 
                courbe[i]=courbe[i-1]+(float)densite[i];	// cumul des densités
            break;

          case 6: // Poisson
            courbe[0] = (float)densite[0];
            for (i=1; i<NBPTS; i++) 
                courbe[i]=courbe[i-1]+(float)densite[i];
            break;

          case 7: // G?om?trique
            courbe[0] = (float)densite[0];
            for (i=1; i<NBPTS; i++) 
                courbe[i]=courbe[i-1]+(float)densite[i];
            break;

          case 8: // Student
            for (i=0; i<NBPTS; i++)
            {
                x=Xm+(float)i/NBPTS*(XM-Xm);
                courbe[i]=calc.pt(x,a);
            }
            break;
          } // fin switch

        return courbe;
    }

    //Calcul de la répartition empirique
    double[] CalculRepartitionEmpirique()
    {
    int i, j, k;
    double courbe[] = new double[NBPTS];
    double c[]= new double[NBECH];
        
	if (topo==0)
	{
		for (i=0;i<NBECH;i++)
		{
			/* On convertit la valeur réelle en entier
			dans k <= NBPTS ; sous Xm (addEch ne les ecarte pas) elle compte partout */
			k=(int)(0.5+((echantillons[i]-Xm)/(XM-Xm))*NBPTS);
			if (k<NBPTS)
			for (j=Math.max(k,0);j<NBPTS;j++) courbe[j]++;
		} // il faut ensuite diviser par NBECH tout le tableau
		
		for (i=0;i<NBPTS;i++) courbe[i]/=NBECH;

	}
	else
	{	// Le tri : on remplit un tableau et on le tri
            tri T=new tri(echantillons, NBECH);
            T.quicksort(0, NBECH);
            c=T.getTab();
            for (i=0,j=0;i<NBPTS;i++)
            {
                while ((j<NBECH)&&(c[j]<i)) j++;
                courbe[i]=(float)j/NBECH;
            }
	}

        return courbe;
    }

    //Calcul théorique du quantile
    double[] CalculQuantile()
    {
        double courbe[] = new double[NBPTS];
        float y;
        int i,k;
        calcul calc = new calcul();
        switch(NumLoi)
        {
            case 0: // exp
                for (i=0; i<NBPTS; i++)
                {
                    // With Ym=0 and YM=1, y runs over [0,1) and never reaches 1, so log(1-y) stays
                    // finite.
                    y=Ym+(YM-Ym)*i/(NBPTS);
                    courbe[i]=-Math.log(1-y)/lambda;	//calcul de la fonction inverse de la répartition
                }
                break;

            case 1: // norm
                for (i=1; i<NBPTS-1; i++)
                {
                    y=Ym+(YM-Ym)*i/(NBPTS);
                    courbe[i]=calc.getAnormInv(y)*sigma+m;            
                }

                // The inverse normal diverges at y=0 and y=1, so the end points are not computed
                // and copy their neighbours.
                courbe[0]=courbe[1];
                courbe[NBPTS-1]=courbe[NBPTS-2];
            break;

            case 2: // weibull
                for (i=1; i<NBPTS; i++)
                {
                    y=Ym+(YM-Ym)*i/(NBPTS);
                    courbe[i]=Math.pow(-Math.log(1-y)/lambda,1/a);
                    courbe[0]=0;
                }
            break;

            case 3: // log norm
                for (i=1; i<NBPTS-1; i++)
                {
                    y=Ym+(YM-Ym)*i/(NBPTS);
                    courbe[i]=Math.exp(calc.getAnormInv(y)*sigma+m);
                }
                courbe[0]=0;	// car log(0)=? ??
                courbe[NBPTS-1]=courbe[NBPTS-2];
            break;

            case 4: // uniforme
                for (i=0; i<NBPTS; i++)
                {
                    y=Ym+(YM-Ym)*i/(NBPTS);
                    courbe[i]=a+(b-a)*y;
                }
            break;


            // Pour discr?tes on cherche le quantile ? partir
            // de la r?partition.
         
            case 5: //Binomiale
                for (i=0; i<NBPTS; i++)
                {
                    y=Ym+(YM-Ym)*i/NBPTS;
                    // All comparisons are strict. A y equal to a repartition value matches no
                    // branch, and courbe[i] keeps its default 0.
                    if ((0<y) & (repartition[0]>y)) courbe[i]=0;
                    for (k=1; k<NBPTS-1; k++)
                        if ((repartition[k]<y) & (repartition[k+1]>y))	// ATTENTION ! Le quantile est la borne basse !
                            courbe[i]=k;
                    // NBPTS stands for any value past the last tabulated cumulative point.
                    if ((repartition[NBPTS-1]<y) & (1>y)) courbe[i]=NBPTS;	// d?j?, si NBPTS existe
                }
            break;

            case 6: // Poisson
                for (i=0; i<NBPTS; i++)
                {
                    y=Ym+(YM-Ym)*i/NBPTS;	// y parcourt Ym ? YM
                    if ((0<y) & (repartition[0]>y)) courbe[i]=0;
                    for (k=0; k<NBPTS-1; k++)
                        // Balayage
                        if ((repartition[k]<y) & (repartition[k+1]>y))	// ATTENTION ! Le quantile est la borne basse !
                            courbe[i]=k+1;
                    if ((repartition[NBPTS-1]<y) & (1>y)) courbe[i]=NBPTS;
                }
            break;

            case 7: // G?om?trique
                for (i=0; i<NBPTS; i++)
                {
                    y=Ym+(YM-Ym)*i/NBPTS;	// y parcourt Ym ? YM
                    if ((0<y) & (repartition[0]>y)) courbe[i]=Xm;
                    for (k=1; k<NBPTS-1; k++)	// Balayage
                        if ((repartition[k]<y) & (repartition[k+1]>y))      // ATTENTION ! Le quantile est la borne basse !
                            courbe[i]=k;
                    if ((repartition[NBPTS-1]<y) & (1>y)) courbe[i]=NBPTS;
                }
            break;

            case 8: // Student : pt inverse par dichotomie
                for (i=1; i<NBPTS; i++)
                {
                    y=Ym+(YM-Ym)*i/NBPTS;
                    double t0=-1000, t1=1000;
                    while (t1-t0>1e-6)
                        if (calc.pt((t0+t1)/2,a)<y) t0=(t0+t1)/2; else t1=(t0+t1)/2;
                    courbe[i]=(t0+t1)/2;
                }
                courbe[0]=courbe[1];	// le quantile de 0 est infini
            break;
        } // fin switch

    return courbe;
    }

    //Calcul empirique du quantile
    double[] CalculQuantileEmpirique()
    {
        double courbe[] = new double[NBECH];

        tri T=new tri(echantillons, NBECH);
        T.quicksort(0, NBECH);
        courbe=T.getTab();
        
        return courbe;
    }

    // Esperance de la loi tiree par genere, sur NBECH points
    double[] CalculMoyenne()
    {
        double courbe[] = new double[NBECH];
        double e=0;
        int i;
        switch (NumLoi)
        {
            case 0: // exp
            case 1: // norm
                e=m;
            break;
            case 2: // weibull
                e=Math.pow(lambda,-1/a)*Math.exp(calcul.lnGamma(1+1/a));
            break;
            case 3: // log norm
                e=Math.exp(m+sigma*sigma/2);
            break;
            case 4: // uniforme
                e=(a+b)/2;
            break;
            case 8: // Student
                e=0;
            break;
            default: // discretes : genere tire k avec la probabilite densite[k]/repartition[NBPTS-1]
                for (i=0; i<NBPTS; i++) e+=i*densite[i];
                e/=repartition[NBPTS-1];
        }
        for (i=0; i<NBECH; i++) courbe[i]=e;
        return courbe;
    }

    // Moyennes des i+1 premiers echantillons, dans l'ordre du tirage
    double[] CalculMoyenneemp()
    {
        double courbe[] = new double[NBECH];
        double s=0;
        for (int i=0; i<NBECH; i++)
        {
            s+=echantillons[i]+topo;	// un echantillon discret est range un en dessous de sa valeur
            courbe[i]=s/(i+1);
        }
        return courbe;
    }

    // Calcul de la probabilit? et de la valeur associ?e ? x
    public void setx(float x)
    {
    	rx=x;
        calcul calc = new calcul();
    	switch(NumLoi)
    	{
    		case 0: // exp
    			Fx=1-(float)Math.exp(-lambda*x);
    		break;
    	    	case 1: // norm
    			Fx= (float)calc.getAnorm((x-m)/sigma);	//calcul de norm(0,1)
    		break;
    		case 2: // weibull
    			Fx=1-(float)Math.exp(-lambda*Math.pow(x,a));
    		break;
    		case 3: // log norm
    			Fx=(float)calc.getAnorm((Math.log(x)-m)/sigma);
    		break;
    		case 4: // uniforme
    			if (x<a) 	// tronqué ? gauche
    				Fx= 0;
				else 
    				if (x<b) 	// dans la pleine puissance de la gloire
    					Fx=(x-a)/(b-a);
					else 	// tronqué ? droite
    					Fx=1;
    		break;
			case 5: // Binomiale
			int i=(int)x;
			float s=0;
			int j;
			// Sums densite over indices strictly below (int)x, all NBPTS of them once x is past the
			// last one. For example, x=2.7 gives densite[0]+densite[1].
			for (j=0;j<Math.min(i,NBPTS);j++) s+=(float)densite[j];
			Fx=s;
    		break;
    		case 6: // Poisson
			 int k=(int)x;
			 float sommePoisson=0;
			 int jPoisson;
			 for (jPoisson=0;jPoisson<k;jPoisson++) sommePoisson+=(float)densite[jPoisson];
			 Fx=sommePoisson;
    		break;
    		case 7: // G?om?trique
			 int n=(int)x;
			 float sommeGeom=0;
			 int jGeom;
			 for (jGeom=0;jGeom<n;jGeom++) sommeGeom+=(float)densite[jGeom];
			 Fx=sommeGeom;
    		break;
     	  }
    }

    // Calcul de la probabilit? et de la valeur associ?e ? y
    public void setu(float y)
    {
		Fx= y;
    	calcul calc = new calcul();
    	switch(NumLoi)
    	{
    		case 0: // exp
                // y must stay below 1; at y=1 the logarithm is infinite.
                rx=(float)(-Math.log(1-y)/lambda);	//calcul de la fonction inverse de la répartition
    		break;
    		case 1: // norm
                rx=(float)calc.getAnormInv(y)*sigma+m;
    		break;
    		case 2: // weibull
                rx=(float)Math.pow(-Math.log(1-y)/lambda,1/a);
    		break;
    		case 3: // log norm
                rx=(float)Math.exp(calc.getAnormInv(y)*sigma+m);
    		break;
    		case 4: // uniforme
                rx=a+(b-a)*y;
    		break;
    		case 5: // Binomiale
                for (int i=0; i<NBPTS; i++)
                    {
                        if ((0<y) & (repartition[0]>y)) rx=0;
                        for (int k=1; k<NBPTS-1; k++)
                            if ((repartition[k]<y) & (repartition[k+1]>y))	// ATTENTION ! Le quantile est la borne basse !
                                rx=k;
                        if ((repartition[NBPTS-1]<y) & (1>y)) rx=NBPTS;
                }
			break;
			
			case 6: // Poisson
                for (int i=0; i<NBPTS; i++)
                {
                    if ((0<y) & (repartition[0]>y)) rx=0;
                    for (int k=1; k<NBPTS-1; k++)
                    // Balayage
                    if ((repartition[k]<y) & (repartition[k+1]>y))	// ATTENTION ! Le quantile est la borne basse !
                        rx=k;
                    if ((repartition[NBPTS-1]<y) & (1>y)) rx=NBPTS;
               	}
		break;

		case 7: // G?om?trique
			for (int i=0; i<NBPTS; i++)
        	{
			if ((0<y) & (repartition[0]>y)) rx=0;
			for (int k=1; k<NBPTS-1; k++)	// Balayage
			if ((repartition[k]<y) & (repartition[k+1]>y))      // ATTENTION ! Le quantile est la borne basse !
			rx=k;
			if ((repartition[NBPTS-1]<y) & (1>y)) rx=NBPTS;
        	}
		break;
 		}
    }

    public double[] genere()
    {
	 	int i,k;
	 	float u;
	 	double c[]= new double[NBECH];
	 // Cas continu
	 	if (topo==0)
	 	{
			// G?n?time par la m?thode quantile
			i=0;
			while (i<NBECH)
			{
				// Inverse transform on a grid picks a random precomputed quantile point. Draws at
				// or below Xm are redrawn, so the loop only ends if quantile has values above Xm.
				c[i]=quantile[(int)(Math.random()*NBPTS)];
				if (c[i]>Xm) i++;
			}
		}
	 	else
		{
			// G?n?ration par la r?partition
			for (i=0;i<NBECH;)
			{
				u=(float)(Math.random());// Alea [0, 1[
	
				// The scan stops at the first k with u <= repartition[k], capped at NBPTS-1. A
				// draw above the last cumulative value is redrawn, since i only advances in the
				// branches below.
				for (k=0; (u>repartition[k])&(k<NBPTS-1); k++);
				if (k<NBPTS-1) { c[i]=k-1;	// [ - borne basse +) !
				                 i++; }
				else
				if (u<repartition[NBPTS-1])
				{ c[i]=k-1;
				  i++; }
		  }
			  
		}

	return c;
    }

    public void addEch()
    {
      	int i,k;
	    float u;

    	// The sample array grows by NBECHPAS and old samples are kept. New continuous draws skip
    	// the test against Xm that genere applies, and the empirical curves are not recomputed
    	// here.
    	NBECH=NBECH+NBECHPAS;
	    double c[]=new double[NBECH];
    	for (i=0;i<NBECH-NBECHPAS;i++)
	 		c[i]=echantillons[i];
        
	 	if (topo==0) // Cas continu
	 	{
			// G?n?time done pas la m?thode quantile
			for (i=NBECH-NBECHPAS;i<NBECH;i++)
			c[i]=quantile[(int)(Math.random()*NBPTS)];
		}
	 	else
		{
			// G?n?ration par la r?partition
			for (i=NBECH-NBECHPAS;i<NBECH;)
			{
			u=(float)(Math.random());// Alea ? entre 0 et 1
			for (k=0; (u>repartition[k])&(k<NBPTS-1); k++);	// Balayage
	
			if (k<NBPTS-1) { c[i]=k-1;	// Le quantile est la borne basse !
				  i++; }
			else
				if (u<repartition[NBPTS-1])
				{ c[i]=k-1;
				  i++; }
                
		    }
		}
		// fin du cas discret
	echantillons=new double[NBECH];
	echantillons=c;
    }
}
