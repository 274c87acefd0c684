/*
 * Handles a pick in the speed list by storing its index, swapping the speed icon and applying the
 * speed inside the fragment's lifecycle scope.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SpeedItemClickListener(private val fragment: MusicPlayDialogFragment) : BottomListDialog.ItemClickListener {
    override fun onItemClick(position: Int, text: Any) {
        fragment.speedIndex = position
        // The list position indexes speedIcon, so the icons must follow the list's order.
        fragment.binding.ivSpeed.setImageResource(fragment.speedIcon[fragment.speedIndex])

        // A label such as "1.5x" becomes 1.5f; any label that is not a number after removing x
        // throws.
        val bundle = bundleOf("speed" to text.toString().replace("x", "").toFloat())
        fragment.lifecycleScope.launch { fragment.applySpeed(bundle) }
    }
}
