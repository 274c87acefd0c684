/*
 * Defers building the accept or refuse invite action. The view model and navigator are captured at
 * construction, and each call to invoke passes them to one of two provider functions, chosen by
 * index, and returns whatever that function gives back.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite.AcceptFamilyInviteViewModel;

public final class AcceptFamilyInviteEntryFactory implements callbacks.Function0 {
    public final int index;
    public final AcceptFamilyInviteViewModel model;
    public final Navigator navigator;

    public AcceptFamilyInviteEntryFactory(AcceptFamilyInviteViewModel model, Navigator navigator, int index) {
        this.index = index;
        this.model = model;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return AcceptFamilyInviteEntryProviderKt.acceptInviteAction(model, navigator);
            // Any index other than 0, negative ones included, yields the refuse action.
            default:
                return AcceptFamilyInviteEntryProviderKt.refuseInviteAction(model, navigator);
        }
    }
}
