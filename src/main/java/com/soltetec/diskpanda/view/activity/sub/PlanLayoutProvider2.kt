/*
 * Layout selector that returns the same layout for any model and position.
 */
package com.soltetec.diskpanda.view.activity.sub

class PlanLayoutProvider2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int  = layout
}
