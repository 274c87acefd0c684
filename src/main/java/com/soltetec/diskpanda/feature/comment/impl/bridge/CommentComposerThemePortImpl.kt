/*
 * Supplies the comment composer's fixed set of colour and image resource ids and applies two of
 * those colours to an EditText.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import android.content.Context
import android.widget.EditText

import com.android.resources.R
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemeTokens
import javax.inject.Inject

class CommentComposerThemePortImpl @Inject constructor() : CommentComposerThemePort {
    /**
     * Built once per instance, so getTokens hands back the same object every time; the arguments
     * are passed to the constructor by position.
     */
    private val tokens: CommentComposerThemeTokens = CommentComposerThemeTokens(
        R.color.second_review_bg_color,
        R.color.mainColor,
        R.color.color_main_blue,
        R.color.main_text_color,
        R.color.main_text_light_color,
        R.mipmap.ic_delete_review_image,
        R.mipmap.ic_review_btn,
        R.mipmap.ic_review_alt,
        R.drawable.review_btn_selector,
    )

    override fun getTokens(): CommentComposerThemeTokens = tokens

    override fun applyEditTextTheme(editText: EditText) {
        val context: Context = editText.context
        // The token fields hold resource ids, not colour values, so each one is resolved through
        // the EditText's own context before it is applied.
        editText.setHintTextColor(context.getColor(tokens.editTextHintColor))
        editText.setTextColor(context.getColor(tokens.editTextColor))
    }
}
