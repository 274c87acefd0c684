/*
 * Nine Int theme values for the composer, five colours and four icons, all plain Ints, so nothing
 * here tells a colour from an icon value.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

data class CommentComposerThemeTokens(
    val outerBackgroundColor: Int,
    val inputBackgroundColor: Int,
    val replyTargetTextColor: Int,
    val editTextColor: Int,
    val editTextHintColor: Int,
    val deletePendingImageIcon: Int,
    val pickImageIcon: Int,
    val atUserIcon: Int,
    val sendButtonIcon: Int
)
