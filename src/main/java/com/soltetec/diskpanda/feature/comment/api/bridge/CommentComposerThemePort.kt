/*
 * Supplies the composer's colour and icon tokens and styles a given EditText to match.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import android.widget.EditText

interface CommentComposerThemePort {
    fun getTokens(): CommentComposerThemeTokens

    fun applyEditTextTheme(editText: EditText)
}
