/**
 * Sorts a copy of the first n values of a table, so the caller's table keeps its order.
 * quicksort(debut, fin) sorts the entries from debut included to fin excluded.
 */
class tri {
  double tab[];

  tri(double[] t, int n) {
    tab = new double[n];
    System.arraycopy(t, 0, tab, 0, n);
  }

  void quicksort(int debut, int fin) {
    if (fin - debut < 2) return;
    double pivot = tab[(debut + fin) / 2];
    int i = debut, j = fin - 1;
    while (i <= j) {
      while (tab[i] < pivot) i++;
      while (tab[j] > pivot) j--;
      if (i <= j) {
        double t = tab[i]; tab[i] = tab[j]; tab[j] = t;
        i++; j--;
      }
    }
    quicksort(debut, j + 1);
    quicksort(i, fin);
  }

  double[] getTab() {
    return tab;
  }
}
