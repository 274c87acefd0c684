/*
 * Same as LayoutTypeOne: returns its fixed layout whatever the arguments are.
 */
package com.soltetec.diskpanda.view.activity

class LayoutTypeTwo(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
