/*
 * Exposes two no-argument ReadSessionEngine actions as a Kotlin Function0. Kind 0 returns the
 * result of onTextActionCopy, and any other kind returns stopTimerAction from the ttsListener
 * helper, with the engine captured at construction as the only input.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ReadSessionEngineSupplier implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ReadSessionEngine engine;

    public /* synthetic */ ReadSessionEngineSupplier(ReadSessionEngine engine, int kind) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override // pr.a_2
    public final Object invoke() {
        int kind = this.kind;
        ReadSessionEngine readSessionEngine = this.engine;
        switch (kind) {
            case 0:
                return ReadSessionEngine.onTextActionCopy(readSessionEngine);
            default:
                return ReadSessionEngine$ttsListener$1.stopTimerAction(readSessionEngine);
        }
    }
}
