// Stand-in for androidx.tv:tv-foundation (served in no version here): the members the app calls,
// written from its callers. See stubs/README.md.
package androidx.tv.foundation

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalTvFoundationApi

/**
 * Where a focused item is kept in a TV lazy list: its childFraction point sits at the
 * parentFraction point of the list (0.5f, 0.5f keeps it centred).
 */
class PivotOffsets(val parentFraction: Float = 0.3f, val childFraction: Float = 0f)
