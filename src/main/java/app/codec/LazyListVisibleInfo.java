/*
 * Immutable value holding three counts about a list's visible window, with field-wise equality,
 * hashing and a readable `toString`.
 */
package app.codec;

public final class LazyListVisibleInfo {
    public final int firstVisibleItemIndex;
    public final int totalItemCount;
    public final int visibleItemCount;

    /**
     * The parameter order is first index, visible count, total count, which differs from the order
     * in which the fields are declared.
     */
    public LazyListVisibleInfo(int firstVisibleItemIndex, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyListVisibleInfo)) {
            return false;
        }
        LazyListVisibleInfo other = (LazyListVisibleInfo) obj;
        // Two infos are equal only when all three ints match.
        if (this.firstVisibleItemIndex != other.firstVisibleItemIndex || this.visibleItemCount != other.visibleItemCount || this.totalItemCount != other.totalItemCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built only from the three fields compared in `equals`, so equal infos always
        // hash alike.
        return Integer.hashCode(this.totalItemCount) + androidx.activity.f_2.c(this.visibleItemCount, Integer.hashCode(this.firstVisibleItemIndex) * 31, 31);
    }

    public final String toString() {
        int firstIndex = this.firstVisibleItemIndex;
        int visibleCount = this.visibleItemCount;
        int totalCount = this.totalItemCount;
        StringBuilder sb = new StringBuilder("LazyListVisibleInfo(firstVisibleItemIndex=");
        sb.append(firstIndex);
        sb.append(", visibleItemCount=");
        sb.append(visibleCount);
        sb.append(", totalItemCount=");
        sb.append(totalCount);
        sb.append(")");
        return sb.toString();
    }
}
