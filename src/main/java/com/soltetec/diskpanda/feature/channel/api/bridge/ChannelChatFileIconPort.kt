/*
 * Picks a file icon from four file attributes and returns it as a nullable Any.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface ChannelChatFileIconPort {
    fun getFileIcon(isDir: Boolean, isShared: Boolean, thumb: String, fileName: String): Any?
}
