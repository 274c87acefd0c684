package com.soltetec.diskpanda.feature.comment.api.bridge

/**
 * commentTranslateLang is nullable and read-write, so a null value means no language is set.
 */
interface CommentReviewTranslatePort {
    var commentTranslateLang: String?
    suspend fun translateComment(text: String, targetLang: String): String
}
