package com.soltetec.diskpanda.feature.file.impl.pages.foldercover;

import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxScope;

import composable.ComposableArticleSlot;

/**
 * Captures the view model, padding and screen state so the slot can later draw the folder cover
 * content inside a box.
 */
public final class FolderCoverScreenLambda implements ComposableArticleSlot {

    public final float padding;
    public final h3_2 state;
    public final FolderCoverViewModel viewModel;

    /**
     * The state argument is typed i1_2 here but stored as h3_2, so it must be usable as both.
     */
    public FolderCoverScreenLambda(FolderCoverViewModel folderCoverViewModel, float f, i1_2 screenState) {
        this.viewModel = folderCoverViewModel;
        this.padding = f;
        this.state = screenState;
    }

    // Forwards the composable content call to the screen's generated body function.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments come in a fixed order: box scope, composer, then the change flags.
        // The casts fail if that order or those types change.
        BoxScope it = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        return FolderCoverScreenKt.folderCoverContent(this.viewModel, this.padding, this.state, it, composer, changed);
    }
}
