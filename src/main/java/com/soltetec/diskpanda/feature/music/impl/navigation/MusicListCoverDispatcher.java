/*
 * Exposes the choose-cover and update-cover screen entries as a three-argument Kotlin function,
 * passing on a navigator, a no-argument factory and a five-argument function captured at
 * construction. The first invoke argument is the nav key, the second the Composer and the third a
 * boxed int, and the fixed variant picks the entry.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicListCoverNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.UpdateMusicListCoverNavKey;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class MusicListCoverDispatcher implements kotlin.jvm.functions.Function3 {
    // selects which target this instance forwards to
    public final int variant;
    public final kotlin.jvm.functions.Function0 contentFactory;
    public final kotlin.jvm.functions.Function5 actionFactory;
    public final Navigator navigator;

    public MusicListCoverDispatcher(Navigator navigator, kotlin.jvm.functions.Function0 contentFactory, kotlin.jvm.functions.Function5 actionFactory, int i) {
        this.variant = i;
        this.navigator = navigator;
        this.contentFactory = contentFactory;
        this.actionFactory = actionFactory;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Variant 0 needs a ChooseMusicListCoverNavKey and any other value an
        // UpdateMusicListCoverNavKey; a null third argument throws NullPointerException when
        // unboxed.
        switch (variant) {
    case 0: ChooseMusicListCoverEntryProviderKt.ChooseMusicListCoverContent(navigator, contentFactory, actionFactory, (ChooseMusicListCoverNavKey) p0, (Composer) p1, ((Integer) p2).intValue()); break;
    default: UpdateMusicListCoverEntryProviderKt.coverEntryContent(navigator, contentFactory, actionFactory, (UpdateMusicListCoverNavKey) p0, (Composer) p1, ((Integer) p2).intValue());
}
        return Unit.INSTANCE;
    }
}
