package com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailEmptyComments

/**
 * Held as a stable lambda so the same composable instance is passed each recomposition.
 */
private val emptyCommentsContent: @Composable () -> Unit = {
    ArticleDetailEmptyComments()
}
