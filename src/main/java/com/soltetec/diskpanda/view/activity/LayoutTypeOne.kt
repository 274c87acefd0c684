/*
 * Function object that returns the constructor's layout and ignores both arguments.
 */
package com.soltetec.diskpanda.view.activity

class LayoutTypeOne(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
