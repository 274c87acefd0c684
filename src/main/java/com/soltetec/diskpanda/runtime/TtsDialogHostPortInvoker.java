/*
 * Adapts two dialog events to one Kotlin Function1. It holds the TTS dialog host port, a caller
 * callback and a kind code. invoke forwards the incoming argument, together with the port and the
 * callback, to a static handler on AppChannelTtsDialogHostPort.
 */
package com.soltetec.diskpanda.runtime;

import android.speech.tts.TextToSpeech;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionVoiceKey;

import kotlin.jvm.functions.Function1;

// Shared callback for the TTS dialog; kind selects which handler receives the argument.
public final class TtsDialogHostPortInvoker implements Function1 {
    public final int kind;
    public final AppChannelTtsDialogHostPort port;
    public final Function1 callback;

    public TtsDialogHostPortInvoker(AppChannelTtsDialogHostPort port, Function1 callback, int kind) {
        this.kind = kind;
        this.port = port;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 0 expects a ReadSessionVoiceKey and hands it to handleVoiceKeySelected. Every other
        // kind expects a TextToSpeech.EngineInfo for handleEngineSelected, and a mismatched
        // argument throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    Function1 callback = this.callback;
                    ReadSessionVoiceKey key = (ReadSessionVoiceKey) argument;
                    return AppChannelTtsDialogHostPort.handleVoiceKeySelected(port, callback, key);
                }
            default:
                {
                    Function1 callback = this.callback;
                    TextToSpeech.EngineInfo info = (TextToSpeech.EngineInfo) argument;
                    return AppChannelTtsDialogHostPort.handleEngineSelected(port, callback, info);
                }
        }
    }
}
