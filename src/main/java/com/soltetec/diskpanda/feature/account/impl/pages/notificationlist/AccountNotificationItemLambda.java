package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

import com.soltetec.diskpanda.core.model.NotificationsType;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNotificationItem;

import pr.k_2;
import pr.n_2;
import pr.o_2;
import pr.p_2;

public final class AccountNotificationItemLambda implements k_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final NotificationsType notificationsType;
    public final k_2 onItemClick;
    public final n_2 onTranslate;
    public final p_2 onRefresh;
    public final n_2 onSelect;
    public final o_2 onShare;
    public final n_2 onMore;
    public final p_2 onAction;

    /**
     * classId comes last and is chosen by the caller. Only 0 selects the avatar handler, and every
     * other value selects item dispatch.
     */
    public AccountNotificationItemLambda(NotificationsType notificationsType, k_2 onItemClick, n_2 onTranslate, p_2 onRefresh, n_2 onSelect, o_2 onShare, n_2 onMore, p_2 onAction, int classId) {
        this.classId = classId;
        this.notificationsType = notificationsType;
        this.onItemClick = onItemClick;
        this.onTranslate = onTranslate;
        this.onRefresh = onRefresh;
        this.onSelect = onSelect;
        this.onShare = onShare;
        this.onMore = onMore;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object item) {
        // Both branches receive the same eight callbacks. Only the handler differs, so one
        // instance per handler is needed.
        switch (classId) {
            case 0:
                // The item is cast to AccountNotificationItem, so a different item type throws
                // ClassCastException.
                return NotificationListScreenKt.onAvatarClick(notificationsType, onItemClick, onTranslate, onRefresh, onSelect, onShare, onMore, onAction, (AccountNotificationItem) item);
            default:
                return NotificationListScreenKt.dispatchItemClick(notificationsType, onItemClick, onTranslate, onRefresh, onSelect, onShare, onMore, onAction, (AccountNotificationItem) item);
        }
    }
}
