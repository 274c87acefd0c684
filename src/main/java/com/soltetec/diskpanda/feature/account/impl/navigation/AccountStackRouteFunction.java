/*
 * Turns a one-argument callback into a call on one of sixteen account-stack entry helpers, picked
 * by an index fixed in the constructor. The stored bindings and navigator are passed ahead of the
 * caller's value. The helpers expect different argument types: most take a String, others take a
 * Context, a list item or a further callback. The index and the value the caller supplies must
 * therefore agree. The helper's result is returned as is.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileItem;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSharedLinkFileItem;
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem;

public final class AccountStackRouteFunction implements functions.Function1 {
    /**
     * Valid dedicated choices are 0 to 14; any other value, including 15 and negatives, selects
     * openChannelProfileFromNotification.
     */
    public final int routeIndex;
    public final AccountStackRootNavBindings bindings;

    public final Navigator navigator;

    public AccountStackRouteFunction(AccountStackRootNavBindings accountStackRootNavBindings, Navigator navigator, int i) {
        this.routeIndex = i;
        this.bindings = accountStackRootNavBindings;
        this.navigator = navigator;
    }

    /**
     * The argument is cast without any check. For example, index 6 with a String argument throws
     * ClassCastException at the Context cast, while a null argument passes every cast and reaches
     * the helper as null.
     */
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.routeIndex) {
            case 0:
                return AccountStackNavEntryProviderKt.navigateToFiles(this.bindings, this.navigator, (String) obj);
            case 1:
                return AccountStackNavEntryProviderKt.openChannelProfileFromSub(this.bindings, this.navigator, (String) obj);
            case 2:
                return AccountStackNavEntryProviderKt.ignoredFileClick(this.bindings, this.navigator, (AccountIgnoredFileItem) obj);
            case 3:
                return AccountStackNavEntryProviderKt.openChannelProfileFromSettings(this.bindings, this.navigator, (String) obj);
            case 4:
                // Here the argument is itself a callback, which is handed on to the folder
                // selection helper and not called in this class.
                return AccountStackNavEntryProviderKt.chooseCleanFolderSelect(this.bindings, this.navigator, (functions.Function1) obj);
            case 5:
                return AccountStackNavEntryProviderKt.openChannelProfileFromSettingsList(this.bindings, this.navigator, (String) obj);
            case 6:
                return AccountStackNavEntryProviderKt.switchAccountClick(this.bindings, this.navigator, (Context) obj);
            case 7:
                return AccountStackNavEntryProviderKt.openChannelProfileFromUserCard(this.bindings, this.navigator, (String) obj);
            case 8:
                return AccountStackNavEntryProviderKt.userCardSwitchAccount(this.bindings, this.navigator, (Context) obj);
            case 9:
                return AccountStackNavEntryProviderKt.navigateToUserActivity(this.bindings, this.navigator, (ShareFileUpdateListItem) obj);
            case 10:
                return AccountStackNavEntryProviderKt.spacePaymentMoreSpace(this.bindings, this.navigator, (Context) obj);
            case 11:
                return AccountStackNavEntryProviderKt.openChannelProfileFromComment(this.bindings, this.navigator, (String) obj);
            case 12:
                return AccountStackNavEntryProviderKt.qrCodeScanResult(this.bindings, this.navigator, (String) obj);
            case 13:
                return AccountStackNavEntryProviderKt.openChannelProfileFromFollow(this.bindings, this.navigator, (String) obj);
            case 14:
                return AccountStackNavEntryProviderKt.sharedLinkItemClick(this.bindings, this.navigator, (AccountSharedLinkFileItem) obj);
            default:
                return AccountStackNavEntryProviderKt.openChannelProfileFromNotification(this.bindings, this.navigator, (String) obj);
        }
    }
}
