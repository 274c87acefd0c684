/*
 * Wraps one of four ReadSessionEngine actions as a Runnable, so it can be passed wherever a
 * Runnable is expected. Kind 0 publishes TTS info, and kinds 1, 2 and the default call
 * notifyTtsStopped, notifyTtsPlaying and notifyTtsPaused on the ttsReadListener helper.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

public final /* synthetic */ class ReadSessionEngineRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ReadSessionEngine engine;

    public /* synthetic */ ReadSessionEngineRunnable(ReadSessionEngine engine, int kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        ReadSessionEngine readSessionEngine = this.engine;
        // The engine is the only captured state, so each run repeats the same call against the
        // same engine.
        switch (kind) {
            case 0:
                ReadSessionEngine.publishTtsInfo(readSessionEngine);
                return;
            case 1:
                ReadSessionEngine$ttsReadListener$1.notifyTtsStopped(readSessionEngine);
                return;
            case 2:
                ReadSessionEngine$ttsReadListener$1.notifyTtsPlaying(readSessionEngine);
                return;
            default:
                ReadSessionEngine$ttsReadListener$1.notifyTtsPaused(readSessionEngine);
                return;
        }
    }
}
