/*
 * Packs many small two-argument functions into one class: each shared instance carries a fixed
 * index from 0 to 20, and M switches on it. Indexes 0 to 9 and 11 call renderContent, 10
 * configures an image request for a Stream, 12 joins text, 13 and 14 fold elements through
 * combineContext, and 15 to 20 are one-line cases. renderContent and combineContext switch on the
 * same index again, so an index picks one branch in each.
 */
package app.ui.components;

import com.renlelin.livestb.R;
import com.renlelin.livestb.data.entities.Stream;

import java.io.File;

public final class LambdaDispatcher extends v9.i_2 implements u9.e_2 {
    public static final LambdaDispatcher Lambda0 = new LambdaDispatcher(0);
    public static final LambdaDispatcher Lambda1 = new LambdaDispatcher(1);
    public static final LambdaDispatcher Lambda2 = new LambdaDispatcher(2);
    public static final LambdaDispatcher Lambda3 = new LambdaDispatcher(3);
    public static final LambdaDispatcher Lambda4 = new LambdaDispatcher(4);
    public static final LambdaDispatcher Lambda5 = new LambdaDispatcher(5);
    public static final LambdaDispatcher Lambda6 = new LambdaDispatcher(6);
    public static final LambdaDispatcher Lambda7 = new LambdaDispatcher(7);
    public static final LambdaDispatcher Lambda8 = new LambdaDispatcher(8);
    public static final LambdaDispatcher Lambda9 = new LambdaDispatcher(9);
    public static final LambdaDispatcher Lambda10 = new LambdaDispatcher(10);
    public static final LambdaDispatcher Lambda11 = new LambdaDispatcher(11);
    public static final LambdaDispatcher Lambda12 = new LambdaDispatcher(12);
    public static final LambdaDispatcher Lambda13 = new LambdaDispatcher(13);
    public static final LambdaDispatcher Lambda14 = new LambdaDispatcher(14);
    public static final LambdaDispatcher Lambda15 = new LambdaDispatcher(15);
    public static final LambdaDispatcher Lambda16 = new LambdaDispatcher(16);
    public static final LambdaDispatcher Lambda17 = new LambdaDispatcher(17);
    public static final LambdaDispatcher Lambda18 = new LambdaDispatcher(18);
    public static final LambdaDispatcher Lambda19 = new LambdaDispatcher(19);
    public static final LambdaDispatcher Lambda20 = new LambdaDispatcher(20);
    /**
     * Set once at construction; it selects the branch in M, combineContext and renderContent.
     * Values outside 0 to 19 fall to M's default, which returns the first argument.
     */
    public final int index;

    public LambdaDispatcher(int i) {
        super(2);
        this.index = i;
    }

    @Override
    public final Object M(Object arg1, Object arg2) {
        j9.j_2 unit;
        switch (this.index) {
            case 0:
                // Render cases read arg1 as the composer and arg2 as the flag word, and return
                // j9.j_2.a.
                renderContent((g0.i_2) arg1, ((Number) arg2).intValue());
                unit = j9.j_2.a;
                return unit;
            case 1:
                renderContent((g0.i_2) arg1, ((Number) arg2).intValue());
                unit = j9.j_2.a;
                return unit;
            case 2:
                renderContent((g0.i_2) arg1, ((Number) arg2).intValue());
                unit = j9.j_2.a;
                return unit;
            case 3:
                renderContent((g0.i_2) arg1, ((Number) arg2).intValue());
                unit = j9.j_2.a;
                return unit;
            case 4:
                renderContent((g0.i_2) arg1, ((Number) arg2).intValue());
                unit = j9.j_2.a;
                return unit;
            case 5:
                renderContent((g0.i_2) arg1, ((Number) arg2).intValue());
                unit = j9.j_2.a;
                return unit;
            case 6:
                renderContent((g0.i_2) arg1, ((Number) arg2).intValue());
                unit = j9.j_2.a;
                return unit;
            case 7:
                renderContent((g0.i_2) arg1, ((Number) arg2).intValue());
                unit = j9.j_2.a;
                return unit;
            case 8:
                renderContent((g0.i_2) arg1, ((Number) arg2).intValue());
                unit = j9.j_2.a;
                return unit;
            case 9:
                renderContent((g0.i_2) arg1, ((Number) arg2).intValue());
                unit = j9.j_2.a;
                return unit;
            case 10:
                Stream item = (Stream) arg1;
                com.bumptech.glide.m_2 requestBuilder = (com.bumptech.glide.m_2) arg2;
                // Loads the poster from its local file and keys the cache by the stream's signature.
                return (com.bumptech.glide.m_2) requestBuilder.z(new File(c6.y_2.a.u(item.getPosterUri())))
                        .p(item.signature());
            case 11:
                renderContent((g0.i_2) arg1, ((Number) arg2).intValue());
                unit = j9.j_2.a;
                return unit;
            case 12:
                // Folds one element into a running string: an empty accumulator yields the
                // element's toString alone, so starting from "" and adding A then B gives "A",
                // then "A, B", with no leading separator.
                String acc = (String) arg1;
                n9.f_2 element = (n9.f_2) arg2;
                if (acc.length() == 0) {
                    String text = element.toString();
                    return text;
                }
                String joined = acc + ", " + element;
                return joined;
            case 13:
                // M passes arg2 as the element and arg1 as the accumulator, the reverse of its own
                // argument order.
                return combineContext((n9.f_2) arg2, (n9.h_2) arg1);
            case 14:
                return combineContext((n9.f_2) arg2, (n9.h_2) arg1);
            case 15:
                boolean booleanValue = (Boolean) arg1;
                return booleanValue;
            case 16:
                return g9.a_2.w(arg1, arg2);
            case 17:
                // Increments as an int, so 4 gives 5, and a Long outside int range is truncated
                // before the add.
                return ((Number) arg1).intValue() + 1;
            case 18:
                return arg1;
            case 19:
                androidx.activity.f_2.w(arg1);
                return null;
            default:
                // Index 20, and any unlisted index, returns the first argument unchanged, as index
                // 18 does.
                return arg1;
        }
    }

    /**
     * Only index 13 has its own logic; any other index, 14 included, returns acc.w(element).
     */
    public final n9.h_2 combineContext(n9.f_2 element, n9.h_2 acc) {
        n9.h_2 result = element;
        switch (this.index) {
            case 13: {
                // If acc.j(element's key) returns n9.i_2.s, the result stays element alone.
                n9.h_2 removed = acc.j(element.getKey());
                n9.i_2 empty = n9.i_2.s;
                if (removed != empty) {
                    // Keeps the interceptor element last in the combined context.
                    ma.b_2 interceptorKey = ma.b_2.u;
                    n9.e_2 interceptor = (n9.e_2) removed.U(interceptorKey);
                    if (interceptor == null) {
                        result = new n9.c_2(element, removed);
                    } else {
                        n9.h_2 left = removed.j(interceptorKey);
                        result = left == empty ? new n9.c_2(interceptor, element)
                                : new n9.c_2(interceptor, new n9.c_2(element, left));
                    }
                }
                return result;
            }
            default:
                return acc.w(element);
        }
    }

    /**
     * Indexes 0 to 8 emit nothing, 9 makes a layout call with size 0, and every other index,
     * reached from M only by 11, emits a material3 call with the warning_network_unstable string.
     */
    public final void renderContent(g0.i_2 composer, int flags) {
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // Skips when nothing changed and the composer allows skipping.
                if ((flags & 11) == 2) {
                    g0.a0_2 composerImpl = (g0.a0_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.W();
                    }
                }
                // Whether or not W ran, these indexes return here, so they never emit anything.
                return;
            case 9: {
                // (flags & 11) == 2 needs bit 1 set with bits 0 and 3 clear: flags 2 matches,
                // while 3 or 10 do not. The early return also needs B() to return true; otherwise
                // the layout call runs.
                if ((flags & 11) == 2) {
                    g0.a0_2 composerImpl = (g0.a0_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.W();
                        return;
                    }
                }
                s0.i_2 modifier = s0.i_2.c;
                // The same size 0 feeds both modifier calls on s0.i_2.c before the result goes to
                // a_2.a.
                float size = 0;
                androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.c_2.h(
                        androidx.compose.foundation.layout.c_2.e(modifier, size), size), composer, 6);
                return;
            }
            default:
                if ((flags & 11) == 2) {
                    g0.a0_2 composerImpl = (g0.a0_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.W();
                        return;
                    }
                }
                // Passes the resolved warning string, color x0.q_2.d and v5.r0_2.Y(20), with null,
                // zero or false in every other optional slot.
                androidx.compose.material3.j_2.a(com.bumptech.glide.c_2.b0(R.string.warning_network_unstable, composer),
                        null, x0.q_2.d, v5.r0_2.Y(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058);
                return;
        }
    }
}
