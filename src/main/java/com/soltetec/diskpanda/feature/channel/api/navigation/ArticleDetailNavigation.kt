/*
 * Navigator extension that opens article detail by building an ArticleDetailNavKey from its
 * arguments and passing it to navigate.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/** 打开文章详情页。 */
fun Navigator.navigateToArticleDetail(
    articleId: String,
    bgUrl: String = "",
    review: Boolean = false
) {
    navigate(ArticleDetailNavKey(articleId, bgUrl, review))
}
