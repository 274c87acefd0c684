package com.soltetec.diskpanda.compose.ui.search

import com.soltetec.diskpanda.model.UserArticleResponse

/**
 * 处理文章详情加载成功
 */
internal fun handleArticleDetailSuccess(
    success: (UserArticleResponse?) -> Unit,
    response: UserArticleResponse?
) {
    // 成功加载后调用回调
    success(response)
}
