package com.soltetec.diskpanda.feature.channel.api.bridge

/**
 * Translation of article reviews; the chosen target language is kept in the app preferences.
 */
interface ArticleReviewTranslatePort {
    var commentTranslateLang: String
    suspend fun translateComment(text: String, targetLang: String): String
}
