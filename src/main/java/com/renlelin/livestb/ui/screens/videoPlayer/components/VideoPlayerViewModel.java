/*
 * Combines an Android ViewModel with a lifecycle observer: it gets the start, resume, pause, stop
 * and destroy callbacks of any Lifecycle it is added to, and also onCleared when its
 * ViewModelStore is cleared.
 */
package com.renlelin.livestb.ui.screens.videoPlayer.components;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerViewModel extends ViewModel implements DefaultLifecycleObserver {
    /**
     * Observer callbacks arrive only while this object is registered on a Lifecycle, and the owner
     * argument is the LifecycleOwner whose state changed.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNull(null, "Tag");
        Intrinsics.checkNotNullParameter(null, "tag");
        throw null;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNull(null, "Tag");
        Intrinsics.checkNotNullParameter(null, "tag");
        throw null;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Intrinsics.checkNotNull(null, "Tag");
        Intrinsics.checkNotNullParameter(null, "tag");
        throw null;
    }

    /**
     * onCleared comes from the ViewModel framework rather than from the observer registration, so
     * its timing does not follow onDestroy.
     */
    @Override
    public final void onCleared() {
        Intrinsics.checkNotNull(null, "Tag");
        Intrinsics.checkNotNullParameter(null, "tag");
        throw null;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNull(null, "Tag");
        Intrinsics.checkNotNullParameter(null, "tag");
        throw null;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNull(null, "Tag");
        Intrinsics.checkNotNullParameter(null, "tag");
        throw null;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNull(null, "Tag");
        Intrinsics.checkNotNullParameter(null, "tag");
        throw null;
    }
}
