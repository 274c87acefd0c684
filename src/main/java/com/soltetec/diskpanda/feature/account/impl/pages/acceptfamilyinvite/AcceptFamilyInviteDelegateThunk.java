/*
 * Turns a pending accept or refuse completion into a no-argument Kotlin function. Invoke hands the
 * stored view model and delegate to the static helper that kind selects, and returns that helper's
 * result.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite;

import kotlin.jvm.functions.Function0;

// Calls one of two view model callbacks with a follow-up action, selected by kind.
public final class AcceptFamilyInviteDelegateThunk implements Function0 {
    public final int kind;
    public final Function0 delegate;
    public final AcceptFamilyInviteViewModel model;

    public AcceptFamilyInviteDelegateThunk(AcceptFamilyInviteViewModel model, Function0 delegate, int i) {
        this.kind = i;
        this.model = model;
        this.delegate = delegate;
    }

    @Override // pr.Function0
    public final Object invoke() {
        // Only kind 0 completes the accept; any other value refuses.
        switch (this.kind) {
            case 0:
                return AcceptFamilyInviteViewModel.completeAccept(this.model, this.delegate);
            default:
                return AcceptFamilyInviteViewModel.completeRefuse(this.model, this.delegate);
        }
    }
}
