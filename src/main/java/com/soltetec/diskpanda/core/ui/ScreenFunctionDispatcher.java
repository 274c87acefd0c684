/*
 * Binds two zero-argument callbacks to one of nine screen actions across the dialog, follow list,
 * reading timer, message hint and tickets code, chosen by an int fixed at construction. Running it
 * calls the chosen handler with both callbacks in stored order and returns that handler's result.
 */
package com.soltetec.diskpanda.core.ui;

import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowUserListKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseTimerOverlayKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.msghint.MsgHintScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.components.TicketsUiComponentsKt;

import kotlin.jvm.functions.Function0;

public final class ScreenFunctionDispatcher implements Function0 {
    public final int $selector;
    public final Function0 $arg0;
    public final Function0 $arg1;

    /**
     * The selector is not range-checked here; values outside 0 to 7 are accepted and only resolved
     * in invoke.
     */
    public ScreenFunctionDispatcher(int _selector, Function0 _arg0, Function0 _arg1) {
        this.$selector = _selector;
        this.$arg0 = _arg0;
        this.$arg1 = _arg1;
    }

    @Override
    public final Object invoke() {
        switch (this.$selector) {
            case 0:
                return DialogComponentsKt.onDialogConfirm(this.$arg0, this.$arg1);
            case 1:
                return DialogComponentsKt.onDialogDismiss(this.$arg0, this.$arg1);
            case 2:
                return DialogComponentsKt.onDialogCancel(this.$arg0, this.$arg1);
            case 3:
                return FollowUserListKt.onFollowAction(this.$arg0, this.$arg1);
            case 4:
                return FollowUserListKt.onUnfollowAction(this.$arg0, this.$arg1);
            case 5:
                return ReadChooseTimerOverlayKt.onTimerChosen(this.$arg0, this.$arg1);
            case 6:
                return MsgHintScreenKt.onHintConfirm(this.$arg0, this.$arg1);
            case 7:
                return MsgHintScreenKt.onHintDismiss(this.$arg0, this.$arg1);
            // Every selector not matched above, including negatives and 8 or more, ends up in
            // onTicketAction.
            default:
                return TicketsUiComponentsKt.onTicketAction(this.$arg0, this.$arg1);
        }
    }
}
