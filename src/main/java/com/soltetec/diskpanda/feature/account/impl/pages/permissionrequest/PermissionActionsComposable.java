/*
 * Adapts four composable entry points to a two-argument function of a composer and an integer. The
 * kind selects the content, and each call also gets the two stored callbacks plus a fixed integer.
 * Only kind 0 belongs to the permission flow; the other kinds render top bars or dialog content
 * for other features.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest;

import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListClearDialogContentKt;

public final class PermissionActionsComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 state;
    public final int launcher;
    public final kotlin.jvm.functions.Function0 context;

    /**
     * The stored integer comes before kind, so arguments (a, b, 5, 2) give launcher 5 and kind 2,
     * which selects recomposeTopBar.
     */
    public PermissionActionsComposable(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i, int i2) {
        this.kind = i2;
        this.state = function0;
        this.context = function02;
        this.launcher = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The second argument is unboxed from Integer before any branch runs: null throws
        // NullPointerException, and any other type throws ClassCastException.
        int i2 = (Integer) obj2;
        switch (i) {
            case 0:
                return PostNotificationPermissionRequestKt.recomposePostNotificationPermissionHost(this.state, this.context, this.launcher, composer, i2);
            case 1:
                return PublishArticleScreenKt.showPublishArticleTopBar(this.state, this.context, this.launcher, composer, i2);
            case 2:
                return FebTransferSendEmailScreenKt.recomposeTopBar(this.state, this.context, this.launcher, composer, i2);
            default:
                return TheaterRecentListClearDialogContentKt.composeClearDialogContent(this.state, this.context, this.launcher, composer, i2);
        }
    }
}
