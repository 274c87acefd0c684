/*
 * Ignores both arguments and always returns the layout id it was constructed with.
 */
package com.soltetec.diskpanda.view.activity

class OrderItemLayoutB(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
