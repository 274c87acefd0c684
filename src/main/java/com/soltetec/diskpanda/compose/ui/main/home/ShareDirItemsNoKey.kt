package com.soltetec.diskpanda.compose.ui.main.home

// Default content type for every item: always null
object ShareDirItemsNoKey: (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
