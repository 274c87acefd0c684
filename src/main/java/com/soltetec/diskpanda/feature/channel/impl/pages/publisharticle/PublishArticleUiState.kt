/*
 * Holds screen state for composing an article.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

/**
 * Defaults describe the first frame: initializing, editor not ready, empty title, no HTML, no
 * images, popup hidden.
 */
data class PublishArticleUiState(
    val isInitializing: Boolean = true,
    val isEditorReady: Boolean = false,
    val title: String = "",
    val currentLevel: Int = 0,
    val editorHtml: String? = null,
    val images: List<PublishImageItem> = emptyList(),
    val hasSendCopy: Boolean = false,
    val hasCollaborate: Boolean = false,
    val showTextStylePopup: Boolean = false
)
