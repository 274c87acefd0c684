/*
 * Holds the captured view model, context, dismiss callback, query, web view holder and download
 * state. When Compose calls it with a composer and change flags, it hands all of them to
 * SubtitleSearchWebScreenKt.renderWebContent and returns that call's result.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubtitleSearchWebComposable implements Function2 {
    public final SubtitleSearchWebViewModel viewModel;
    /**
     * Typed as read-only State, although the constructor receives a MutableState.
     */
    public final State downloadState;
    public final Context context;
    public final Function0 onDismiss;
    public final String query;
    public final WebViewHolder webViewHolder;

    public SubtitleSearchWebComposable(SubtitleSearchWebViewModel viewModel, Context context, Function0 onDismiss, String query, WebViewHolder webViewHolder, MutableState downloadState) {
        this.viewModel = viewModel;
        this.context = context;
        this.onDismiss = onDismiss;
        this.query = query;
        this.webViewHolder = webViewHolder;
        this.downloadState = downloadState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object renderWebContent;
        // Both invoke arguments arrive untyped: composer is cast to Composer and changed to
        // Integer, so any other argument types throw ClassCastException.
        renderWebContent = SubtitleSearchWebScreenKt.renderWebContent(this.viewModel, this.context, this.onDismiss, this.query, this.webViewHolder, this.downloadState, (Composer) composer, (Integer) changed);
        return renderWebContent;
    }
}
