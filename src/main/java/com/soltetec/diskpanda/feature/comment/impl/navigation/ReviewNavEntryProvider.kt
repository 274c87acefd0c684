/*
 * Registers the review-related pages on the navigation entry scope in one call, so the host
 * supplies only a navigator and a bindings object. The dialog entry takes the user-click callback,
 * translate and actions ports, profile store and composer slot from the bindings. The detail entry
 * shares just the user-click callback, and the other entries need only the navigator.
 */
package com.soltetec.diskpanda.feature.comment.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.comment.impl.pages.editreview.editReviewEntry
import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.fullReplyEntry
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.reviewDetailEntry
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.reviewDialogEntry
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.reviewListEntry
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.sendReviewEntry
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.singleReviewEntry
import compose.EntryScope

/** Review 相关页面 NavEntry 扩展。接收 [Navigator] 负责导航。 */
fun EntryScope.reviewStackEntries(
    navigator: Navigator,
    bindings: ReviewStackNavBindings,
) {
    // The bindings' ports and composer slot are passed through unchanged, so the dialog uses
    // whatever the host provides.
    reviewDialogEntry(
        navigator,
        bindings.onUserClick,
        bindings.translatePort,
        bindings.actionsPort,
        bindings.userProfileStore,
        bindings.reviewDialogComposer,
    )
    reviewListEntry(navigator)
    reviewDetailEntry(navigator, bindings.onUserClick)
    singleReviewEntry(navigator)
    editReviewEntry(navigator)
    sendReviewEntry(navigator)
    fullReplyEntry(navigator)
}
