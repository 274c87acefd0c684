package com.soltetec.diskpanda.feature.comment.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Navigate to the media comment list.
 */
fun Navigator.navigateToMediaComment(imdbId: String, initialCommentCount: Int = 0) {
    // Builds the key with mediaCommentNavKey so callers never construct it directly;
    // initialCommentCount defaults to 0.
    navigate(mediaCommentNavKey(imdbId, initialCommentCount))
}

/**
 * Navigate to the media comment detail screen.
 */
fun Navigator.navigateToMediaCommentDetail(imdbId: String, commentId: String) {
    // Both ids pass through unchanged to mediaCommentDetailNavKey.
    navigate(mediaCommentDetailNavKey(imdbId, commentId))
}
