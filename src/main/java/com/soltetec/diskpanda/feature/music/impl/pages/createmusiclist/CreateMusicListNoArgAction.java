/*
 * Lets the create-playlist screen hand out plain Function0 callbacks, each of which calls one
 * handler with the captured view model. invoke returns whatever that handler returns.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist;

import kotlin.jvm.functions.Function0;

// No-argument screen callbacks that forward to the view model; the variant selects the action.
public final class CreateMusicListNoArgAction implements Function0 {
    /**
     * Values 0 to 6 map, in order, to back, save, pick cover, add music, dismiss cover sheet,
     * dismiss discard dialog and confirm discard. Every other value, negatives included, clears
     * the cover.
     */
    public final int variant;
    public final CreateMusicListViewModel viewModel;

    public CreateMusicListNoArgAction(CreateMusicListViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // No state changes here; every effect comes from the called handler.
        switch (this.variant) {
            case 0:
                return CreateMusicListScreenKt.onBackClick(this.viewModel);
            case 1:
                return CreateMusicListScreenKt.onSaveClick(this.viewModel);
            case 2:
                return CreateMusicListScreenKt.onPickCoverClick(this.viewModel);
            case 3:
                return CreateMusicListScreenKt.onAddMusicClick(this.viewModel);
            case 4:
                return CreateMusicListScreenKt.onDismissCoverSheet(this.viewModel);
            case 5:
                return CreateMusicListScreenKt.onDismissDiscardDialog(this.viewModel);
            case 6:
                return CreateMusicListScreenKt.onConfirmDiscard(this.viewModel);
            default:
                return CreateMusicListScreenKt.onClearCover(this.viewModel);
        }
    }
}
