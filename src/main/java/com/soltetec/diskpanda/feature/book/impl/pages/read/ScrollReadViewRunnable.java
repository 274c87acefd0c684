/*
 * Defers a call to ScrollReadView's smoothScrollUpBy (kind 0) or smoothScrollDownBy (any other
 * kind), each given the position captured at construction. The value is fixed when the object is
 * built, so later changes at the source do not affect a pending run.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

public final /* synthetic */ class ScrollReadViewRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ScrollReadView scrollView;
    public final /* synthetic */ int position;

    public /* synthetic */ ScrollReadViewRunnable(ScrollReadView scrollReadView, int position, int kind) {
        this.kind = kind;
        this.scrollView = scrollReadView;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int position = this.position;
        ScrollReadView scrollReadView = this.scrollView;
        switch (kind) {
            case 0:
                ScrollReadView.smoothScrollUpBy(scrollReadView, position);
                return;
            default:
                ScrollReadView.smoothScrollDownBy(scrollReadView, position);
                return;
        }
    }
}
