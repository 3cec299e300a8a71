package androidx.navigation.compose

import ia.SendScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.lambda.LambdaWrapper

/**
 * Flow whose behaviour is selected by [s]: 0 forwards the flow held in [t],
 * 1 emits [t] as a single value, anything else runs [t] as the flow body.
 */
class n_2 : Flow<Any?> {

    val s: Int
    val t: Any?

    constructor(type: Int, content: Any?) {
        s = type
        t = content
    }

    constructor(block: Function2<Any?, Any?, Any?>) {
        s = 2
        t = block
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (s) {
            0 -> (t as Flow<Any?>).collect(LambdaWrapper(2, collector))
            1 -> collector.emit(t)
            else -> {
                // The scope is closed on both the failing and the normal path, and any throwable
                // is rethrown only after closing.
                val channelFlowScope = SendScope(collector, coroutineContext)
                try {
                    val emitChannel = t as (suspend (SendScope) -> Unit)
                    emitChannel(channelFlowScope)
                } catch (th: Throwable) {
                    channelFlowScope.close()
                    throw th
                }

                channelFlowScope.close()
            }
        }
    }

}
