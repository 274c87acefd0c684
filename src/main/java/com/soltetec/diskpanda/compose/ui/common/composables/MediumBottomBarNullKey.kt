/*
 * Ignores its argument and returns null, and the Nothing? result type lets it fill any
 * nullable-result slot.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

object MediumBottomBarNullKey : (Any?) -> Nothing? {
    override fun invoke(unused: Any?): Nothing? = null
}
