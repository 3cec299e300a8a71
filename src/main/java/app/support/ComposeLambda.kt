/*
 * Dispatches each four-argument invoke on type. 0 renders a ContentHolder's content unless the
 * call can be skipped, and 1 resolves a Typeface for a ParagraphFonts. 2 binds a BindableQuery to
 * a query program and builds an SQLiteCursor, and any other value calls a wrapped three-argument
 * function with a PageScope. wrapper is cast to a different type in each branch, so it must match
 * type.
 */
package app.support

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.Composer
import ea.ContentRenderer
import kotlin.jvm.internal.Lambda
import m3.QueryProgram
import m4.TypefaceTracker
import q3.BindableQuery
import v1.FixedTypefaceResult
import v1.FontResolver
import v1.TextFontFamily
import v1.TextFontStyle
import v1.TextFontSynthesis
import v1.TextFontWeight
import v1.TypefaceRequest
import y1.ParagraphFonts
import y3.PageScope

/**
 * Four-argument function whose behaviour is selected by [type]; [wrapper] holds the captured value.
 */
class ComposeLambda(val type: Int, val wrapper: Any?) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (type) {
            0 -> {
                val composer = p3 as Composer
                // When the changed flags masked by 0xb equal 2 and the composer is skipping,
                // rendering is skipped. For example, p4 = 2 gives 2.
                if (((p4 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                ContentRenderer.render((wrapper as ContentHolder).content, null, composer, 0, 2)
                return Unit
            }
            1 -> {
                val fontFamily = p1 as TextFontFamily?
                val fontWeight = p2 as TextFontWeight
                val fontStyle = (p3 as TextFontStyle).value
                val fontSynthesis = (p4 as TextFontSynthesis).value
                val paragraph = wrapper as ParagraphFonts
                val resolver = paragraph.fontResolver as FontResolver
                val adjustedWeight = resolver.weightAdjuster.adjust(fontWeight)
                val result = resolver.resolve(TypefaceRequest(fontFamily, adjustedWeight, fontStyle, fontSynthesis, null))
                val t: Typeface
                if (result !is FixedTypefaceResult) {
                    // Non-fixed results are tracked so later changes can be detected
                    val tracker = TypefaceTracker(result, paragraph.trackedTypefaces)
                    // The new tracker holds the previous trackedTypefaces value, so each non-fixed
                    // result is put in front of the paragraph's existing chain.
                    paragraph.trackedTypefaces = tracker
                    t = tracker.typeface as Typeface
                } else {
                    t = result.value as Typeface
                }
                return t
            }
            2 -> {
                // p4 is wrapped for binding and also passed as the cursor's query, so the bound
                // arguments apply to that query. p1 is not read.
                val cursor = QueryProgram(p4 as SQLiteQuery)
                (wrapper as BindableQuery).bindTo(cursor)
                return SQLiteCursor(p2 as SQLiteCursorDriver, p3 as String?, p4)
            }
            else -> {
                val scope = p1 as PageScope
                val composer = p3 as Composer
                var changed = (p4 as Number).toInt()
                // If the scope's bits (0xe) are all zero, the composer is asked: 4 marks the scope
                // changed and 2 unchanged.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // For example, p4 = 128 with an unchanged scope becomes 130, and 130 masked by
                // 0x28b stays 130, so the group is skipped if the composer is skipping.
                if ((changed and 0x28b) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                (wrapper as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed and 0xe)
                return Unit
            }
        }
    }
}
