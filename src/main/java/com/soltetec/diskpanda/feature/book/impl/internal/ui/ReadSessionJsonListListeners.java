/*
 * Routes refresh requests and list item clicks from two listener interfaces to static handlers on
 * ReadSessionJsonListFragment. It passes along the fragment held at construction, so one object
 * can be registered for both roles.
 */
package com.soltetec.diskpanda.feature.book.impl.internal.ui;

import android.view.View;

import adapter.ControllerIndexedRunnable;

import adapterlistener.FilePreviewInfoLambda;

import refresh.RefreshSource;

import refreshlistener.RefreshListener;

public final class ReadSessionJsonListListeners implements FilePreviewInfoLambda, RefreshListener {
    public final ReadSessionJsonListFragment fragment;

    public ReadSessionJsonListListeners(ReadSessionJsonListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshSource d) {
        ReadSessionJsonListFragment.onRefreshRequested(fragment, d);
    }

    @Override
    public void onItemClick(ControllerIndexedRunnable e, View view, int position) {
        // The item, view and position pass through unchanged, with no bounds check here.
        ReadSessionJsonListFragment.onItemClickAt(fragment, e, view, position);
    }
}
