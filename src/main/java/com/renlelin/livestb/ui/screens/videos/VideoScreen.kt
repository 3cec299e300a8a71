/*
 * Holds one string constant and no behaviour or state.
 */
package com.renlelin.livestb.ui.screens.videos

object VideoScreen {
    const val StringIdKey = "streamId"

}
