/*
 * Callback that passes the selected view and its position when an item is selected.
 */
package com.soltetec.diskpanda.listener

import android.view.View

interface OnSelectListener {
    fun onItemSelect(view: View, position: Int)
}
