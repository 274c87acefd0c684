/*
 * Wraps a fixed layout value as a two-argument function.
 */
package com.soltetec.diskpanda.view.activity.sub

import kotlin.jvm.internal.Lambda

class ChannelActivityInitDataAddType6(private val layout: Int) : Lambda<Int>(2),
    Function2<Any, Int, Int> {
    /**
     * Ignores both arguments, so every call returns the same layout.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
