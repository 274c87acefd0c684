/*
 * Platform contract that, for a Context, gives an insertion-ordered map of local voices and a
 * String for the default local TTS engine.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.content.Context

import java.util.LinkedHashMap

interface TtsControllerLocalEnginePlatformPort {
    fun loadLocalEngineVoiceMap(context: Context): LinkedHashMap<String, String>
    fun defaultLocalTtsEngine(context: Context): String
}
