/*
 * Takes the string result of a WebView script run and hands it to one of three static handlers,
 * chosen by the number given at construction. No other state is kept.
 */
package com.soltetec.diskpanda.feature.channel.impl.widget;

import android.webkit.ValueCallback;

public final class MarkdownTextCallback implements ValueCallback {
    // Selects which script result handler receives the value.
    public final int kind;

    public MarkdownTextCallback(int i) {
        this.kind = i;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so a non-string value throws ClassCastException
        // whatever the kind, while null passes straight on to the handler.
        String str = (String) obj;
        switch (i) {
            case 0:
                MarkdownHtmlView.ignoreMeasureResult(str);
                return;
            case 1:
                MarkdownHtmlView$loadText$3$2.ignoreScriptResult(str);
                return;
            // Kind 2 and every other value, including negatives, reach the link handler.
            default:
                MarkdownHtmlView$loadText$3$2.ignoreLinkScriptResult(str);
                return;
        }
    }
}
