/*
 * Routes single-argument callbacks into ReadSessionEngine and ReadSessionScreenKt, so one class
 * can stand behind eleven different listeners. The kind passed at construction picks the target
 * and decides how the argument is cast: a voice key, a text-to-speech engine descriptor, a font
 * String, a Boolean flag, an Integer for onBatteryChanged, onTimeChanged or setTimerMinutes, a
 * Pair for handleChaptersResult, or a DisposableEffectScope for onDisposeEngine. An argument of
 * the wrong type fails with ClassCastException at the cast.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import android.speech.tts.TextToSpeech;

import androidx.compose.runtime.DisposableEffectScope;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionVoiceKey;

public final /* synthetic */ class ReadSessionEngineInvoker implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ReadSessionEngine engine;

    public /* synthetic */ ReadSessionEngineInvoker(ReadSessionEngine engine, int kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        ReadSessionEngine readSessionEngine = this.engine;
        switch (kind) {
            case 0:
                return ReadSessionEngine.onOnlineVoiceChosen(readSessionEngine, (ReadSessionVoiceKey) value);
            case 1:
                return ReadSessionEngine.onLocalVoiceChosen(readSessionEngine, (TextToSpeech.EngineInfo) value);
            case 2:
                return ReadSessionEngine.onFontChanged(readSessionEngine, (String) value);
            case 3:
                return ReadSessionEngine.onTtsStartRequested(readSessionEngine, (Boolean) value);
            case 4:
                return ReadSessionEngine.onBatteryChanged(readSessionEngine, ((Integer) value).intValue());
            case 5:
                return ReadSessionEngine.onTimeChanged(readSessionEngine, ((Integer) value).intValue());
            case 6:
                // Kind 6 passes the value uncast, so onChapterSelected receives it as a plain
                // Object.
                return ReadSessionEngine.onChapterSelected(readSessionEngine, value);
            case 7:
                return ReadSessionEngine.handleChaptersResult(readSessionEngine, (kotlin.Pair) value);
            case 8:
                return ReadSessionEngine.onStartReadRequested(readSessionEngine, (Boolean) value);
            case 9:
                return ReadSessionEngine$ttsListener$1.setTimerMinutes(readSessionEngine, ((Integer) value).intValue());
            default:
                // Every kind outside 0 to 9 ends up here, negative values included.
                return ReadSessionScreenKt.onDisposeEngine(readSessionEngine, (DisposableEffectScope) value);
        }
    }
}
