/*
 * Contract for a mention style: prepare an EditText and build mention spannables.
 */
package com.soltetec.diskpanda.feature.comment.impl.composer.mention

import android.text.Spannable
import android.widget.EditText

interface Method {
    fun init(editText: EditText)

    fun newSpannable(user: User): Spannable
}
