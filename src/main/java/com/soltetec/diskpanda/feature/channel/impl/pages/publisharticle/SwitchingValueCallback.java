/*
 * Adapts WebView's ValueCallback to static handlers: onReceiveValue passes the two captured
 * objects plus the received value to the body chosen by id and returns nothing. Ids 0 and 1 pair a
 * Function1 with an ArticleEditorController; any other id expects a MarkdownHtmlView and a
 * WebView.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.soltetec.diskpanda.feature.channel.impl.widget.MarkdownHtmlView;
import com.soltetec.diskpanda.feature.channel.impl.widget.MarkdownHtmlView$loadText$3$2;

import kotlin.jvm.functions.Function1;

// Forwards a received value to one of several callback bodies, chosen by id.
public final class SwitchingValueCallback implements ValueCallback {
    public final int id;
    public final Object first;
    public final Object second;

    /**
     * Parameter order is first, id, second, unlike the order of the fields.
     */
    public SwitchingValueCallback(Object first, int id, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The value is cast to String in every branch, so a value of any other type throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                ArticleEditorController.handleScriptResult((Function1) this.first, (ArticleEditorController) this.second, (String) value);
                return;
            case 1:
                ArticleEditorController.handleScriptReply((Function1) this.first, (ArticleEditorController) this.second, (String) value);
                return;
            default:
                MarkdownHtmlView$loadText$3$2.onScriptResult((MarkdownHtmlView) this.first, (WebView) this.second, (String) value);
                return;
        }
    }
}
