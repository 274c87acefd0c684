/*
 * Turns a no-argument callback into one of five comment-tap functions in NotificationListScreenKt,
 * each called with the captured item and the onCommentTap callback.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationScreenLambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final Function2 onCommentTap;
    public final Object safeItem;

    /**
     * classId is fixed at construction, so a given instance always routes to the same tap
     * function.
     */
    public NotificationScreenLambda(Function2 onCommentTap, int classId, Object safeItem) {
        this.classId = classId;
        this.onCommentTap = onCommentTap;
        this.safeItem = safeItem;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 3 select the media, article, normal and file comment taps in that order; any
        // other classId, for example 4 or -1, runs tapActorComment.
        switch (classId) {
            case 0:
                return NotificationListScreenKt.tapMediaComment(safeItem, onCommentTap);
            case 1:
                return NotificationListScreenKt.tapArticleComment(safeItem, onCommentTap);
            case 2:
                return NotificationListScreenKt.tapNormalComment(safeItem, onCommentTap);
            case 3:
                return NotificationListScreenKt.tapFileComment(safeItem, onCommentTap);
            default:
                return NotificationListScreenKt.tapActorComment(safeItem, onCommentTap);
        }
    }
}
