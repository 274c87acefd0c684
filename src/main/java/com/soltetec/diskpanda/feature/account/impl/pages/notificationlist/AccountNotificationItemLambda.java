/*
 * Turns a one-argument callback over an AccountNotificationItem into a call to one of two static
 * functions in NotificationListScreenKt. The constructor captures a notifications type and seven
 * callbacks. invoke casts its argument to AccountNotificationItem and passes it on with every
 * captured value, in constructor order, while classId picks which function is called.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

import com.soltetec.diskpanda.core.model.NotificationsType;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNotificationItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class AccountNotificationItemLambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final NotificationsType notificationsType;
    public final Function1 onItemClick;
    public final Function2 onTranslate;
    public final Function4 onRefresh;
    public final Function2 onSelect;
    public final Function3 onShare;
    public final Function2 onMore;
    public final Function4 onAction;

    public AccountNotificationItemLambda(NotificationsType notificationsType, Function1 onItemClick, Function2 onTranslate, Function4 onRefresh, Function2 onSelect, Function3 onShare, Function2 onMore, Function4 onAction, int classId) {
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
        // Only classId 0 reaches onAvatarClick; every other value, for example 1 or -1, falls
        // through to dispatchItemClick.
        switch (classId) {
            case 0:
                return NotificationListScreenKt.onAvatarClick(notificationsType, onItemClick, onTranslate, onRefresh, onSelect, onShare, onMore, onAction, (AccountNotificationItem) item);
            default:
                return NotificationListScreenKt.dispatchItemClick(notificationsType, onItemClick, onTranslate, onRefresh, onSelect, onShare, onMore, onAction, (AccountNotificationItem) item);
        }
    }
}
