/*
 * Handles a pick in the speed list by storing its index, updating the speed icon and sending the
 * new speed to the player.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.annotation.OptIn
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import kotlinx.coroutines.launch

class SpeedItemClickListener(private val owner: AudioListDialog) :
    BottomListDialog.ItemClickListener {
    @OptIn(UnstableApi::class)
    override fun onItemClick(position: Int, text: Any) {
        owner.speedIndex = position
        //修改 图标icon
        owner.binding.ivSpeed.setImageResource(owner.speedIcon[owner.speedIndex])
        //修改播放速度
        owner.lifecycleScope.launch {
            // A label like "1.5x" is sent as 1.5f under the "speed" key.
            val bundle = bundleOf("speed" to text.toString().replace("x", "").toFloat())
            owner.connection.sendCommand("set_play_speed", bundle)
        }
    }
}
