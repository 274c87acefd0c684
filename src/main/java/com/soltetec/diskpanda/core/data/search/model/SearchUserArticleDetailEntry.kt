package com.soltetec.diskpanda.core.data.search.model

/**
 * A channel user's article summary; channelUser stays null when the response has none, and origin
 * keeps the source object when one is passed.
 */
data class SearchUserArticleDetailEntry(
    val channelUser: SearchChannelUserEntry?,
    val origin: Any? = null
)
