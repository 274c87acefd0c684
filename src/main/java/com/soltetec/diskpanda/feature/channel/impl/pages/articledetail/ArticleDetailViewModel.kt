package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

/**
 * A positive commentCount caps loading, e.g. 10 of 25 gives true. At zero, a full page of
 * pageLimit assumes more.
 */
fun hasMoreArticleReviews(
    loadedCount: Int,
    commentCount: Int,
    pageLimit: Int = 10,
): Boolean =
    if (commentCount > 0) loadedCount < commentCount else loadedCount >= pageLimit
