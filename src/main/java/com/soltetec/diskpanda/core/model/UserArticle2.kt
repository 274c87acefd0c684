/*
 * Holds an article's title and content, plus an optional id that defaults to null.
 */
package com.soltetec.diskpanda.core.model

data class UserArticle2(
    val id: String? = null,
    val content: String,
    val title: String
)
