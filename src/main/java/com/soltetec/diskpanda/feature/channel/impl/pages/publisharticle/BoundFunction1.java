/*
 * Adapts a captured object into a Kotlin one-argument function; invoke pairs the target with the
 * incoming value and forwards both to a static body picked by id.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle;

import android.webkit.WebView;

import d2.b_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Single-argument lambda bound to one captured object, body chosen by id.
public final class BoundFunction1 implements Function1 {
    public final int id;
    public final Object target;

    public BoundFunction1(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return PublishArticleScreenKt$PublishArticleScreen$12$1$1.handleEvent((Function0) this.target, (b_2) value);
            // Every id but 0 reaches here, and needs an ArticleEditorController target and a
            // WebView value.
            default:
                return PublishArticleScreenKt.bindWebView((ArticleEditorController) this.target, (WebView) value);
        }
    }
}
