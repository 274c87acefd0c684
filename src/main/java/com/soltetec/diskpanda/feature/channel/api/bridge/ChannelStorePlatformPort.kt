/*
 * Lists platform-level operations: image sending and upload, two time formatters, and
 * getter/setter pairs for font size and review sort. Its formatChatTime takes no Context, unlike
 * ChannelStore's.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface ChannelStorePlatformPort {
    suspend fun sendImageMessage(toUid: String, imagePath: String)

    suspend fun uploadArticleImages(paths: List<String>): List<UploadedArticleImageResult>

    fun formatTime4(millis: Long): String

    fun formatChatTime(millis: Long): String

    fun getArticleFontSize(): Int

    fun setArticleFontSize(fontSize: Int)

    fun getArticleReviewSort(): String

    fun setArticleReviewSort(sort: String)
}
