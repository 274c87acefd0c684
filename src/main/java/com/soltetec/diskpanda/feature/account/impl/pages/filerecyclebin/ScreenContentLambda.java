/*
 * Turns a single stored string into three-argument composable slot content. invoke receives a
 * scope or function, the Composer and an int, and passes them with the text to one of nine
 * composables chosen by selector. The first three are the recycle bin screen's button labels.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function3 {
    public final String text;
    // Chooses which composable this instance forwards to.
    public final int selector;
    /**
     * selector is not range-checked: any value outside 0–7, such as 12, falls to the default
     * branch and runs shareToUserEmailRowInner.
     */
    public ScreenContentLambda(String text, int selector) {
        this.selector = selector;
        this.text = text;
    }
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Selectors 0–2 and 6 expect p0 to be a RowScope, 3 and 4 a BoxScope, and 5 a
        // LazyItemScope; a mismatched scope throws ClassCastException.
        switch (selector) {
            case 0:
                return FileRecycleBinScreenKt.secondaryButtonLabel(text, (androidx.compose.foundation.layout.RowScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 1:
                return FileRecycleBinScreenKt.primaryButtonLabel(text, (androidx.compose.foundation.layout.RowScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 2:
                return FileRecycleBinScreenKt.textButtonContent(text, (androidx.compose.foundation.layout.RowScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 3:
                return com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardScreenKt.coinCardContentSlot(text, (androidx.compose.foundation.layout.BoxScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 4:
                return com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other.OtherNativePreviewKt.renderCardTitle(text, (androidx.compose.foundation.layout.BoxScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 5:
                // This is the only branch where the scope comes before the text in the call.
                return com.soltetec.diskpanda.feature.playback.impl.compose.overlay.InPlayerAudioTrackOverlayKt.renderSectionHeader((androidx.compose.foundation.lazy.LazyItemScope) p0, text, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 6:
                return com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt.labelRowContent(text, (androidx.compose.foundation.layout.RowScope) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 7:
                // Selector 7 and the default branch take a Function2 as p0 instead of a layout
                // scope.
                return com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt.renderSearchBarContent(text, (Function2) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default:
                return com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt.shareToUserEmailRowInner(text, (Function2) p0, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
