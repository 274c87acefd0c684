/*
 * Exposes read-write article reading preferences: a font size and a nullable review sort key.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface ChannelArticleSettingsPort {
    var articleFontSize: Int
    var articleReviewSort: String?
}
