package com.soltetec.diskpanda.feature.music.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecentListFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument navigation callback. Kinds 0 to 6 expect a specific file item type, and kinds 7
 * and 8 expect a String.
 */
public final class MusicEntryNavLambda implements Function1 {

    public final int kind;

    public final MusicStackRootNavBindings bindings;

    public final Navigator navigator;

    public MusicEntryNavLambda(MusicStackRootNavBindings bindings, Navigator navigator, int kind) {
        this.kind = kind;
        this.bindings = bindings;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object value) {
        // The numbering has to match the kind each construction site passes. Renumbering a case
        // silently sends callbacks to another destination.
        switch (this.kind) {
            case 0:
                return MusicStackNavEntryProviderKt.navigateFavoriteItem(bindings, navigator, (MusicFavoriteFileItem) value);
            case 1:
                return MusicStackNavEntryProviderKt.navigateFileListItem(bindings, navigator, (MusicFileListFileItem) value);
            case 2:
                return MusicStackNavEntryProviderKt.navigateRecentListItem(bindings, navigator, (MusicRecentListFileItem) value);
            case 3:
                return MusicStackNavEntryProviderKt.navigateTopTracksItem(bindings, navigator, (MusicTopTracksFileItem) value);
            case 4:
                return MusicStackNavEntryProviderKt.navigateNewAddHiResItem(bindings, navigator, (MusicNewAddHiResFileItem) value);
            case 5:
                return MusicStackNavEntryProviderKt.navigateStationItem(bindings, navigator, (MusicStationFileItem) value);
            case 6:
                return MusicStackNavEntryProviderKt.navigateTagDetailItem(bindings, navigator, (MusicTagDetailFileItem) value);
            case 7:
                return MusicStackNavEntryProviderKt.navigateWithText(bindings, navigator, (String) value);
            // Every kind from 8 upward, plus any negative kind, routes to navigateWithOtherText.
            default:
                return MusicStackNavEntryProviderKt.navigateWithOtherText(bindings, navigator, (String) value);
        }
    }
}
