/*
 * Wraps one of two no-argument calls as a Kotlin Function0, so one class can act either as the
 * loading callback of a ChannelLoadingCoroutineScope or as the timer-label update of a
 * TtsControllerEnginePortImpl.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

public final class CaseSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which target method invoke() forwards to.
    public final int caseId;
    public final Object owner;

    public CaseSupplier(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ChannelLoadingCoroutineScope.invokeLoadingCallback((ChannelLoadingCoroutineScope) this.owner);
            // Any caseId other than 0 lands here, so owner must then be a
            // TtsControllerEnginePortImpl or the cast throws ClassCastException.
            default:
                return TtsControllerEnginePortImpl.updateTimerLabels((TtsControllerEnginePortImpl) this.owner);
        }
    }
}
