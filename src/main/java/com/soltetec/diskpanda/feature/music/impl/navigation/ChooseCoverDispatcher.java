/*
 * Wraps a cover view model and a file as a one-argument Kotlin function that, by variant, either
 * reports a track cover click or forwards a list to b.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverViewModel;

import java.io.File;
import java.util.List;

public final class ChooseCoverDispatcher implements kotlin.jvm.functions.Function1 {
    // selects which target this instance forwards to
    public final int variant;
    public final File file;
    public final ChooseAudioListCoverViewModel model;

    public ChooseCoverDispatcher(ChooseAudioListCoverViewModel model, File file, int i) {
        this.variant = i;
        this.model = model;
        this.file = file;
    }

    @Override
    public final Object invoke(Object p) {
        // Variant 0 casts the argument to String and returns Unit; any other value casts it to
        // List, so a mismatched argument throws ClassCastException.
        switch (variant) {
    case 0: model.onTrackCoverClick((String) p, file); return kotlin.Unit.INSTANCE;
    default: return MusicStackNavBindingsPlatformEffectsKt.b(model, file, (List) p);
}
    }
}
