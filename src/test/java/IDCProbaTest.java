/*
 * Drives the asymptotic and exact interval-of-a-share applets with synthetic mouse, text and
 * button events, and checks the canvas against direct calls. After each step, the threshold share
 * (cursor 4) and the interval bounds (cursors 6 and 5) must equal what Proba, IDCm and IDCM give
 * for the current range, threshold and level. The displayed frec and Amplitud labels must agree
 * with those calls within label rounding. Two tests call the bound methods directly: one compares
 * them with the normal-approximation and Clopper-Pearson values, and one checks the counting and
 * threshold rules.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Button;
import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import org.junit.jupiter.api.Test;

class IDCProbaTest {
  /**
   * dispatchEvent delivers the one-click event to the canvas's listeners before returning. The
   * pixel coordinates are truncated to int.
   */
  static void souris(graph2dIDCProbaAsymptotique c, int id, float xc, float yc) {
    c.dispatchEvent(new MouseEvent(c, id, 0, 0, (int) xc, (int) yc, 1, false));
  }

  // attend un affichage du canevas, qui recalcule la part et l'intervalle et ecrit frec, puis que
  // la file d'evenements soit vide : aucun affichage ni gestionnaire n'ecrit plus frec pendant
  // qu'on le compare a l'etat du canevas
  static void peint(graph2dIDCProbaAsymptotique c) throws Exception {
    // Drains pending events first, so an earlier handler cannot write the label after it is
    // cleared.
    EventQueue.invokeAndWait(() -> {});
    // Clearing the label lets the loop below detect the paint's new write.
    c.label_freqv.setText("");
    c.repaint();
    // Polls for up to 100 × 50 ms = 5 s and then gives up without failing, so a missing paint
    // shows up in a later assertion.
    for (int i = 0; i < 100 && c.label_freqv.getText().isEmpty(); i++) Thread.sleep(50);
    EventQueue.invokeAndWait(() -> {});
  }

  static float shown(java.awt.Label l) {
    // Throws NumberFormatException if the label is empty or not numeric, so an unpainted label
    // fails here.
    return Float.parseFloat(l.getText());
  }

  // frec et Amplitud montrent la part au-dessus du seuil dans la plage et la largeur de son intervalle
  static void labelsAgree(graph2dIDCProbaAsymptotique c) {
    int a = (int) c.cursX_X[0], b = (int) c.cursX_X[1];
    // The threshold is cursor 2's value truncated to int, and the range a..b includes both ends.
    float p = c.Proba((int) c.cursX_Y[2], a, b, c.courbe);
    // The tolerance of 6e-4 covers the label's rounding to three decimals.
    assertEquals(p, shown(c.label_freqv), 6e-4);
    // The width is IDCM minus IDCm at the level held in cursX_Y[3]. The known-interval test below
    // also passes 0 and null data for the same bounds.
    assertEquals(c.IDCM(0, a, b, c.courbe, p, c.cursX_Y[3]) - c.IDCm(0, a, b, c.courbe, p, c.cursX_Y[3]),
        shown(c.amplitude), 2e-3);
  }

  // sur le fil des evenements, avant l'affichage qui recalcule tout : apres l'action, la part (4)
  // est celle de la plage et l'intervalle (6 a 5) celui de cette part
  static void partEtIntervalle(graph2dIDCProbaAsymptotique c, Runnable action) throws Exception {
    float[] r = new float[6];
    // The action and every read happen in one event-thread task, so no paint can recompute the
    // cursors in between.
    EventQueue.invokeAndWait(() -> {
      action.run();
      int s = (int) c.cursX_Y[2], a = (int) c.cursX_X[0], b = (int) c.cursX_X[1];
      r[0] = c.Proba(s, a, b, c.courbe);
      r[1] = c.IDCm(s, a, b, c.courbe, r[0], c.cursX_Y[3]);
      r[2] = c.IDCM(s, a, b, c.courbe, r[0], c.cursX_Y[3]);
      r[3] = c.cursX_X[4];
      r[4] = c.cursX_X[6];
      r[5] = c.cursX_X[5];
    });
    // The comparison is exact: the handlers must leave cursors 4, 6 and 5 holding the same floats
    // that these calls return.
    assertArrayEquals(new float[] {r[0], r[1], r[2]}, new float[] {r[3], r[4], r[5]});
  }

  static void curseursChampsEtMelange(graph2dIDCProbaAsymptotique c, TextField alpha, TextField xmin,
      TextField xmax, Button tirage) throws Exception {
    peint(c);
    EventQueue.invokeAndWait(() -> {
      // The values rise steadily, so the share above a threshold depends only on where the range
      // sits.
      for (int i = 0; i < c.courbe.length; i++) c.courbe[i] = 60 + i / 11.0; // 70 des l'indice 110
    });
    peint(c);
    // The row of pixels on the value axis, where the range cursors are grabbed.
    float y = c.Y2yc(c.Ym);
    // Presses 5 units right of cursor 1. Whether or not this press grabs the cursor, the share and
    // interval must stay consistent.
    partEtIntervalle(c, () -> souris(c, MouseEvent.MOUSE_PRESSED, c.X2xc(c.cursX_X[1] + 5), y));
    partEtIntervalle(c, () -> {
      souris(c, MouseEvent.MOUSE_DRAGGED, c.X2xc(c.cursX_X[1] + 10), y);
      // Releases back at the cursor's current position, so any later drag has no grabbed cursor.
      souris(c, MouseEvent.MOUSE_RELEASED, c.X2xc(c.cursX_X[1]), y);
    });
    partEtIntervalle(c, () -> souris(c, MouseEvent.MOUSE_PRESSED, c.X2xc(c.cursX_X[0] + 5), y));
    partEtIntervalle(c, () -> {
      souris(c, MouseEvent.MOUSE_DRAGGED, c.X2xc(c.cursX_X[0] + 10), y);
      souris(c, MouseEvent.MOUSE_RELEASED, c.X2xc(c.cursX_X[0]), y);
    });
    partEtIntervalle(c, () -> aj_modeleTest.type(xmin, ""));   // champ vide en cours de saisie : ignore
    partEtIntervalle(c, () -> aj_modeleTest.type(alpha, ""));
    partEtIntervalle(c, () -> aj_modeleTest.type(xmin, "100"));
    partEtIntervalle(c, () -> aj_modeleTest.type(xmax, "240"));
    partEtIntervalle(c, () -> aj_modeleTest.type(alpha, "0.9"));
    // The typed level becomes cursor 3's value exactly.
    assertEquals(0.9f, c.cursX_Y[3]);
    partEtIntervalle(c, () -> aj_modeleTest.type(xmin, "200"));
    assertEquals(1f, c.cursX_X[4]);        // 200..240 tout au-dessus de 70
    partEtIntervalle(c, () -> tirage.dispatchEvent(new ActionEvent(tirage, ActionEvent.ACTION_PERFORMED, "")));
  }

  @Test
  void pressDragTypingAndShuffleGiveTheIntervalOfTheRangesShareInBothApplets() throws Exception {
    IDCProbaAsymptotique t = (IDCProbaAsymptotique) AppletFrame.open("IDCProbaAsymptotique", 600, 450);
    IDCProbaExact u = (IDCProbaExact) AppletFrame.open("IDCProbaExact", 600, 450);
    try {
      // The same scenario runs on both applets, and each frame is disposed in finally even when an
      // assertion fails.
      curseursChampsEtMelange(t.canvas, t.textField_alpha, t.textField_xmin, t.textField_xmax, t.button_tirage);
      curseursChampsEtMelange(u.canvas, u.textField_alpha, u.textField_xmin, u.textField_xmax, u.button_tirage);
    } finally {
      ((Window) t.getParent()).dispose();
      ((Window) u.getParent()).dispose();
    }
  }

  @Test
  void asymptoticFieldsDragsAndShuffleUpdateFrecAndAmplitud() throws Exception {
    IDCProbaAsymptotique t = (IDCProbaAsymptotique) AppletFrame.open("IDCProbaAsymptotique", 600, 450);
    try {
      graph2dIDCProbaAsymptotique c = t.canvas;
      peint(c);
      // The default upper end of the range in the asymptotic applet.
      assertEquals(140, c.cursX_X[1]);
      labelsAgree(c);
      aj_modeleTest.type(t.textField_xmax, "200");
      peint(c);
      assertEquals(200, c.cursX_X[1]);
      labelsAgree(c);
      float amplitude = shown(c.amplitude);
      // Grabs the level cursor at 0.95 on its own scale and drags it to 0.85.
      souris(c, MouseEvent.MOUSE_PRESSED, c.cursX_xc[3], c.Y2thyc(0.95f));
      souris(c, MouseEvent.MOUSE_DRAGGED, c.cursX_xc[3], c.Y2thyc(0.85f));
      souris(c, MouseEvent.MOUSE_RELEASED, c.cursX_xc[3], c.Y2thyc(0.85f));
      // The field follows the drag within 2e-3, which allows for pixel rounding.
      assertEquals(0.85, Float.parseFloat(t.textField_alpha.getText()), 2e-3);
      peint(c);
      labelsAgree(c);
      // For example, a width of 0.1 at 0.95 becomes 0.1 × 1.4395 / 1.95996 ≈ 0.0734 at 0.85,
      // because the share and range are unchanged.
      assertEquals(amplitude * 1.4395 / 1.95996, shown(c.amplitude), 2e-3); // z(0.85) / z(0.95)
      // A press at the left edge at value 70 grabs the threshold cursor, and the drag moves it to
      // 72.
      souris(c, MouseEvent.MOUSE_PRESSED, c.X2xc(c.Xm), c.Y2yc(70));
      souris(c, MouseEvent.MOUSE_DRAGGED, c.X2xc(c.Xm), c.Y2yc(72));
      souris(c, MouseEvent.MOUSE_RELEASED, c.X2xc(c.Xm), c.Y2yc(72));
      peint(c);
      assertEquals(72, c.cursX_Y[2], 0.1);
      labelsAgree(c);
      double[] avant = c.courbe;
      t.button_tirage.dispatchEvent(new ActionEvent(t.button_tirage, ActionEvent.ACTION_PERFORMED, ""));
      peint(c);
      // On arrays, assertNotEquals compares references, so this only shows that the shuffle stored
      // a new array.
      assertNotEquals(avant, c.courbe);
      labelsAgree(c);
    } finally {
      ((Window) t.getParent()).dispose();
    }
  }

  @Test
  void exactShareDragMovesTheThresholdAndGivesTheExactInterval() throws Exception {
    IDCProbaExact t = (IDCProbaExact) AppletFrame.open("IDCProbaExact", 600, 450);
    try {
      graph2dIDCProbaExact c = t.canvas;
      peint(c);
      // The default upper end of the range in the exact applet is 120, not 140.
      assertEquals(120, c.cursX_X[1]);
      // Drags the share cursor horizontally to share 0.5, keeping its row.
      souris(c, MouseEvent.MOUSE_PRESSED, c.cursX_xc[4], c.cursX_yc[4]);
      souris(c, MouseEvent.MOUSE_DRAGGED, c.X2freqxc(0.5f), c.cursX_yc[4]);
      souris(c, MouseEvent.MOUSE_RELEASED, c.X2freqxc(0.5f), c.cursX_yc[4]);
      peint(c);
      // The threshold becomes Condition of the share read back from the truncated pixel, over the
      // range 100..120.
      assertEquals(c.Condition(c.xc2freqX((int) c.X2freqxc(0.5f)), 100, 120, c.courbe), c.cursX_Y[2]);
      labelsAgree(c);
      // The normal-approximation bounds of graph2dt_esperance serve as a reference, built here
      // with a null owner.
      graph2dt_esperance normale = new graph2dt_esperance(null);
      float p = c.cursX_X[4];
      // The exact lower bound must differ from the normal one by more than 1e-3 for the same
      // share.
      assertNotEquals(normale.IDCm(0, 100, 120, c.courbe, p, 0.95f), c.cursX_X[6], 1e-3);
    } finally {
      ((Window) t.getParent()).dispose();
    }
  }

  @Test
  void exactAndAsymptoticBoundsAgainstKnownIntervals() {
    graph2dt_esperance normale = new graph2dt_esperance(null);
    graph2dIDCProbaExact exact = new graph2dIDCProbaExact(new IDCProbaExact());
    // The range 0..40 holds 41 values, so p = 10/41 ≈ 0.2439 stands for k = 10. Its normal
    // half-width is 1.96 × √(0.2439 × 0.7561 / 41) ≈ 0.1315.
    float p = 10f / 41;
    // p -/+ 1.959964 sqrt(p(1-p)/41); Clopper-Pearson: beta.ppf(0.025, 10, 32), beta.ppf(0.975, 11, 31)
    assertEquals(0.1124547, normale.IDCm(0, 0, 40, null, p, 0.95f), 1e-5);
    assertEquals(0.3753502, normale.IDCM(0, 0, 40, null, p, 0.95f), 1e-5);
    assertEquals(0.1236325, exact.IDCm(0, 0, 40, null, p, 0.95f), 1e-5);
    assertEquals(0.4030462, exact.IDCM(0, 0, 40, null, p, 0.95f), 1e-5);
    // k = 0: [0, 1 - 0.025^(1/41)]; k = n = 20 at 0.9: [beta.ppf(0.05, 20, 1), 1]
    assertEquals(0, exact.IDCm(0, 0, 40, null, 0, 0.95f));
    assertEquals(0.0860438, exact.IDCM(0, 0, 40, null, 0, 0.95f), 1e-5);
    // The range 5..24 holds 20 values, so p = 1 means k = n = 20.
    assertEquals(0.8608917, exact.IDCm(0, 5, 24, null, 1, 0.9f), 1e-5);
    assertEquals(1, exact.IDCM(0, 5, 24, null, 1, 0.9f));
  }

  @Test
  void probaCountsValuesAtOrAboveAndConditionGivesTheThresholdOfAShare() {
    graph2dt_esperance c = new graph2dt_esperance(null);
    double[] v = {9, 3.5, 7, 1, 10, 5, 2, 8.5, 4, 6, 100};
    assertEquals(0.6f, c.Proba(5, 0, 9, v));       // 9 7 10 5 8.5 6 of the first ten
    // With a threshold of 5.5, the first ten values give 9, 7, 10, 8.5 and 6, which is 5 out of
    // 10.
    assertEquals(0.5f, c.Proba(5.5f, 0, 9, v));
    assertEquals(1f / 3, c.Proba(10, 8, 10, v));    // 4 6 100
    // Both cases fit a sorted index of (1 − share) × n: 0.7 × 10 = 7 here, and 0.5 × 8 = 4 below.
    assertEquals(8, c.Condition(0.3f, 0, 9, v));    // sorted index 7 is 8.5, truncated
    assertEquals(6, c.Condition(0.5f, 2, 9, v));    // 1 2 4 5 6 7 8.5 10: index 4
    assertEquals(3.5, v[1]);                        // the caller's order is kept
  }
}
