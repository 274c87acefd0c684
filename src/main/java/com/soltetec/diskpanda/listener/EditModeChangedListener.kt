/*
 * Callback that reports whether edit mode was switched on or off.
 */
package com.soltetec.diskpanda.listener

interface EditModeChangedListener {
    fun onEdit(edit: Boolean)
}
