/*
 * Sets up a Glide request that loads a stream's poster from a local file path, keyed by the
 * stream's signature for caching.
 */
package com.renlelin.livestb.ui.common

import com.bumptech.glide.RequestBuilder
import com.renlelin.livestb.data.entities.Stream
import com.renlelin.livestb.utils.SystemCache

import java.io.File

internal object HorizontalNavPosterRequest : Function2<Stream, RequestBuilder<*>, RequestBuilder<*>> {
    override fun invoke(
        item: Stream,
        requestBuilder: RequestBuilder<*>
    ): RequestBuilder<*> = requestBuilder.load(File(SystemCache.get(item.posterUri)))
        .signature(item.signature())
}
