/*
 * Groups one registration function per channel destination, each taking only an EntryScope and a
 * Navigator, so any extra ports must be captured when the bindings are built.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

/**
 * Data-class equality compares these function values, so instances built from distinct lambdas
 * differ.
 */
data class ChannelStackNavBindings(
    val applyProfile: Function2<EntryScope, Navigator, Unit>,
    val applyChat: Function2<EntryScope, Navigator, Unit>,
    val applyChannelRenew: Function2<EntryScope, Navigator, Unit>,
    val applyRankingArticle: Function2<EntryScope, Navigator, Unit>,
    val applyPublishArticle: Function2<EntryScope, Navigator, Unit>,
    val applySearchArticleDialog: Function2<EntryScope, Navigator, Unit>,
    val applyTtsController: Function2<EntryScope, Navigator, Unit>,
    val applyArticleNoPermission: Function2<EntryScope, Navigator, Unit>,
    val applyChoosePublishFiles: Function2<EntryScope, Navigator, Unit>,
    val applySubCover: Function2<EntryScope, Navigator, Unit>,
)
