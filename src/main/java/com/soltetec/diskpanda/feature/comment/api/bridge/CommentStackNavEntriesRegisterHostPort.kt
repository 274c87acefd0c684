/*
 * Adds the comment stack's entries to an EntryScope, receiving the Navigator and an Android
 * Context for them.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

interface CommentStackNavEntriesRegisterHostPort {
    fun registerCommentStackEntries(scope: EntryScope, navigator: Navigator, context: Context)
}
