package com.soltetec.diskpanda.compose.ui.main.home

// Default content type for lazy list items: always null.
object HomeMediaFileNullKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
