/*
 * Wraps one of three parameterless MusicTagDetailViewModel actions as a Function0. The selector
 * picks the action once, and every invoke() runs it against the stored view model.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail;

import kotlin.jvm.functions.Function0;

public final class TagDetailActionThunk implements Function0 {
    public final int selector;
    public final MusicTagDetailViewModel viewModel;

    public TagDetailActionThunk(final MusicTagDetailViewModel viewModel, final int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.selector) {
            case 0 -> result = MusicTagDetailScreenKt.refreshTagDetail(this.viewModel);
            case 1 -> result = MusicTagDetailScreenKt.loadMoreTracks(this.viewModel);
            // Any selector other than 0 or 1 retries loading.
            default -> result = MusicTagDetailScreenKt.retryLoading(this.viewModel);
        }
        return result;
    }
}
