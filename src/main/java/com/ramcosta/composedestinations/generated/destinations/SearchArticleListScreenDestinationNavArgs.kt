/*
 * Holds the one mandatory keyword string passed to SearchArticleListScreen.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class SearchArticleListScreenDestinationNavArgs(
    public val keyword: String
)
