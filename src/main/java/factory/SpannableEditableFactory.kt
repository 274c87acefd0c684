package factory

import android.text.Editable
import android.text.NoCopySpan
import android.text.SpannableStringBuilder
import watcher.BindingSpan

/**
 * Editable factory for an EditText: every editable it makes carries the given watchers over its
 * whole length, so they see each later edit.
 */
class SpannableEditableFactory(private vararg val watchers: NoCopySpan) : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        val editable = SpannableStringBuilder(source)
        watchers.forEach { watcher ->
            editable.setSpan(watcher, 0, editable.length, BindingSpan.ATTACH_FLAGS)
        }
        return editable
    }
}
