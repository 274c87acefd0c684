/*
 * Converts PlayerEngine values to and from the strings that SettingUtils stores.
 */
package com.bradetro.videoplayer.util

import com.bradetro.videoplayer.model.PlayerEngine

object PlayerEngineStore {

    fun read(): PlayerEngine {
        // Any unrecognised stored string reads back as VLC.
        return when (SettingUtils.getPlayerEngine()) {
            "IJK" -> PlayerEngine.IJK
            "VLC" -> PlayerEngine.VLC
            "EXO" -> PlayerEngine.EXO
            "AUTO" -> PlayerEngine.AUTO
            else -> PlayerEngine.VLC
        }
    }

    fun save(engine: PlayerEngine) {
        // This when must cover every enum constant, so a new engine fails to compile until it gets
        // a string, which read must also accept.
        SettingUtils.savePlayerEngine(
            when (engine) {
                PlayerEngine.IJK -> "IJK"
                PlayerEngine.VLC -> "VLC"
                PlayerEngine.EXO -> "EXO"
                PlayerEngine.AUTO -> "AUTO"
            },
        )
    }
}
