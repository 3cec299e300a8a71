/*
 * Shared callback that does nothing: f() just returns j9.j_2.a, and instance holds one reusable
 * copy.
 */
package app.player;

public final class NoOpCallback extends v9.i_2 implements u9.a_2 {
  public static final NoOpCallback instance = new NoOpCallback();

  public NoOpCallback() {
    super(0);
  }

  @Override
  public final Object f() {
    return j9.j_2.a;
  }
}
