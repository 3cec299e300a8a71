/*
 * Coroutine body that walks a captured list of Stream channels and asks PosterLoader to load each
 * channel's poster URI with the shared ChannelLoader.posterOptions. Nothing in it suspends, so one
 * invokeSuspend call handles the whole list, and an empty list loads nothing.
 */
package app.dashboard;

import channels.ChannelLoader;
import codec.Codec;
import com.renlelin.livestb.data.entities.Stream;
import images.CodecHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import posters.PosterLoader;

import java.util.List;

public final class LoadPosterUrisCoroutine extends SuspendLambda implements Function2 {
    public final List<Stream> $channels;

    public LoadPosterUrisCoroutine(List<Stream> list, Continuation continuation) {
        super(2, continuation);
        this.$channels = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation via create, which does not keep
        // the scope argument. It then runs that instance and returns Unit whatever invokeSuspend
        // produced.
        LoadPosterUrisCoroutine loadPosterUrisCoroutine = (LoadPosterUrisCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadPosterUrisCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPosterUrisCoroutine(this.$channels, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        // Posters are requested in list order, one call per stream, with the same options object
        // for every one.
        for (Stream stream : this.$channels) {
            // reading the shared instance makes sure its holder is initialised
            Codec codec = CodecHolder.instance;
            PosterLoader.load(stream.getPosterUri(), ChannelLoader.posterOptions);
        }
        return Unit.INSTANCE;
    }
}
