/*
 * Pairs a tab's label, resource id and function with a mutable selection flag.
 */
package com.soltetec.diskpanda.model

data class TabItem (
    val name : String? = null,
    val resId : Int = 0 ,
    val function: TabFunction? = null,
    var select: Boolean = false
)
