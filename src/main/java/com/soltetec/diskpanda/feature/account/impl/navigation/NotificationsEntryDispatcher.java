/*
 * Forwards a three-argument call to one of two notification entry functions, together with the
 * navigator and eight callbacks captured at construction. Index 0 expects a NotificationsType as
 * the first argument and calls the list entry. Every other index expects a NotificationsNavKey and
 * calls the screen entry. Both branches pass the stored fields in the same order, followed by the
 * cast arguments.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import com.soltetec.diskpanda.core.model.NotificationsType;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.navigation.NotificationsNavKey;

public final class NotificationsEntryDispatcher implements callbacks.ComposableArticleSlot {
    public final int index;
    public final Navigator navigator;
    public final callbacks.ComposableFunction4 onAction;
    public final callbacks.Function2 onItemClick;
    public final callbacks.ComposableArticleSlot contentRenderer;
    public final callbacks.Function2 onLoadMore;
    public final callbacks.ComposableFunction4 onRetry;
    public final callbacks.Function2 onDismiss;
    public final callbacks.Function1 onOpenChannel;
    public final callbacks.ContextMenuAction onMarkRead;

    /**
     * The index is the last parameter here but is stored first. The nine other fields are kept as
     * given and handed, in constructor order, to whichever entry function the index selects.
     */
    public NotificationsEntryDispatcher(Navigator navigator, callbacks.ComposableFunction4 onAction, callbacks.Function2 onItemClick, callbacks.ComposableArticleSlot contentRenderer, callbacks.Function2 onLoadMore, callbacks.ComposableFunction4 onRetry, callbacks.Function2 onDismiss, callbacks.Function1 onOpenChannel, callbacks.ContextMenuAction onMarkRead, int index) {
        this.index = index;
        this.navigator = navigator;
        this.onAction = onAction;
        this.onItemClick = onItemClick;
        this.contentRenderer = contentRenderer;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onOpenChannel = onOpenChannel;
        this.onMarkRead = onMarkRead;
    }

    @Override
    public final Object invoke(Object arg1, Object composer, Object arg3) {
        switch (index) {
            case 0: {
                NotificationsType type = (NotificationsType) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                // A null third argument throws NullPointerException on unboxing, and a first
                // argument of the wrong type throws ClassCastException.
                int flags = (Integer) arg3;
                return NotificationsEntryProviderKt.notificationListEntry(navigator, onAction, onItemClick, contentRenderer, onLoadMore, onRetry, onDismiss, onOpenChannel, onMarkRead, type, c, flags);
            }
            // Covers index 1 and any other value besides 0.
            default: {
                NotificationsNavKey key = (NotificationsNavKey) arg1;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int flags = (Integer) arg3;
                return NotificationsEntryProviderKt.notificationsScreenEntry(navigator, onAction, onItemClick, contentRenderer, onLoadMore, onRetry, onDismiss, onOpenChannel, onMarkRead, key, c, flags);
            }
        }
    }
}
