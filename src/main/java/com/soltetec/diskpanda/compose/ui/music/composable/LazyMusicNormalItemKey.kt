/*
 * Adapts a two-argument key function to the grid's index-only key callback by passing it
 * items[index] along with the index.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

private class LazyMusicNormalItemKey<T >(val items:List<T?>, val key:((index:Int,item:T?)->Any)):(Int)-> Any{
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
