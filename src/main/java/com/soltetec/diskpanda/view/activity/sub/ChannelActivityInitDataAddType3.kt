/*
 * Maps every model and position to the one layout given at construction.
 */
package com.soltetec.diskpanda.view.activity.sub

class ChannelActivityInitDataAddType3(private val layout : Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int) = layout
}
