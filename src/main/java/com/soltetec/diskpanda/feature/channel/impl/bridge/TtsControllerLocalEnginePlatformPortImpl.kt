package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context
import android.speech.tts.TextToSpeech
import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerLocalEnginePlatformPort
import java.util.LinkedHashMap
import javax.inject.Inject

internal class TtsControllerLocalEnginePlatformPortImpl @Inject constructor() : TtsControllerLocalEnginePlatformPort {
    override fun defaultLocalTtsEngine(context: Context): String {
        // A new TextToSpeech instance with no init listener is made on each call and shut down
        // once the engine name is read.
        val textToSpeech = TextToSpeech(context, null)
        return textToSpeech.defaultEngine.also { textToSpeech.shutdown() }
    }

    override fun loadLocalEngineVoiceMap(context: Context): LinkedHashMap<String, String> {
        val textToSpeech = TextToSpeech(context, null)
        val engineMap = LinkedHashMap<String, String>()
        // Keyed by engine package name with its label as the value; LinkedHashMap keeps the order
        // the engines are returned in, and a repeated name keeps the last label.
        textToSpeech.engines.forEach { info ->
            engineMap[info.name] = info.label
        }
        textToSpeech.shutdown()
        return engineMap
    }
}
