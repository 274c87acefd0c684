/*
 * Wraps the captured view model in a Function1 that text fields call with the new string. Variant
 * 0 updates the name, and every other value updates the description.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist;

import kotlin.jvm.functions.Function1;

// Text-input callbacks that forward to the view model; the variant selects the field.
public final class CreateMusicListStringAction implements Function1 {
    public final int variant;
    public final CreateMusicListViewModel viewModel;

    public CreateMusicListStringAction(CreateMusicListViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // obj is cast to String, so a non-string argument throws ClassCastException, while
                // null passes the cast unchanged.
                return CreateMusicListScreenKt.onNameChange(this.viewModel, (String) obj);
            default:
                return CreateMusicListScreenKt.onDescriptionChange(this.viewModel, (String) obj);
        }
    }
}
