/*
 * Item-type function that ignores model and index and always returns layout.
 */
package com.soltetec.diskpanda.view.dialog

private class InitDataLambda1Type1(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(@Suppress("UNUSED_PARAMETER") model: Any, index: Int): Int {
        return layout
    }
}
