/*
 * Page is the default in ReadSessionUiState, with Scroll as the alternative.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.session

/** 翻页方式：上下滚动阅读或翻页阅读。 */
enum class FlipStyle {
    Scroll,
    Page,
}
