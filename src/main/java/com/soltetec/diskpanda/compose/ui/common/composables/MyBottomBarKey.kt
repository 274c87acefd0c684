/*
 * Maps a list index to the non-null key of the item at that index, for lazy lists keyed by index.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

/**
 * 底部导航栏Key指示类
 */
class MyBottomBarKey<T>(
    private val key: (T) -> Any,
    private val items: List<T>
):(Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }

}
