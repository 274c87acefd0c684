package com.soltetec.diskpanda.view.fragment.bigscreen

// Always yields the same item layout, whatever the model and position.
class AddTypeLayoutLambda1(private val layout: Int) : Function2<Any, Int, Int> {
    /**
     * Both arguments are ignored, so every item gets this layout.
     */
    override fun invoke(any: Any, viewType: Int): Int = layout
}
