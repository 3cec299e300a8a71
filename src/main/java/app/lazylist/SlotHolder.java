/*
 * A mutable holder for one Slot that can be replaced in place; ContentLambdaWrapper kind 0 passes
 * it on as its first value.
 */
package app.lazylist;

public final class SlotHolder {
    public Slot slot;
}
