/*
 * Feeds chapter-loading outcomes back into ScrollReadView through one Kotlin single-argument
 * function. Kinds 1 and 4 pass LoadReadContent to applyLoadedContent and applyPreChapterContent,
 * kinds 0 and 3 call onNextLoadError and onPreLoadError, and kind 2 and the default start
 * loadPreChapterContent and loadNextContent from a String.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

public final /* synthetic */ class ScrollReadViewCallback implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ScrollReadView scrollView;

    public /* synthetic */ ScrollReadViewCallback(ScrollReadView scrollReadView, int kind) {
        this.kind = kind;
        this.scrollView = scrollReadView;
    }

    @Override // pr.k_2
    public final Object invoke(Object value) {
        int kind = this.kind;
        ScrollReadView scrollReadView = this.scrollView;
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) value;
                scrollReadView.onNextLoadError();
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                scrollReadView.applyLoadedContent((LoadReadContent) value);
                return kotlin.Unit.INSTANCE;
            case 2: {
                String ignored = (String) value;
                // This kind and the default return the load call's own result, while the other
                // kinds return Unit.
                return scrollReadView.loadPreChapterContent();
            }
            case 3: {
                Throwable error = (Throwable) value;
                scrollReadView.onPreLoadError();
                return kotlin.Unit.INSTANCE;
            }
            case 4:
                scrollReadView.applyPreChapterContent((LoadReadContent) value);
                return kotlin.Unit.INSTANCE;
            default: {
                String ignored = (String) value;
                return scrollReadView.loadNextContent();
            }
        }
    }
}
