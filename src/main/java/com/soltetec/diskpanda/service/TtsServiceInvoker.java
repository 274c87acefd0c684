/*
 * Function0 bound to one TtsService that, on invoke, calls the audio-focus or play/pause helper
 * chosen by selector and returns its result. Selectors 0, 1 and 2 have their own cases, and any
 * other value runs createAudioFocusHelper$lambda1.
 */
package com.soltetec.diskpanda.service;

public final class TtsServiceInvoker implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final TtsService service;

    public TtsServiceInvoker(TtsService ttsService, int i) {
        this.selector = i;
        this.service = ttsService;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return TtsService.createAudioFocusHelper$lambda0(this.service);
            case 1:
                return TtsService.pausePlayAction$lambda3(this.service);
            case 2:
                return TtsService.startPlayAction$lambda2(this.service);
            default:
                return TtsService.createAudioFocusHelper$lambda1(this.service);
        }
    }
}
