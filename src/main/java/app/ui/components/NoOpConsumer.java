package app.ui.components;

/**
 * StyledText uses this as the default onTextLayout. It keeps nothing and returns j9.j_2.a.
 */
public final class NoOpConsumer extends v9.i_2 implements u9.c_2 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    @Override
    public final Object d(Object textLayoutResult) {
        q1.v_2 result = (q1.v_2) textLayoutResult;
        g9.a_2.L(result, "it");
        j9.j_2 unit = j9.j_2.a;
        return unit;
    }
}
