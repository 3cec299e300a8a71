/*
 * Pairs a request builder and its transform with an observable list of items, and gives the
 * request list for a list position.
 */
package app.codec;

import runtime.MutableValue;
import runtime.ValueState;

import java.util.List;

public final class RequestList {
    public final ValueState itemsState;
    public final functions.TwoArgFunction requestBuilderTransform;
    public final com.bumptech.glide.o_2 requestBuilder;

    /**
     * Only the transform is checked for null. The builder and the state are stored as given.
     */
    public RequestList(com.bumptech.glide.o_2 requestBuilder, functions.TwoArgFunction requestBuilderTransform, MutableValue itemsState) {
        checks.Params.requireNonNull(requestBuilderTransform, "requestBuilderTransform");
        this.requestBuilder = requestBuilder;
        this.requestBuilderTransform = requestBuilderTransform;
        this.itemsState = itemsState;
    }

    /**
     * An index past the end is clamped to the last item. For example, with 3 items, index 5 reads
     * item 2. An empty list or a negative index makes `get` throw.
     */
    public final List requestsAt(int index) {
        ValueState state = this.itemsState;
        return com.bumptech.glide.d_2.S(((List) state.getValue()).size() <= index ? ((List) state.getValue()).get(((List) state.getValue()).size() - 1) : ((List) state.getValue()).get(index));
    }
}
