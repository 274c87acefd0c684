/*
 * Lists the four kinds of search result: user, channel article, book, media.
 */
package com.soltetec.diskpanda.core.model

enum class SearchResultType {USER, CHANNEL_ARTICLE, BOOK, MEDIA}
