/*
 * Turns a key function over list elements into a key lookup by index into the same items.
 */
package com.soltetec.diskpanda.compose.ui.music

/**
 * 包装 itemKey，按索引取列表项的键
 */
class MainContentKeyWrapper(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
