package span

import android.text.Spannable

/**
 * A span that marks one inserted unit of text (such as an @mention); it turns dirty once the text
 * it covers no longer matches what was inserted.
 */
interface MentionSpan {
    fun isDirty(text: Spannable): Boolean
}
