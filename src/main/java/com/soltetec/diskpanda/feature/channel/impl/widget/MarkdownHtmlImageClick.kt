package com.soltetec.diskpanda.feature.channel.impl.widget

/**
 * Maps a tapped markdown image URL to preview arguments (article id, image URL).
 */
object MarkdownHtmlImageClick {

    /**
     * Argument order is swapped: the pair is (articleId, imageUrl).
     */
    fun toPreviewArgs(imageUrl: String, articleId: String): Pair<String, String> {
        return Pair(articleId, imageUrl)
    }
}
