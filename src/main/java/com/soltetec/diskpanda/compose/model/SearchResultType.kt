/*
 * Lists the four kinds of search result: users, channel articles, books, media.
 */
package com.soltetec.diskpanda.compose.model

enum class SearchResultType {
    USER, CHANNEL_ARTICLE, BOOK, MEDIA
}
