/*
 * Registers the comment-stack navigation entries into a given EntryScope. It passes along the
 * injected bindings host port and at-user platform port so those entries can reach host services
 * and the at-user picker.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavAtUserPlatformPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.comment.impl.navigation.assembleCommentStackEntries
import compose.EntryScope
import javax.inject.Inject

class CommentStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val hostPort: CommentStackNavBindingsHostPort,
    private val atUserPlatformPort: CommentStackNavAtUserPlatformPort,
) : CommentStackNavEntriesRegisterHostPort {
    override fun registerCommentStackEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        // All the work is delegated to the assembleCommentStackEntries extension on scope, which
        // gets the caller's navigator and the two ports this class was built with.
        scope.assembleCommentStackEntries(
            navigator = navigator,
            hostPort = hostPort,
            atUserPlatformPort = atUserPlatformPort,
        )
    }
}
