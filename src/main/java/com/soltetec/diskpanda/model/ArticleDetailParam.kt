/*
 * Carries an article's id, background URL, content and title, plus three flags that default to
 * false.
 */
package com.soltetec.diskpanda.model

data class ArticleDetailParam(
    val articleId: String,
    val bgUrl: String,
    val content: String,
    val title: String,
    val review: Boolean = false,
    val loadNext: Boolean = false,
    val loadPre: Boolean = false
)
