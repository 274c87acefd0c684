/*
 * Captures two Function0 callbacks, a Context and a dispatch function, and acts as a one-argument
 * Kotlin function that hands them to an effect handler along with the incoming effect. caseIndex 0
 * selects AccountManagerScreenKt's handler and any other value selects the add-account-login
 * handler. p0 is cast to the chosen handler's effect type, so pairing a caseIndex with the wrong
 * effect class throws ClassCastException.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager;

import android.content.Context;

import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginEffect;
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginScreenKt;

import kotlin.jvm.functions.Function1;

public final class AccountManagerEffectLambda implements Function1 {
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final Context context;

    public final Function1 dispatch;
    public final int caseIndex;

    @Override
    public final Object invoke(Object p0) {
        switch (caseIndex) {
            case 0:
                return AccountManagerScreenKt.handleAccountManagerEffect(primaryAction, secondaryAction, context, dispatch, (AccountManagerEffect) p0);
            default:
                return AddAccountLoginScreenKt.handleAddAccountLoginEffect(primaryAction, secondaryAction, context, dispatch, (AddAccountLoginEffect) p0);
        }
    }

    public AccountManagerEffectLambda(kotlin.jvm.functions.Function0 f1, kotlin.jvm.functions.Function0 f2, Context context, Function1 dispatch, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryAction = f1;
        this.secondaryAction = f2;
        this.context = context;
        this.dispatch = dispatch;
    }
}
