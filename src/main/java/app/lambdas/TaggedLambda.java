/*
 * One Function1 whose kind picks what the call does with the stored tag. Kinds 0, 1, 4 and 5 apply
 * semantics to the receiver through applySemantics, kind 2 compares the argument with the tag,
 * kind 3 calls q on a db object with it, and every other kind prefixes the tag to a line.
 */
package app.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaggedLambda extends Lambda implements Function1 {
    public final int kind;
    public final String tag;

    public TaggedLambda(int kind, String tag) {
        super(1);
        this.kind = kind;
        this.tag = tag;
    }

    /**
     * Kinds 0 and 4 run identical steps: a with the tag, then b with 5. Kind 1 skips b. Kind 5
     * reaches the default, the only branch that tolerates a null tag by skipping a while still
     * calling b.
     */
    public final void applySemantics(o1.s_2 receiver) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                o1.q_2.a(receiver, this.tag);
                o1.q_2.b(receiver, 5);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(receiver, "$this$fakeSemanticsNode");
                o1.q_2.a(receiver, this.tag);
                break;
            case 2:
            case 3:
            default:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                String str = this.tag;
                if (str != null) {
                    o1.q_2.a(receiver, str);
                }
                o1.q_2.b(receiver, 5);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                o1.q_2.a(receiver, this.tag);
                o1.q_2.b(receiver, 5);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
            case 4:
            case 5:
                applySemantics((o1.s_2) obj);
                return Unit.INSTANCE;
            case 2:
                // Returns a boxed Boolean; a null argument compares equal only when tag is also
                // null.
                return Intrinsics.areEqual((String) obj, this.tag);
            case 3:
                q3.b_2 database = (q3.b_2) obj;
                Intrinsics.checkNotNullParameter(database, "db");
                // Returns null, so callers of kind 3 get no value back.
                database.q(this.tag);
                return null;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "line");
                // For tag "> " and line "abc" the result is "> abc"; a null tag concatenates as
                // "null".
                return this.tag + str;
        }
    }
}
