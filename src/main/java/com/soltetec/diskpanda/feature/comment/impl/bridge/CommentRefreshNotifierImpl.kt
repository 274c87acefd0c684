/*
 * Injectable notifier that, after a comment change, signals two shared refresh states: a general
 * media-detail refresh and a comment change keyed by imdbId.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.core.common.MediaCommentRefreshState
import com.soltetec.diskpanda.core.common.MediaDetailRefreshState
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentRefreshNotifier
import javax.inject.Inject

class CommentRefreshNotifierImpl @Inject constructor() : CommentRefreshNotifier {
    override fun notifyRefresh(imdbId: String) {
        MediaDetailRefreshState.refresh()
        MediaCommentRefreshState.notifyChanged(imdbId)
    }
}
