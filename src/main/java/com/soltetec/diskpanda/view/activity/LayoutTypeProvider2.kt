/*
 * Returns the same stored layout value for any item and position.
 */
package com.soltetec.diskpanda.view.activity

class LayoutTypeProvider2(private val layout: Int) : (Any,Int) -> Int {
        override fun invoke(p1: Any, p2: Int): Int = layout
    }
