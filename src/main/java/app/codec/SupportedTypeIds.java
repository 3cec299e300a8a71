/*
 * A fixed list of the integer ids 7 to 16.
 */
package app.codec;

import java.util.List;

public abstract class SupportedTypeIds {
    public static final List ids = com.bumptech.glide.d_2.T(new Integer[]{7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
}
