/*
 * Exposes read-write text-to-speech preferences for articles; engine and voice are nullable, while
 * speed and type are ints.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface ChannelArticleTtsSettingsPort {
    var articleTtsEngine: String?
    var articleTtsSpeed: Int
    var articleTtsType: Int
    var articleTtsVoice: String?
}
