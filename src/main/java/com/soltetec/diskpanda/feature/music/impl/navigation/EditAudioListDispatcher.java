/*
 * Turns an edit-audio-list view model into a one-argument Kotlin function whose fixed variant
 * picks one of four forwarding calls, each receiving the model followed by the argument.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist.EditAudioListViewModel;

import java.util.List;

public final class EditAudioListDispatcher implements kotlin.jvm.functions.Function1 {
    // selects which target this instance forwards to
    public final int variant;
    public final EditAudioListViewModel model;

    public EditAudioListDispatcher(EditAudioListViewModel model, int i) {
        this.variant = i;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p) {
        // Variant 0 expects a List, and 1 and 2 a String; 3 and any unlisted value, such as 7,
        // land on l with a String cast.
        switch (variant) {
    case 0: return EditAudioListEntryProviderKt.d(model, (List) p);
    case 1: return EditAudioListEntryProviderKt.a(model, (String) p);
    case 2: return EditAudioListScreenKt.i(model, (String) p);
    default: return EditAudioListScreenKt.l(model, (String) p);
}
    }
}
