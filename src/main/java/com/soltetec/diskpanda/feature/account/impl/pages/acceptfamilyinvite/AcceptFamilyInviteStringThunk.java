/*
 * Adapts a one-argument Kotlin function to the view model's accept or refuse failure handlers,
 * passing along the message it receives.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite;

import kotlin.jvm.functions.Function1;

// Passes a message to one of two view model callbacks, selected by kind.
public final class AcceptFamilyInviteStringThunk implements Function1 {
    public final int kind;
    public final AcceptFamilyInviteViewModel model;

    public AcceptFamilyInviteStringThunk(AcceptFamilyInviteViewModel model, int i) {
        this.kind = i;
        this.model = model;
    }

    @Override // pr.Function1
    public final Object invoke(Object obj) {
        // Kind 0 handles accept failures and any other kind handles refuse failures; in either
        // branch, a non-null argument that is not a String throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AcceptFamilyInviteViewModel.onAcceptFailure(this.model, (String) obj);
            default:
                return AcceptFamilyInviteViewModel.onRefuseFailure(this.model, (String) obj);
        }
    }
}
