package com.soltetec.diskpanda.feature.book.impl.pages.read;

/**
 * Load callback bound to one ScrollReadView. Kinds 0 and 3 take a Throwable. Kinds 1 and 4 take a
 * LoadReadContent. Kind 2 and any other value take a String and start a previous or next chapter
 * load.
 */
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
            case 0:
                return ScrollReadView.onNextLoadError(scrollReadView, (Throwable) value);
            case 1:
                return ScrollReadView.applyLoadedContent(scrollReadView, (LoadReadContent) value);
            case 2:
                return ScrollReadView.loadPreChapterContent(scrollReadView, (String) value);
            case 3:
                return ScrollReadView.onPreLoadError(scrollReadView, (Throwable) value);
            case 4:
                return ScrollReadView.applyPreChapterContent(scrollReadView, (LoadReadContent) value);
            default:
                return ScrollReadView.loadNextContent(scrollReadView, (String) value);
        }
    }
}
