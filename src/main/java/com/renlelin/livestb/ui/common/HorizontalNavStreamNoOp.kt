/*
 * Stream callback that accepts a stream and does nothing with it.
 */
package com.renlelin.livestb.ui.common

import com.renlelin.livestb.data.entities.Stream

private object HorizontalNavStreamNoOp : Function1<Stream, Unit> {
    override fun invoke(stream: Stream) {/*no-op*/
    }
}
