/*
 * Ids of the view tags that hold the article root view and the hide view.
 */
@file:JvmName("ArticleMarkdownHtmlPortImplKt")
package com.soltetec.diskpanda.feature.channel.impl.bridge

private const val ARTICLE_MARKDOWN_VIEW_TAG_ID: Int = 2131689642

private const val ARTICLE_MARKDOWN_HIDE_TAG_ID: Int = 2131689643
