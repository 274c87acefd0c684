/*
 * Carries the article id and uid passed when navigating to an article's detail.
 */
package com.soltetec.diskpanda.viewmodel

data class ArticleDetailNavArgs(val articleId: String, val uid: String)
