/*
 * Passes a WebView script result string to an instance method of the MarkdownHtmlView given at
 * construction: kind 0 goes to collectImageUrls and any other kind to colorLinks.
 */
package com.soltetec.diskpanda.feature.channel.impl.widget;

import android.webkit.ValueCallback;

public final class MarkdownViewCallback implements ValueCallback {
    // Selects which script result handler receives the value.
    public final int kind;
    public final MarkdownHtmlView view;

    public MarkdownViewCallback(MarkdownHtmlView markdownHtmlView, int i) {
        this.kind = i;
        this.view = markdownHtmlView;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast is done in each branch. A non-string result throws ClassCastException
                // here, and null is passed on.
                this.view.collectImageUrls((String) obj);
                return;
            default:
                this.view.colorLinks((String) obj);
                return;
        }
    }
}
