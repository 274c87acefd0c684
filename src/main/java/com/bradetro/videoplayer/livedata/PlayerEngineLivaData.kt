/*
 * Shares one observable player-engine choice and persists it: each value set is saved through
 * SettingUtils as a name string, and get() rebuilds the engine from that string on first use.
 */
package com.bradetro.videoplayer.livedata

import com.bradetro.videoplayer.model.PlayerEngine
import com.bradetro.videoplayer.util.SettingUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class PlayerEngineLivaData : UnPeekLiveData<PlayerEngine>() {
    override fun setValue(playerEngine: PlayerEngine?) {
        super.setValue(playerEngine)
        // A null value falls to the else branch and is saved as "VLC".
        SettingUtils.savePlayerEngine(
            when (playerEngine) {
                PlayerEngine.IJK -> "IJK"
                PlayerEngine.EXO -> "EXO"
                PlayerEngine.AUTO-> "AUTO"
                else -> "VLC"
            }
        )
    }

    companion object {
        private var sInstance: PlayerEngineLivaData? = null
        fun get(): PlayerEngineLivaData {
            val instance = sInstance ?: run {
                val type = when (SettingUtils.getPlayerEngine()) {
                    "EXO" -> PlayerEngine.EXO
                    "IJK" -> PlayerEngine.IJK
                    "VLC" -> PlayerEngine.VLC
                    "AUTO"-> PlayerEngine.AUTO
                    else -> PlayerEngine.VLC
                }
                // Assigning value runs the setValue override above, so an unknown stored string
                // such as "X" maps to VLC and is saved back as "VLC".
                PlayerEngineLivaData().apply { value = type }
            }
            sInstance = instance
            return instance
        }
    }
}
