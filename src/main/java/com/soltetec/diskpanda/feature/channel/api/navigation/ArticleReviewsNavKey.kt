/*
 * Serializable nav key holding an article id, a sort string (default update_time_desc) and a
 * comment count (default 0).
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ArticleReviewsNavKey(
    val articleId: String,
    val sort: String = "update_time_desc",
    val commentCount: Int = 0,
) : DiskPandaNavKey
