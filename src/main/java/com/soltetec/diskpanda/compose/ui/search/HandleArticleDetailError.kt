package com.soltetec.diskpanda.compose.ui.search

import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * 处理文章详情加载错误
 */
internal fun handleArticleDetailError(e: Throwable) {
    // 处理加载失败
    ToastUtils.showShort("Load failed:${e.message}")
}
