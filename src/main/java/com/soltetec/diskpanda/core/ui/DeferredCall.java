/*
 * Wraps one of two deferred lambda bodies as a Function0: the constructor's argument order sets
 * variant, and invoke() passes the stored action, callback and state to the matching helper.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCall implements Function0 {

    /* Selects which deferred call invoke() forwards to. */
    public final int variant;
    public final Function0 action;
    public final Function1 callback;
    public final MutableState state;

    /**
     * Function0-first argument order gives variant 0; the Function1-first overload gives variant
     * 1, so swapping argument types changes which helper runs.
     */
    public DeferredCall(Function0 action, Function1 callback, MutableState state) {
        this.variant = 0;
        this.action = action;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DialogComponentsKt.confirmIfNotBlank$lambda$3$lambda$2$lambda$1(this.action, this.callback, this.state);
            // Only the second constructor sets a nonzero variant (1), which lands here.
            default:
                return ShareMemberDetailScreenKt.confirmRemoveMember$lambda$9$lambda$6$lambda$5(this.action, this.callback, this.state);
        }
    }

    public DeferredCall(Function1 callback, Function0 action, MutableState state) {
        this.variant = 1;
        this.callback = callback;
        this.action = action;
        this.state = state;
    }
}
