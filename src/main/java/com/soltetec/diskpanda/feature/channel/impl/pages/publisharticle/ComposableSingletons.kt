/*
 * Keeps the publish-article screen preview as one stored composable lambda instance.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

import androidx.compose.runtime.Composable

object ComposableSingletons {
    object PublishArticleScreenPreviews {
        // Preview content: the publish screen with sample state and no-op callbacks
        internal val `lambda$-2100181616`: @Composable () -> Unit = {
            PublishArticleScreen(
                PublishArticleUiState(false, true, "Preview title", 1, null),
                false,
                ArticleEditorController(),
                {},
                {},
                {},
                {},
                false,
                {},
                emptyList(),
                {},
                {},
                {},
                {},
                {},
                {},
                {},
                {},
            )
        }
    }
}
