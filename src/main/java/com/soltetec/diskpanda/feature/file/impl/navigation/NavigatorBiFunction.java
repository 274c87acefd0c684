/*
 * Two-argument navigation callback bound to a captured Navigator. Index 0 expects a
 * ShareInnerFileNavKey and a FileItemDto and navigates to that item's parent directory, passing
 * along the key's share-flow value, share fid, source uid and from-share flag. Every other index
 * opens an audio list from two Strings.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigatorBiFunction implements Function2 {
    public final int caseIndex;
    public final Navigator navigator;

    public NavigatorBiFunction(Navigator navigator, int i) {
        this.caseIndex = i;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // The key must be the first argument and the item the second. Swapping them throws
                // ClassCastException. All four values are read from the key at call time.
                MainTabFileActionStackNavigationHandlers.INSTANCE.navigateShareInnerFileParentDirectory(this.navigator, (FileItemDto) obj2, ((ShareInnerFileNavKey) obj).getForShareFlow(), ((ShareInnerFileNavKey) obj).getShareFid(), ((ShareInnerFileNavKey) obj).getFromUid(), ((ShareInnerFileNavKey) obj).isFromShare());
                return Unit.INSTANCE;
            default:
                MainTabFileActionStackNavigationHandlers.INSTANCE.openAudioList(this.navigator, (String) obj, (String) obj2);
                return Unit.INSTANCE;
        }
    }
}
