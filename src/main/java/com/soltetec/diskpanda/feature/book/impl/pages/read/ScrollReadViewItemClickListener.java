/*
 * Adapts ScrollReadView's static onItemClick to the tc.d_2 interface, forwarding the adapter, view
 * and position unchanged along with the ScrollReadView captured at construction.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import android.view.View;

public final /* synthetic */ class ScrollReadViewItemClickListener implements tc.d_2 {
    public final /* synthetic */ ScrollReadView scrollView;

    public /* synthetic */ ScrollReadViewItemClickListener(ScrollReadView scrollReadView) {
        this.scrollView = scrollReadView;
    }

    @Override // tc.d_2
    public void c(nc.e_2 adapter, View view, int position) {
        ScrollReadView.onItemClick(this.scrollView, adapter, view, position);
    }
}
