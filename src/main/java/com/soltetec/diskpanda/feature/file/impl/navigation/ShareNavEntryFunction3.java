/*
 * Three-argument composable entry builder that receives a nav key, a Composer and an Integer flag
 * value. It forwards them, with a captured Navigator and Function6 slot content, to one of three
 * entry-content functions. Index 0 handles the share-file list key, 1 the shared-mine-files key
 * and every other index the video choose-cover key.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.ShareFileListNavKey;
import com.soltetec.diskpanda.feature.filepreview.api.navigation.VideoChooseCoverNavKey;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.VideoChooseCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.share.api.navigation.SharedMineFilesNavKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

public final class ShareNavEntryFunction3 implements Function3 {
    public final int caseIndex;
    public final Navigator navigator;
    public final Function6 slotContent;

    /**
     * The two-argument constructor always selects the video-cover branch by storing 2. The other
     * constructor takes the index explicitly.
     */
    public ShareNavEntryFunction3(Navigator navigator, Function6 slotContent) {
        this.caseIndex = 2;
        this.navigator = navigator;
        this.slotContent = slotContent;
    }

    public ShareNavEntryFunction3(Function6 slotContent, Navigator navigator, int i) {
        this.caseIndex = i;
        this.slotContent = slotContent;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                // The third argument is unboxed with intValue, so a null Integer throws
                // NullPointerException in every branch.
                ShareFileListEntryProviderKt.shareFileListEntryContent(this.slotContent, this.navigator, (ShareFileListNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            case 1:
                ShareFileListEntryProviderKt.sharedMineFilesEntryContent(this.slotContent, this.navigator, (SharedMineFilesNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
            default:
                // The video-cover call takes the navigator before the slot content, the reverse of
                // the two share branches.
                VideoChooseCoverEntryProviderKt.videoChooseCoverEntryContent(this.navigator, this.slotContent, (VideoChooseCoverNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
