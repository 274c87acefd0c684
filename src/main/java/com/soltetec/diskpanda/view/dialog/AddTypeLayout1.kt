/*
 * Returns the same layout id for every model and position, ignoring both arguments.
 */
package com.soltetec.diskpanda.view.dialog

import kotlin.jvm.functions.Function2

class AddTypeLayout1(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }

}
