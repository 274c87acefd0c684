/*
 * Builds the no-argument callback that finishes a pending play-or-cast choice: it notifies an
 * optional listener, consumes the pending request through the shared ChoosePlayCastPendingHandlers
 * instance using the key's request id, then navigates back. Kind decides whether the listener
 * hears onPlay or onAdd.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.playback.api.navigation.ChoosePlayCastNavKey;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.ChoosePlayCastPendingHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChoosePlayCastPendingAction implements Function0 {
    public final int kind;
    public final ChoosePlayCastNavKey key;
    public final Navigator navigator;
    /**
     * May be null, in which case the request is still consumed and the navigator still goes back,
     * with nobody notified.
     */
    public final ChoosePlayCastPendingHandlers.Listener pendingListener;

    public ChoosePlayCastPendingAction(ChoosePlayCastPendingHandlers.Listener listener, ChoosePlayCastNavKey choosePlayCastNavKey, Navigator navigator, int i) {
        this.kind = i;
        this.pendingListener = listener;
        this.key = choosePlayCastNavKey;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Kind 0 means play and any other value means add; both branches consume the request
        // before goBack, and both return Unit so Kotlin callers see a unit-returning function.
        switch (this.kind) {
            case 0:
                ChoosePlayCastPendingHandlers.Listener listener = this.pendingListener;
                ChoosePlayCastNavKey choosePlayCastNavKey = this.key;
                Navigator navigator = this.navigator;
                if (listener != null) {
                    listener.onPlay();
                }
                ChoosePlayCastPendingHandlers.INSTANCE.consume(choosePlayCastNavKey.getRequestId());
                navigator.goBack();
                return Unit.INSTANCE;
            default:
                ChoosePlayCastPendingHandlers.Listener listener2 = this.pendingListener;
                ChoosePlayCastNavKey choosePlayCastNavKey2 = this.key;
                Navigator navigator2 = this.navigator;
                if (listener2 != null) {
                    listener2.onAdd();
                }
                ChoosePlayCastPendingHandlers.INSTANCE.consume(choosePlayCastNavKey2.getRequestId());
                navigator2.goBack();
                return Unit.INSTANCE;
        }
    }
}
