/*
 * Gives null as every item's content type after reading items[index], which throws for an index
 * outside the list.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

private class LazyMusicNormalItemType<T>(val items:List<T?>):(Int)->Any?{
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
