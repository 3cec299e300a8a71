/*
 * Formats a time taken from two LongHolder states and a fixed offset with the supplied
 * SimpleDateFormat, and returns the resulting string each time it is invoked.
 */
package app.player;

import runtime.LongHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import banner.Banner;
import base.LambdaBase;
import functions.Callback0;

public final class ElapsedTimeLabel extends LambdaBase implements Callback0 {
    public final LongHolder $baseState;
    public final LongHolder $clockState;
    public final SimpleDateFormat $dateFormat;
    public final long $offsetMillis;

    public ElapsedTimeLabel(long offsetMillis, SimpleDateFormat dateFormat, LongHolder clockState, LongHolder baseState) {
        super(0);
        this.$offsetMillis = offsetMillis;
        this.$dateFormat = dateFormat;
        this.$clockState = clockState;
        this.$baseState = baseState;
    }

    @Override
    public final Object invoke() {
        long wallClock = Banner.elapsedMillis(this.$clockState);
        long wallRem = (long) 1000;
        // round down to whole seconds
        long wallClock2 = Math.floorDiv(wallClock, wallRem) * wallRem;
        long base = Banner.clockMillis(this.$baseState) - wallClock2;
        // Worked example: elapsed 12,345 floors to 12,000; if clockMillis is 50,000 then base is
        // 38,000, and an offset of 100,000 gives 62,000 ms to format.
        long rem = this.$offsetMillis - base;
        // Date treats rem as milliseconds from the epoch, so the output depends on the time zone
        // set on $dateFormat.
        Date date = new Date(rem);
        return this.$dateFormat.format(date);
    }
}
