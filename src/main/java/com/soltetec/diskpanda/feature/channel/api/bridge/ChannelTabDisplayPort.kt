/*
 * Maps a file name to a placeholder resource id and media-type checks.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface ChannelTabDisplayPort {
    fun filePlaceholderRes(fileName: String): Int

    fun isPicFile(fileName: String): Boolean

    fun isVideoFile(fileName: String): Boolean
}
