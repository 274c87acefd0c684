package com.soltetec.diskpanda.feature.channel.api.bridge

import pr.n_2

/**
 * Every entry is typed n_2<*, *, *>, so the shown code gives no type check on what each binding
 * carries.
 */
interface ChannelStackNavBindingsHostPort {
    val applyArticleNoPermission: n_2<*, *, *>
    val applyChannelRenew: n_2<*, *, *>
    val applyChat: n_2<*, *, *>
    val applyChoosePublishFiles: n_2<*, *, *>
    val applyProfile: n_2<*, *, *>
    val applyPublishArticle: n_2<*, *, *>
    val applyRankingArticle: n_2<*, *, *>
    val applySearchArticleDialog: n_2<*, *, *>
    val applySubCover: n_2<*, *, *>
    val applyTtsController: n_2<*, *, *>
}
