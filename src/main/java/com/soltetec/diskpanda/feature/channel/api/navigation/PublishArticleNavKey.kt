/*
 * Defines a serializable navigation key for publishing an article, with an optional article id,
 * and a factory function that builds it.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class PublishArticleNavKey(val articleId: String? = null) : DiskPandaNavKey

fun publishArticleNavKey(articleId: String? = null): PublishArticleNavKey = PublishArticleNavKey(articleId)
