/*
 * Captures every argument of one m8.a_2.o call so that M can make the call again later. M takes
 * the composer from p1 and passes the stored values through unchanged, except that changed goes
 * through v9.h_2.M0 with its lowest bit set.
 */
package app.player;

public final class PlayerControlsContent extends v9.i_2 implements u9.e_2 {
  public final s0.l_2 modifier;
  public final PlaybackControls controls;
  public final boolean visible;
  public final int index;
  public final String label;
  public final u9.a_2 onClick;
  public final u9.a_2 onDismiss;
  public final boolean enabled;
  public final long timeoutMs;
  public final int changed;
  public final int defaultFlags;

  public PlayerControlsContent(s0.l_2 modifier, PlaybackControls controls, boolean visible, int index, String label, u9.a_2 onClick, u9.a_2 onDismiss, boolean enabled, long timeoutMs, int changed, int defaultFlags) {
    super(2);
    this.modifier = modifier;
    this.controls = controls;
    this.visible = visible;
    this.index = index;
    this.label = label;
    this.onClick = onClick;
    this.onDismiss = onDismiss;
    this.enabled = enabled;
    this.timeoutMs = timeoutMs;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object M(Object p1, Object p2) {
    g0.i_2 composer = (g0.i_2) p1;
    ((Number) p2).intValue();
    // For example, changed 4 becomes 5 before M0, while defaultFlags is passed as stored.
    m8.a_2.o(this.modifier, this.controls, this.visible, this.index, this.label, this.onClick, this.onDismiss, this.enabled, this.timeoutMs, composer, v9.h_2.M0(this.changed | 1), this.defaultFlags);
    return j9.j_2.a;
  }
}
