/*
 * Single callback that signals a refresh for one imdbId.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

interface CommentRefreshNotifier {
    fun notifyRefresh(imdbId: String)
}
