/*
 * Groups a search engine's name, URL and integer icon as one value.
 */
package com.soltetec.diskpanda.compose.model

data class SearchEngine(val name: String, val url: String, val icon: Int)
