/*
 * Holds an article's editable values: its title, content, level, private value, share links and
 * images. Of these fields, only uid may be null.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelArticleEditEntry(
    val id: String,
    val uid: String?,
    val title: String,
    val content: String,
    val level: Int,
    val `private`: Int,
    val shareLinks: List<ChannelArticleShareLinkEntry>,
    val images: List<ChannelArticleImageEntry>
)
