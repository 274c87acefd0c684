/*
 * Routes a one-argument subtitle overlay event to one of three handlers, chosen by a branch fixed
 * at construction, together with two stored callbacks.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

public final class SubtitleOverlayInvoker implements kotlin.jvm.functions.Function1 {

    // Selects which subtitle overlay handler invoke() calls.
    public final int branch;

    public final kotlin.jvm.functions.Function1 valueCallback;
    public final kotlin.jvm.functions.Function0 noArgCallback;

    /**
     * p0 is stored as the value callback, p1 as the no-argument callback and p2 as the branch.
     */
    public SubtitleOverlayInvoker(kotlin.jvm.functions.Function1 p0, kotlin.jvm.functions.Function0 p1, int p2) {
        this.branch = p2;
        this.valueCallback = p0;
        this.noArgCallback = p1;
    }

    @Override
    public final Object invoke(Object p0) {
        Object ri;
        // The handlers take the callbacks in different orders: branch 0 passes the Integer value
        // first, branch 1 puts noArgCallback before valueCallback, and the default puts both
        // callbacks before the event. Any value other than 0 or 1 reaches the translate handler.
        switch (this.branch) {
            case 0: {
                ri = ChooseSubtitleColorOverlayKt.selectColorAndDismiss((Integer) p0, valueCallback, this.noArgCallback);
                break;
            }

            case 1: {
                kotlin.jvm.functions.Function0 function0 = this.noArgCallback;
                ri = ChooseSubtitleFontOverlayKt.notifyFontChosen((String) p0, function0, valueCallback);
                break;
            }

            default: {
                kotlin.jvm.functions.Function0 function0 = this.noArgCallback;
                ri = TranslateSubtitleOverlayKt.handleTranslateSubtitleEvent(valueCallback, function0, (TranslateSubtitleEvent) p0);
                break;
            }
        }
        return ri;
    }
}
