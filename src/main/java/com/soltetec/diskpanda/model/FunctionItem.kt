/*
 * Bundles an optional name, an Int resource id, an AccountFunction, and a mutable hint and
 * new-notice flag.
 */
package com.soltetec.diskpanda.model

data class FunctionItem(
    val name:String? = null,
    val resId:Int = 0,
    val function: AccountFunction? = null,
    var hint:String? = null,
    var newNotice:Boolean = false
)
