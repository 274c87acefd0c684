/*
 * Turns a stored string into a two-argument composable lambda: invoke takes the Composer and an
 * int and calls one of eight single-text composables, always with the text first. Selector 0
 * renders the recycle bin caption, and 1 to 6 select composables from other screens. Every other
 * value falls through to the last one.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin;

import kotlin.jvm.functions.Function2;

public final class StringScreenLambda implements Function2 {
    public final String text;
    // Chooses which composable this instance forwards to.
    public final int selector;
    /**
     * selector is stored without a range check, so 7 and any larger or negative value, such as 9
     * or -1, all call renderMessageHintBody.
     */
    public StringScreenLambda(String text, int selector) {
        this.selector = selector;
        this.text = text;
    }
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (selector) {
            case 0:
                return FileRecycleBinScreenKt.captionText(text, (androidx.compose.runtime.Composer) p0, ((Integer) p1).intValue());
            case 1:
                return com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardScreenKt.spaceCardBodyContent(text, (androidx.compose.runtime.Composer) p0, ((Integer) p1).intValue());
            case 2:
                return com.soltetec.diskpanda.feature.comment.impl.CommentDetailScreenContentKt.MenuLabelText(text, (androidx.compose.runtime.Composer) p0, ((Integer) p1).intValue());
            case 3:
                return com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreenKt.showTitleText(text, (androidx.compose.runtime.Composer) p0, ((Integer) p1).intValue());
            case 4:
                return com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt.labelText(text, (androidx.compose.runtime.Composer) p0, ((Integer) p1).intValue());
            case 5:
                return com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt.secondaryLabelText(text, (androidx.compose.runtime.Composer) p0, ((Integer) p1).intValue());
            case 6:
                return com.soltetec.diskpanda.feature.tickets.impl.components.TicketsUiComponentsKt.renderMessageHintLabel(text, (androidx.compose.runtime.Composer) p0, ((Integer) p1).intValue());
            default:
                return com.soltetec.diskpanda.feature.tickets.impl.components.TicketsUiComponentsKt.renderMessageHintBody(text, (androidx.compose.runtime.Composer) p0, ((Integer) p1).intValue());
        }
    }
}
