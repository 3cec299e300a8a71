/*
 * Index-change callback that accepts a position and does nothing with it.
 */
package com.renlelin.livestb.ui.common

private object HorizontalNavIndexChanged : Function1<Int, Unit> {
    override fun invoke(index: Int) {/*no-op*/
    }
}
