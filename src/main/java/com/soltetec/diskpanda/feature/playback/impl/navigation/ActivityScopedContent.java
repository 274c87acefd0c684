/*
 * Wraps an Activity in a Function1 that runs against a DisposableEffectScope, calling one of two
 * static targets chosen by kind and returning its result.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectScope;

import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;

import kotlin.jvm.functions.Function1;

public final class ActivityScopedContent implements Function1 {
    public final int kind;
    public final Activity activity;

    public ActivityScopedContent(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 picks the playback target and any other value picks the ticket detail one; an
        // argument that is not a DisposableEffectScope throws ClassCastException.
        switch (this.kind) {
            case 0:
                return PlaybackHostOrientationKt.a(this.activity, (DisposableEffectScope) obj);
            default:
                return TicketDetailScreenKt.y(this.activity, (DisposableEffectScope) obj);
        }
    }
}
