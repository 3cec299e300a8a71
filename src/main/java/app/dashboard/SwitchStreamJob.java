/*
 * Moves playback to a given stream: the stream is always passed to streamLive, and with autoSelect
 * the favourite and channel indices, the selected stream and the stored active channel are brought
 * in line with it. M returns whatever k returns.
 */
package app.dashboard;

import com.renlelin.livestb.data.entities.Stream;

import app.codec.AppPreferences;
import g0.c3_2;

import java.util.List;

public final class SwitchStreamJob extends p9.h_2 implements u9.e_2 {

    public final Stream stream;
    public final PlayerViewModel viewModel;
    public final boolean autoSelect;

    @Override
    public final Object M(Object o, Object continuation) {
        SwitchStreamJob job = (SwitchStreamJob) h((ea.t_2) o, (n9.d_2) continuation);
        return job.k(j9.j_2.a);
    }

    public SwitchStreamJob(Stream stream, PlayerViewModel viewModel, boolean autoSelect, n9.d_2 continuation) {
        super(2, continuation);
        this.stream=stream;
        this.viewModel=viewModel;
        this.autoSelect=autoSelect;
    }

    @Override
    public final n9.d_2 h(Object obj, n9.d_2 continuation) {
        SwitchStreamJob job = new SwitchStreamJob(stream, viewModel, autoSelect, continuation);
        return job;
    }

    @Override
    public final Object k(Object obj) {
        o9.a_2 suspended = o9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        g9.a_2.L("[NVB] Switching to .... " + this.stream.getName(), "message");

        this.viewModel.streamLive.g(this.stream);

        j9.j_2 unit = j9.j_2.a;
        if (this.autoSelect) {
            androidx.lifecycle.b0_2 favorites=viewModel.favoritesLive;
            List favoriteList = (List) favorites.d();
            if (favoriteList != null) {
                // Only a favourite index above 0 is copied; index 0 or a missing stream (-1)
                // resets keyDownCount to 0, and a null favourites list leaves it unchanged.
                int favoriteIndex = favoriteList.indexOf(stream);
                c3_2 keyDown = viewModel.keyDownCount;
                if (favoriteIndex > 0) {
                    List currentFavorites = (List) favorites.d();
                    keyDown.i(currentFavorites != null ? currentFavorites.indexOf(stream) : 0);
                } else {
                    keyDown.i(0);
                }
            }
            androidx.lifecycle.b0_2 selected = viewModel.selectedStream;
            // Reselecting the stream that is already selected stops here, so currentIndex,
            // keyUpCount and the stored channel keep their values.
            if (g9.a_2.w(selected.d(), this.stream)) {
                return unit;
            }
            androidx.lifecycle.b0_2 channels=viewModel.channelsLive;
            List channelList = (List) channels.d();
            c3_2 index = viewModel.currentIndex;
            // currentIndex gets the position of the previously selected stream before it is
            // replaced: -1 when that stream is not in channelsLive and 0 when the list is null;
            // keyUpCount below follows the same rule for the new stream.
            index.i(channelList != null ? channelList.indexOf(selected.d()) : 0);
            g9.a_2.L("[NVB] Changed previous channel to " + index.g(), "message");

            selected.g(stream);
            List updatedChannels = (List) channels.d();
            viewModel.keyUpCount.i(updatedChannels != null ? updatedChannels.indexOf(stream) : 0);

            // The stream id is written under KEY_ACTIVE_CHANNEL only on the autoSelect path, after
            // the selection has changed.
            AppPreferences.instance.put("KEY_ACTIVE_CHANNEL", stream.getId());
        }

        return unit;
    }
}
