/*
 * Wraps one callback, and each call to f() runs it only when enabled is false; kind picks a switch
 * branch, but both branches do the same thing.
 */
package app.player;

public final class ConditionalAction extends v9.i_2 implements u9.a_2 {
  public final boolean enabled;
  public final u9.a_2 action;

  public ConditionalAction(final boolean enabled, final u9.a_2 action, final int kind0) {
    super(0);

    this.kind = kind0;
    this.enabled = enabled;
    this.action = action;
  }

  public final int kind;

  @Override
  public final Object f() {
    var result = j9.j_2.a;

    switch (kind) {
      case 0: {
        if (!enabled) {
          action.f();
        }
        break;
      }
      default: {
        if (!enabled) {
          action.f();
        }
      }
    }
    return result;
  }
}
