/*
 * Formats $offsetMillis minus the clockMillis of $clockState with the supplied SimpleDateFormat.
 * For example, 90,000 minus 30,000 gives 60,000 ms. There is no rounding to whole seconds here,
 * and a clock beyond the offset yields a negative Date before the epoch.
 */
package app.player;

import runtime.LongHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

import banner.Banner;
import base.LambdaBase;
import functions.Callback0;

public final class RemainingTimeLabel extends LambdaBase implements Callback0 {
    public final LongHolder $clockState;
    public final SimpleDateFormat $dateFormat;
    public final long $offsetMillis;

    public RemainingTimeLabel(long offsetMillis, SimpleDateFormat dateFormat, LongHolder clockState) {
        super(0);
        this.$offsetMillis = offsetMillis;
        this.$dateFormat = dateFormat;
        this.$clockState = clockState;
    }

    @Override
    public final Object invoke() {
        long wallClock = Banner.clockMillis(this.$clockState);
        long rem = this.$offsetMillis - wallClock;
        Date date = new Date(rem);
        return this.$dateFormat.format(date);
    }
}
