package com.soltetec.diskpanda.compose.ui.main.home

// Default content type for lazy list items: always null.
object HomeBookFilesNullKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
