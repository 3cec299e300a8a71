/*
 * A single lambda class whose int kind picks one of several unrelated behaviours, with shared
 * instances held as constants. Kinds 0–5, 16 and 17 map a size to an animation offset. Kinds 7, 9,
 * 11, 13 and 15 configure a navigation to a screen route and pass the matching pop constant, which
 * sets a flag on the pop-up builder. The other kinds do a null test, an identity, or a filtering
 * cast, and any kind above 22 maps a Throwable to null. The type that invoke expects depends
 * entirely on kind.
 */
package app.navigation;

import app.screens.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigationAction extends Lambda implements Function1 {
    public static final NavigationAction HALF_OFFSET_IN = new NavigationAction(0);
    public static final NavigationAction HALF_OFFSET_OUT = new NavigationAction(1);
    public static final NavigationAction FIXED_OFFSET_IN = new NavigationAction(3);
    public static final NavigationAction FIXED_OFFSET_OUT = new NavigationAction(4);
    public static final NavigationAction NEGATIVE_HALF_OFFSET = new NavigationAction(5);
    public static final NavigationAction POP_NOT_INITIALIZED_INCLUSIVE = new NavigationAction(6);
    public static final NavigationAction NAVIGATE_POP_NOT_INITIALIZED = new NavigationAction(7);
    public static final NavigationAction POP_LOADING_INCLUSIVE = new NavigationAction(8);
    public static final NavigationAction NAVIGATE_POP_LOADING = new NavigationAction(9);
    public static final NavigationAction POP_NO_INTERNET_INCLUSIVE = new NavigationAction(10);
    public static final NavigationAction NAVIGATE_POP_NO_INTERNET = new NavigationAction(11);
    public static final NavigationAction POP_DASHBOARD_INCLUSIVE = new NavigationAction(12);
    public static final NavigationAction NAVIGATE_POP_DASHBOARD = new NavigationAction(13);
    public static final NavigationAction POP_BLANK_INCLUSIVE = new NavigationAction(14);
    public static final NavigationAction NAVIGATE_POP_BLANK = new NavigationAction(15);
    public static final NavigationAction FULL_OFFSET_IN = new NavigationAction(16);
    public static final NavigationAction FULL_OFFSET_OUT = new NavigationAction(17);
    public static final NavigationAction IS_NULL = new NavigationAction(18);
    public static final NavigationAction LINE_IDENTITY = new NavigationAction(19);
    public static final NavigationAction ELEMENT_AS_DISPATCHER = new NavigationAction(20);
    public static final NavigationAction ELEMENT_AS_EXECUTOR_DISPATCHER = new NavigationAction(21);
    public static final NavigationAction IDENTITY = new NavigationAction(22);
    /**
     * No constant is declared with kind 2, but invoke still handles it.
     */
    public final int kind;

    public NavigationAction(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Example with size 300: kinds 0 and 1 give 150, kinds 3 and 4 give -100 for any size, kind 5
     * gives -150, and kinds 16, 17 and any other give 300. Integer division truncates toward zero,
     * so size 301 gives 150 and -150.
     */
    public final Integer offset(int size) {
        Integer fixedOffset = -100;
        switch (kind) {
            case 0:
                return size / 2;
            case 1:
                return size / 2;
            case 3:
            case 4:
                return fixedOffset;
            case 5:
                return -size / 2;
            case 16:
                return size;
            default:
                return size;
        }
    }

    /**
     * Kinds 7, 9, 11 and 13 go to the NotInitialized, Loading, NoInternet and Dashboard routes.
     * Each passes the pop constant whose kind is one lower. Any other kind, including 15, goes to
     * Blank.
     */
    public final void navigate(h3.e0 builder) {
        switch (kind) {
            case 7:
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.a(Screen.NotInitialized.getRoute(), POP_NOT_INITIALIZED_INCLUSIVE);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.a(Screen.Loading.getRoute(), POP_LOADING_INCLUSIVE);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.a(Screen.NoInternet.getRoute(), POP_NO_INTERNET_INCLUSIVE);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.a(Screen.Dashboard.getRoute(), POP_DASHBOARD_INCLUSIVE);
                return;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.a(Screen.Blank.getRoute(), POP_BLANK_INCLUSIVE);
                return;
        }
    }

    /**
     * Every branch sets the same field, so the switch changes nothing; each pop constant behaves
     * the same whatever its kind.
     */
    public final void popUpTo(h3.j0_2 builder) {
        switch (kind) {
            case 6:
                Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
                builder.a = true;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
                builder.a = true;
                return;
            case 10:
                Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
                builder.a = true;
                return;
            case 12:
                Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
                builder.a = true;
                return;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$popUpTo");
                builder.a = true;
                return;
        }
    }

    /**
     * The argument must match kind: a Number for the offset kinds and kind 2, builders for 6–15, a
     * String for 19, an n9.f_2 for 20 and 21, and a Throwable otherwise. A mismatch throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ea.r_2 none = null;
        switch (kind) {
            case 0:
                return offset(((Number) object).intValue());
            case 1:
                return offset(((Number) object).intValue());
            case 2:
                {
                    ((Number) object).intValue();
                    return Boolean.FALSE;
                }
            case 3:
                return offset(((Number) object).intValue());
            case 4:
                return offset(((Number) object).intValue());
            case 5:
                return offset(((Number) object).intValue());
            case 6:
                popUpTo((h3.j0_2) object);
                return unit;
            case 7:
                navigate((h3.e0) object);
                return unit;
            case 8:
                popUpTo((h3.j0_2) object);
                return unit;
            case 9:
                navigate((h3.e0) object);
                return unit;
            case 10:
                popUpTo((h3.j0_2) object);
                return unit;
            case 11:
                navigate((h3.e0) object);
                return unit;
            case 12:
                popUpTo((h3.j0_2) object);
                return unit;
            case 13:
                navigate((h3.e0) object);
                return unit;
            case 14:
                popUpTo((h3.j0_2) object);
                return unit;
            case 15:
                navigate((h3.e0) object);
                return unit;
            case 16:
                return offset(((Number) object).intValue());
            case 17:
                return offset(((Number) object).intValue());
            case 18:
                // The only kind that accepts null; it returns a boxed Boolean.
                return object == null;
            case 19:
                {
                    String line = (String) object;
                    // Returns the same string, but a null line throws instead.
                    Intrinsics.checkNotNullParameter(line, "line");
                    return line;
                }
            case 20:
                {
                    n9.f_2 element = (n9.f_2) object;
                    // Keeps the element only when it is an ea.r_2 and returns null otherwise; kind
                    // 21 does the same for ea.l0_2.
                    return element instanceof ea.r_2 ? (ea.r_2) element : none;
                }
            case 21:
                {
                    n9.f_2 element = (n9.f_2) object;
                    return element instanceof ea.l0_2 ? (ea.l0_2) element : none;
                }
            case 22:
                return object;
            default:
                {
                    // Any kind above 22 ends here; the Throwable is cast and dropped, and null is
                    // returned.
                    Throwable e = (Throwable) object;
                    return null;
                }
        }
    }
}
