/*
 * Holds an article's title and content; the id may be null and defaults to null.
 */
package com.soltetec.diskpanda.model

data class UserArticle2(val id: String? = null, val content: String, val title: String)
