/*
 * Adapts a two-argument callback to one of three targets chosen by caseId: a preview callback
 * taking two strings, a report-reason handler, or a TTS timer selection update on a
 * TtsControllerEnginePortImpl.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

public final class MultiCaseBiFunction implements kotlin.jvm.functions.Function2 {
    // Selects which target method invoke() forwards to.
    public final int caseId;
    public final Object target;

    public MultiCaseBiFunction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.caseId) {
            case 0:
                return ArticleMarkdownHtmlViewPlatformPortImpl.invokePreviewCallback((kotlin.jvm.functions.Function2) this.target, (String) first, (String) second);
            case 1:
                // The argument order is swapped here: second is the String, and first is an
                // Integer unboxed with intValue(), so a null first throws NullPointerException.
                return ChannelSearchArticleXPopupPortImpl.onReportReasonSelected((String) second, (kotlin.jvm.functions.Function1) this.target, ((Integer) first).intValue());
            default:
                return TtsControllerEnginePortImpl.updateTimerSelection((TtsControllerEnginePortImpl) this.target, (Integer) first, (Boolean) second);
        }
    }
}
