package com.soltetec.diskpanda.compose.ui.main.home

// Default content type for every item: always null
object ShareFileItemsNoKey: (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
