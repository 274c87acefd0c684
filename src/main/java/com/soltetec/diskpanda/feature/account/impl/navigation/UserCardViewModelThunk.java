/*
 * A zero-argument thunk over a UserCardViewModel. Kind 0 calls UserCardEntryProviderKt.j, and any
 * other kind calls UserCardScreenKt.J. Either way the view model is the sole argument and the
 * helper's result is returned.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardViewModel;

public final class UserCardViewModelThunk implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final UserCardViewModel viewModel;

    public UserCardViewModelThunk(UserCardViewModel userCardViewModel, int i) {
        this.kind = i;
        this.viewModel = userCardViewModel;
    }

    @Override // pr.a_2
    public final Object invoke() {
        return this.kind != 0 ? UserCardScreenKt.J(this.viewModel) : UserCardEntryProviderKt.j(this.viewModel);
    }
}
