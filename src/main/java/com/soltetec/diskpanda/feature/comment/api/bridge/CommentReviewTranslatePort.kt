package com.soltetec.diskpanda.feature.comment.api.bridge

/**
 * commentTranslateLang is read-write; an empty value means no language is set.
 */
interface CommentReviewTranslatePort {
    var commentTranslateLang: String
    suspend fun translateComment(text: String, targetLang: String): String
}
