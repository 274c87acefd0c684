/*
 * Adds the review stack's entries to an EntryScope; unlike the comment stack registration, no
 * Context is passed.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

interface ReviewStackNavEntriesRegisterHostPort {
    fun registerReviewStackEntries(scope: EntryScope, navigator: Navigator)
}
