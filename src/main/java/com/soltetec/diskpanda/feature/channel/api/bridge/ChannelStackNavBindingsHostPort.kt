/*
 * Declares ten callbacks for an implementer to supply, each a two-argument function with all type
 * arguments star-projected.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import kotlin.Function2

interface ChannelStackNavBindingsHostPort {
    /**
     * Star projection hides the parameter types, so calling any of these needs a cast to a
     * concrete Function2 first.
     */
    val applyArticleNoPermission: Function2<*, *, *>
    val applyChannelRenew: Function2<*, *, *>
    val applyChat: Function2<*, *, *>
    val applyChoosePublishFiles: Function2<*, *, *>
    val applyProfile: Function2<*, *, *>
    val applyPublishArticle: Function2<*, *, *>
    val applyRankingArticle: Function2<*, *, *>
    val applySearchArticleDialog: Function2<*, *, *>
    val applySubCover: Function2<*, *, *>
    val applyTtsController: Function2<*, *, *>
}
