package com.soltetec.diskpanda.compose.ui.music

/**
 * 内容类型
 */
val MainContentDefaultContentType: (Any?) -> Any? =
    { null }
