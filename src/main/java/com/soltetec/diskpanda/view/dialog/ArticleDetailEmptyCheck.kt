/*
 * Always answers false; it takes no input and holds no state.
 */
package com.soltetec.diskpanda.view.dialog

internal object ArticleDetailEmptyCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
