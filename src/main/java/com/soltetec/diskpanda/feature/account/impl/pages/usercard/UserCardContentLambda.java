/*
 * Binds a label, a no-argument callback and an index into a Function2 that, once given a Composer
 * and change flags, renders one of six action-item composables chosen by kind. Every target
 * receives the same five values in the same order, so the stored fields are forwarded unchanged
 * and only the destination screen varies.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.usercard;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover.ChooseCoverContentKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.SearchUploadSubtitleOverlayKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by several screens; {@code kind} picks the target.
 */
public final class UserCardContentLambda implements Function2 {
    /**
     * Values 0 to 4 pick a screen explicitly; every other value goes to the ticket-detail action
     * item.
     */
    public final int kind;
    public final String label;
    public final Function0 callback;
    public final int index;

    /**
     * The parameter order (index, kind, label, callback) differs from the field order; because
     * index and kind are both ints, swapping them at a call site compiles but picks the wrong
     * target.
     */
    public UserCardContentLambda(int index, int kind, String label, Function0 callback) {
        this.kind = kind;
        this.label = label;
        this.callback = callback;
        this.index = index;
    }

    /**
     * Casts the Composer and the Integer of change flags, then returns the target's result; for
     * example, kind 2 with index 3 calls chooseCoverActionItem(label, callback, 3, composer,
     * changed).
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.kind) {
            case 0:
                return UserCardScreenKt.userCardActionItem(this.label, this.callback, this.index, (Composer)composer, (Integer)changed);
            case 1:
                return SubCoverScreenKt.subCoverActionItem(this.label, this.callback, this.index, (Composer)composer, (Integer)changed);
            case 2:
                return ChooseCoverContentKt.chooseCoverActionItem(this.label, this.callback, this.index, (Composer)composer, (Integer)changed);
            case 3:
                return SearchUploadSubtitleOverlayKt.uploadSubtitleActionItem(this.label, this.callback, this.index, (Composer)composer, (Integer)changed);
            case 4:
                return ShareDialogScreenKt.shareDialogActionItem(this.label, this.callback, this.index, (Composer)composer, (Integer)changed);
            default:
                return TicketDetailScreenKt.ticketDetailActionItem(this.label, this.callback, this.index, (Composer)composer, (Integer)changed);
        }
    }
}
