/*
 * Keeps five nullable callback slots in a singleton that any caller may set or read.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.speech.tts.TextToSpeech

object ReadSessionDialogCallbacks {
    // 阅读预设对话框（Android platform）使用的回调
    var onTimerSet: ((Int) -> Unit)? = null
    var onTimerCancel: (() -> Unit)? = null
    var onOnlineVoiceSelected: ((ReadSessionVoiceKey) -> Unit)? = null
    var onLocalVoiceSelected: ((TextToSpeech.EngineInfo) -> Unit)? = null
    var onColorChanged: ((Int, Int) -> Unit)? = null

    /**
     * Afterwards every slot stays null until it is set again, and earlier lambdas are no longer
     * referenced here.
     */
    fun clear() {
        onTimerSet = null
        onTimerCancel = null
        onOnlineVoiceSelected = null
        onLocalVoiceSelected = null
        onColorChanged = null
    }
}
