/*
 * Defers the loading-state switch for accepting or refusing an invite behind a no-argument Kotlin
 * function, so the view model call runs only when invoke is called.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite;

import kotlin.jvm.functions.Function0;

// Calls one of two view model callbacks, selected by kind.
public final class AcceptFamilyInviteModelThunk implements Function0 {
    public final int kind;
    public final AcceptFamilyInviteViewModel model;

    public AcceptFamilyInviteModelThunk(AcceptFamilyInviteViewModel model, int i) {
        this.kind = i;
        this.model = model;
    }

    @Override // pr.Function0
    public final Object invoke() {
        // Kind 0 means accept; every other value means refuse.
        switch (this.kind) {
            case 0:
                return AcceptFamilyInviteViewModel.setLoadingOnAccept(this.model);
            default:
                return AcceptFamilyInviteViewModel.setLoadingOnRefuse(this.model);
        }
    }
}
