/*
 * Pairs a name and resource id with an AccountFunction, plus mutable hint and notice state.
 */
package com.soltetec.diskpanda.core.model

data class FunctionItem(
    val name: String? = null,
    val resId: Int = 0,
    val function: AccountFunction? = null,
    var hint: String? = null,
    var newNotice: Boolean = false,
)
