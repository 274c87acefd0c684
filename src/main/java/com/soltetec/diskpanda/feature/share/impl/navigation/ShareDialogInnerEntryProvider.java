/*
 * Wraps one navigation action from the share dialog as a no-argument function. Each instance holds
 * a navigator, the dialog's view model and a kind, and invoke passes the navigator and view model
 * to the navigate helper that the kind selects. Nothing else is stored, so calling an instance
 * again repeats the same navigation.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareDialogViewModel;

import kotlin.jvm.functions.Function0;

public final class ShareDialogInnerEntryProvider implements Function0 {

    /**
     * Selects the helper in invoke: 0 navigateToShareMembers, 1 navigateToShareToUser, 2
     * navigateToCreateShareLink, 3 navigateToCopyLink, 4 navigateToSharedLink, and any other
     * value, negative ones included, navigateToUnShared.
     */
    public final int kind;

    public final Navigator navigator;

    public final ShareDialogViewModel viewModel;

    // Kind 5 always takes the default branch
    public ShareDialogInnerEntryProvider(Navigator navigator, ShareDialogViewModel viewModel) {
        this.kind = 5;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    /**
     * Every branch returns Unit.INSTANCE after its helper call, so callers get nothing back beyond
     * the navigation side effect.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ShareDialogViewModel shareDialogViewModel = this.viewModel;
                Navigator navigator = this.navigator;
                ShareDialogInnerEntryProviderKt.navigateToShareMembers(navigator, shareDialogViewModel);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ShareDialogViewModel shareDialogViewModel = this.viewModel;
                Navigator navigator = this.navigator;
                ShareDialogInnerEntryProviderKt.navigateToShareToUser(navigator, shareDialogViewModel);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ShareDialogViewModel shareDialogViewModel = this.viewModel;
                Navigator navigator = this.navigator;
                ShareDialogInnerEntryProviderKt.navigateToCreateShareLink(navigator, shareDialogViewModel);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ShareDialogViewModel shareDialogViewModel = this.viewModel;
                Navigator navigator = this.navigator;
                ShareDialogInnerEntryProviderKt.navigateToCopyLink(navigator, shareDialogViewModel);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ShareDialogViewModel shareDialogViewModel = this.viewModel;
                Navigator navigator = this.navigator;
                ShareDialogInnerEntryProviderKt.navigateToSharedLink(navigator, shareDialogViewModel);
                return kotlin.Unit.INSTANCE;
            }
            default:
                ShareDialogInnerEntryProviderKt.navigateToUnShared(this.navigator, this.viewModel);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Takes the kind explicitly, unlike the two-argument constructor. The parameter order puts the
     * view model before the navigator.
     */
    public ShareDialogInnerEntryProvider(ShareDialogViewModel shareDialogViewModel, Navigator navigator, int kind) {
        this.kind = kind;
        this.viewModel = shareDialogViewModel;
        this.navigator = navigator;
    }
}
