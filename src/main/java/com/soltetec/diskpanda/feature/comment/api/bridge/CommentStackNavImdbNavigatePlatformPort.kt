/*
 * Suspending hook that opens media for an imdbId through the given Navigator.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator

interface CommentStackNavImdbNavigatePlatformPort {
    suspend fun openImdbMediaFromCommentDetail(navigator: Navigator, imdbId: String)
}
