package com.renlelin.livestb.ui.screens.videoPlayer.components;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g_2;
import androidx.lifecycle.u_2;

public final class VideoPlayerViewModel extends ViewModel implements g_2 {
    @Override
    public final void b(u_2 owner) {
        NullChecks.checkNotNull(null, "Tag");
        NullChecks.checkParameterNotNull(null, "tag");
        throw null;
    }

    @Override
    public final void c(u_2 owner) {
        NullChecks.checkNotNull(null, "Tag");
        NullChecks.checkParameterNotNull(null, "tag");
        throw null;
    }

    @Override
    public final void e(u_2 owner) {
        NullChecks.checkNotNull(null, "Tag");
        NullChecks.checkParameterNotNull(null, "tag");
        throw null;
    }

    @Override
    public final void onCleared() {
        NullChecks.checkNotNull(null, "Tag");
        NullChecks.checkParameterNotNull(null, "tag");
        throw null;
    }

    @Override
    public final void onDestroy(u_2 owner) {
        NullChecks.checkNotNull(null, "Tag");
        NullChecks.checkParameterNotNull(null, "tag");
        throw null;
    }

    @Override
    public final void onStart(u_2 owner) {
        NullChecks.checkNotNull(null, "Tag");
        NullChecks.checkParameterNotNull(null, "tag");
        throw null;
    }

    @Override
    public final void onStop(u_2 owner) {
        NullChecks.checkNotNull(null, "Tag");
        NullChecks.checkParameterNotNull(null, "tag");
        throw null;
    }
}
