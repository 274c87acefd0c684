/*
 * Callback pair for cancelling a file action or entering edit mode.
 */
package com.soltetec.diskpanda.listener

interface FileActionListener {
    fun onCancel()

    fun onEditMode()
}
