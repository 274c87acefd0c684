/*
 * Returns the layout given at construction for every model and position.
 */
package com.soltetec.diskpanda.view.dialog

internal class ArticleDetailLayoutType2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
