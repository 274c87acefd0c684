/*
 * Wraps adapter click listeners so that repeat taps are dropped. The first click runs the subclass
 * callback and disables the listener, and a Runnable posted on the clicked view re-enables it
 * later.
 */
package com.soltetec.diskpanda.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener

object ClickUtils {

    /**
     * Child-click variant: clicks during the fixed 1000 ms window after a handled click are
     * ignored.
     */
    abstract class OnDebouncedItemChildClickListener : OnItemChildClickListener {
        private var enable = true
        private val enableAgain = Runnable { enable = true }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (enable) {
                enable = false
                view.postDelayed(enableAgain, 1000)
                onDebouncedItemChildClickListener(view, position)
            }
        }

        abstract fun onDebouncedItemChildClickListener(
            view: View,
            position: Int
        )
    }


    /**
     * Item-click variant with a configurable window, 1000 ms by default.
     */
    abstract class OnDebouncedItemClickListener(private val delay: Long = 1000) : OnItemClickListener {
        private var enable = true
        private val enableAgain = Runnable { enable = true }

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {


            if (enable) {
                enable = false
                view.postDelayed(enableAgain, delay)
                onDebouncedItemClickListener(adapter, view, position)
            } else {
                view.removeCallbacks(enableAgain)
                enable = true
            }

        }

        abstract fun onDebouncedItemClickListener(
            adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        )
    }
}
