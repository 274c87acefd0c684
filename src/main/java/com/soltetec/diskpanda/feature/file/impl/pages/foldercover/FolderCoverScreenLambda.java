package com.soltetec.diskpanda.feature.file.impl.pages.foldercover;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.jvm.functions.Function3;

/**
 * Captures the view model, padding and screen state so the slot can later draw the folder cover
 * content inside a box.
 */
public final class FolderCoverScreenLambda implements Function3 {

    public final float padding;
    public final State state;
    public final FolderCoverViewModel viewModel;

    /**
     * The state argument is typed MutableState here but stored as State, so it must be usable as both.
     */
    public FolderCoverScreenLambda(FolderCoverViewModel folderCoverViewModel, float f, MutableState screenState) {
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
