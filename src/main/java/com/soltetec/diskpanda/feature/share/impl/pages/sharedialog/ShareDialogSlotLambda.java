/*
 * Renders one item of a lazy list or grid. invoke receives the item scope, the item, the Composer
 * and a boxed Integer of change flags. It casts them to the types the chosen branch expects and
 * passes them, after the stored callback, to a row function for share dialog members, video
 * languages or ticket types.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.model.ticket.TicketType;
import com.soltetec.diskpanda.feature.media.api.navigation.VideoLangNavItem;
import com.soltetec.diskpanda.feature.media.impl.pages.choosevideolanguage.ChooseVideoLanguageScreenKt;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogMemberItem;
import com.soltetec.diskpanda.feature.tickets.impl.components.ChooseTicketTypeContentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Shared lazy-list item content lambda; kind selects which screen function it calls.
public final class ShareDialogSlotLambda implements Function4 {
    /**
     * Handed unchanged as the first argument to whichever row function runs, so the same callback
     * instance serves every item rendered by this lambda.
     */
    public final Function1 callback;
    public final int kind;

    /**
     * Both fields are final and set only here, so one instance always renders the same kind of row
     * with the same callback.
     */
    public ShareDialogSlotLambda(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Function1 function1 = this.callback;
        // Kinds 0 and 1 expect a LazyItemScope from a lazy list. The default branch, taken for 2
        // and any other value, expects a LazyGridItemScope from a lazy grid. An instance must
        // therefore be used with list items for 0 and 1 and with grid items otherwise; a mismatch
        // fails at the scope or item cast with a ClassCastException.
        switch (i) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                ShareDialogMemberItem shareDialogMemberItem = (ShareDialogMemberItem) obj2;
                Composer composer = (Composer) obj3;
                // The fourth argument is the boxed change-flags int; a null there throws a
                // NullPointerException on unboxing.
                int intValue = ((Integer) obj4).intValue();
                return ShareDialogScreenKt.invokeMemberItem(function1, lazyItemScope, shareDialogMemberItem, composer, intValue);
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                VideoLangNavItem videoLangNavItem = (VideoLangNavItem) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                // Same shape as case 0, but the item is a VideoLangNavItem and the row comes from
                // the video language screen.
                return ChooseVideoLanguageScreenKt.languageItem(function1, lazyItemScope2, videoLangNavItem, composer2, intValue2);
            default:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
                TicketType ticketType = (TicketType) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                // The grid branch casts the item to TicketType; any kind other than 0 or 1 lands
                // here.
                return ChooseTicketTypeContentKt.invokeItem(function1, lazyGridItemScope, ticketType, composer3, intValue3);
        }
    }
}
