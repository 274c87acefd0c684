/*
 * Callback interface whose implementers are notified through onLayoutClosed.
 */
package com.soltetec.diskpanda.view.widget

interface LayoutScrollListener {
    fun onLayoutClosed()
}
