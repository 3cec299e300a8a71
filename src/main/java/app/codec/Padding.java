/*
 * Immutable four-sided padding whose sides are compared with `DpUtils.areEqual` and printed with
 * `DpUtils.format`.
 */
package app.codec;

public final class Padding {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    /**
     * The constructor takes the sides in start, top, end, bottom order.
     */
    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Padding)) {
            return false;
        }
        Padding padding = (Padding) obj;
        // Two paddings are equal only when every side is equal under `DpUtils.areEqual`.
        if (!unit.DpUtils.areEqual(this.start, padding.start) || !unit.DpUtils.areEqual(this.top, padding.top) || !unit.DpUtils.areEqual(this.end, padding.end) || !unit.DpUtils.areEqual(this.bottom, padding.bottom)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the sides in the order start, top, end, bottom, with 31 as the multiplier.
        return Float.hashCode(this.bottom) + hashing.Hashes.floatHash(this.end, hashing.Hashes.floatHash(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    public final String toString() {
        String startText = unit.DpUtils.format(this.start);
        String topText = unit.DpUtils.format(this.top);
        String endText = unit.DpUtils.format(this.end);
        String bottomText = unit.DpUtils.format(this.bottom);
        StringBuilder sb = new StringBuilder("Padding(start=");
        sb.append(startText);
        sb.append(", top=");
        sb.append(topText);
        sb.append(", end=");
        sb.append(endText);
        sb.append(", bottom=");
        sb.append(bottomText);
        sb.append(")");
        return sb.toString();
    }
}
