/*
 * Preloads the poster of each stream, in list order, through AppServices.preloadImage. When
 * showProgress is set it also reports into the view model's uiState: Loading at 0.25 first, an
 * update after every fifth poster, and Success at 1.0 at the end, keeping the message set at the
 * start. Without showProgress the posters are preloaded and uiState is left untouched.
 */
package app.dashboard;

import com.renlelin.livestb.data.entities.Stream;

import app.codec.ImageLoaderHolder;
import app.loader.ChannelLoader;
import app.services.AppServices;

import java.util.List;

public final class PreloadPostersJob extends p9.h_2 implements u9.e_2 {
    public final boolean showProgress;
    public final PlayerViewModel viewModel;
    public final List streams;

    public PreloadPostersJob(boolean showProgress, PlayerViewModel viewModel, List streams, n9.d_2 continuation) {
        super(2, continuation);
        this.showProgress=showProgress;
        this.viewModel=viewModel;
        this.streams=streams;
    }

    @Override
    public final Object M(Object o, Object continuation) {
        PreloadPostersJob job = (PreloadPostersJob) h((ea.t_2) o, (n9.d_2) continuation);
        j9.j_2 unit = j9.j_2.a;
        job.k(unit);
        return unit;
    }

    @Override
    public final n9.d_2 h(Object obj, n9.d_2 continuation) {
        PreloadPostersJob job = new PreloadPostersJob(showProgress, viewModel, streams, continuation);
        return job;
    }

    @Override
    public final Object k(Object obj) {
        o9.a_2 suspended = o9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        if (this.showProgress) {
            ha.l0_2 l0 = this.viewModel.uiState;
            LoadingProgress progress = (LoadingProgress) l0.getValue();
            progress.getClass();
            // The current value is read but replaced whole, so any earlier message is overwritten
            // by "Loading resources".
            l0.j(new LoadingProgress(LoadState.Loading, "Loading resources", 0.25f));
        }
        int counter = 0;
        for (Object item : this.streams) {
            Stream stream = (Stream) item;
            ma.c0_2 imageLoader = ImageLoaderHolder.loader;
            AppServices.preloadImage(stream.getPosterUri(), ChannelLoader.context);
            counter = counter + 1;

            // Report progress every fifth poster
            if (counter%5 == 0 && this.showProgress) {
                ha.l0_2 l0 = this.viewModel.uiState;
                // Progress maps the share done onto 0.3 to 1.0: with 20 streams, counter 5 gives
                // 5/20*0.7+0.3 = 0.475. The float cast stops the division from truncating to 0.
                l0.j(LoadingProgress.copy((LoadingProgress) l0.getValue(), LoadState.Loading, ((((float) counter / this.streams.size()) * 0.7f) + 0.3f), 2));
            }
        }

        if(this.showProgress) {
            ha.l0_2 l0 = this.viewModel.uiState;
            l0.j(LoadingProgress.copy((LoadingProgress) l0.getValue(), LoadState.Success, 1.0f, 2));
        }

        return j9.j_2.a;
    }
}
