/*
 * Registers the review stack navigation entries into an EntryScope. It supplies bindings built for
 * the same navigator that is passed to those entries.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.comment.impl.navigation.reviewStackEntries
import compose.EntryScope
import javax.inject.Inject

class ReviewStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val bindingsHost: ReviewStackNavBindingsHostPortImpl,
) : ReviewStackNavEntriesRegisterHostPort {
    override fun registerReviewStackEntries(scope: EntryScope, navigator: Navigator) {
        // Bindings are rebuilt on every registration, so each call gets composer and click
        // callbacks bound to its own navigator.
        scope.reviewStackEntries(
            navigator = navigator,
            bindings = bindingsHost.createBindings(navigator),
        )
    }
}
