/*
 * Reads and resets a comment composer through an untyped holder. Each method casts the holder to
 * CommentComposerHolder and returns nothing or an empty result when the cast fails, while image
 * uploading goes straight to the injected upload port.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import android.text.SpannableStringBuilder
import android.widget.EditText

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerImage
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerPlatformPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerUploadPlatformPort
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.User
import javax.inject.Inject

class CommentComposerPlatformPortImpl @Inject constructor(
    private val uploadPlatformPort: CommentComposerUploadPlatformPort,
) : CommentComposerPlatformPort {
    override fun clearComposer(holder: Any?) {
        (holder as? CommentComposerHolder)?.clear()
    }

    override fun extractContent(holder: Any?): String {
        val holder = holder as? CommentComposerHolder ?: return ""
        val editText = holder.editText ?: return ""
        // Works on a copy, so rewriting mentions never changes the text shown in the EditText; for
        // example, a User span with id 42 over "@Ann" in "hi @Ann " gives "hi [@]42[/@]" after the
        // trim.
        val spanned = SpannableStringBuilder(editText.getText())
        // Mention spans are sent as [@]id[/@] markers
        spanned.getSpans(0, spanned.length, User::class.java)?.forEach { span ->
            spanned.replace(
                spanned.getSpanStart(span),
                spanned.getSpanEnd(span),
                "[@]${span.id}[/@]",
            )
        }
        return spanned.toString().trim()
    }

    override fun pendingImages(holder: Any?): List<CommentComposerImage> {
        // Returns a copy of the holder's list, or an empty list when the holder is not a composer
        // holder.
        return (holder as? CommentComposerHolder)?.pendingImages?.toList().orEmpty()
    }

    override suspend fun uploadImages(
        domain: CommentDetailDomain,
        images: List<CommentComposerImage>,
    ): List<String> {
        return uploadPlatformPort.uploadImages(domain, images)
    }
}
