/*
 * Packs thirty navigation actions for the account area into one no-argument Kotlin function
 * object, so a single class can back many buttons and back handlers. The constructor fixes a
 * Navigator and an integer selector. Each invoke() switches on that selector and passes the stored
 * navigator to the matching static helper, either from the main-tab host or from one of the
 * account entry-provider files, and returns whatever that helper returns. Both fields are final,
 * so an instance runs the same action on every call.
 */
package com.soltetec.diskpanda.compose.navigation.nav3;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStackRootSpacePaymentPlatformPortImpl;
import com.soltetec.diskpanda.feature.account.impl.navigation.AccountOverlayStackNavEntriesFactoryKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.AccountSecurityEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.AccountStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.AddFamilyMemberEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.ChannelSubEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.ChooseTimeZoneEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.DeleteAccountDescEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.EnterHideFilePswEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.FamilyMemberDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.FamilyPlanRequiredEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.FebCoinEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.FebCoinSubManageEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.MyAccountEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.MyPlanEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.TransactionsDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.TransactionsEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.UserCardEntryProviderKt;

import kotlin.jvm.functions.Function0;

/**
 * It implements the raw Function0, so callers see an Object result. The concrete value is whatever
 * the selected helper produces.
 */
public final class AccountNavEntrySupplier implements Function0 {
	// Selects which navigation action invoke() runs
	public final int id;

	/**
	 * Every branch passes this as the only argument to its helper, so whatever reference was given
	 * at construction, null included, reaches the helper unchanged.
	 */
	public final Navigator navigator;

	/**
	 * The selector is stored as given. Out-of-range values are only resolved when invoke() runs,
	 * and they land in the default branch.
	 */
	public AccountNavEntrySupplier(Navigator navigator, int i) {

		this.id = i;
		this.navigator = navigator;
	}

	/**
	 * The helper's result is returned directly instead of a fixed Unit, so the caller receives
	 * exactly what the chosen navigation function yields.
	 */
	@Override  // pr.a_2
	public final Object invoke() {
		switch (this.id) {
			// Cases 0, 8, 10, 13 and 14 each call a navigateBack from a different file. The back
			// action therefore depends on which selector the creating screen chose, since these
			// are separate functions and not one shared routine.
			case 0:
				return MainTabNav3HostKt.navigateBack(this.navigator);
			case 1:
				return AccountStackRootSpacePaymentPlatformPortImpl.onSpacePaymentMoreSpaceLambda(this.navigator);
			case 2:
				return AccountOverlayStackNavEntriesFactoryKt.openPayDialog(this.navigator);
			case 3:
				return AccountOverlayStackNavEntriesFactoryKt.openChooseLoginLanguage(this.navigator);
			case 4:
				return AccountSecurityEntryProviderKt.openDeviceSettings(this.navigator);
			case 5:
				return AccountSecurityEntryProviderKt.openDeleteAccount(this.navigator);
			case 6:
				return AccountStackNavEntryProviderKt.navigateChannelSub(this.navigator);
			case 7:
				return AccountStackNavEntryProviderKt.navigateTrafficFlow(this.navigator);
			case 8:
				return AddFamilyMemberEntryProviderKt.navigateBack(this.navigator);
			// Transactions can be reached from three origins: case 9 from the channel subscription
			// provider, case 17 from the account provider and case 23 from the plan provider. Each
			// goes through its own helper.
			case 9:
				return ChannelSubEntryProviderKt.navigateToTransactions(this.navigator);
			case 10:
				return ChooseTimeZoneEntryProviderKt.navigateBack(this.navigator);
			case 11:
				return DeleteAccountDescEntryProviderKt.navigateBackFromDeleteAccountDesc(this.navigator);
			case 12:
				return EnterHideFilePswEntryProviderKt.navigateBackToHideFile(this.navigator);
			case 13:
				return FamilyMemberDetailEntryProviderKt.navigateBack(this.navigator);
			case 14:
				return FamilyPlanRequiredEntryProviderKt.navigateBack(this.navigator);
			case 15:
				return FebCoinEntryProviderKt.navigateToCoinHistory(this.navigator);
			case 16:
				return FebCoinSubManageEntryProviderKt.openFebCoinSubDialog(this.navigator);
			// Cases 17 to 22 all come from MyAccountEntryProviderKt, one selector per destination
			// that provider exposes: transactions, security, plan, block list, channel
			// subscriptions and settings.
			case 17:
				return MyAccountEntryProviderKt.navigateToTransactions(this.navigator);
			case 18:
				return MyAccountEntryProviderKt.navigateToAccountSecurity(this.navigator);
			case 19:
				return MyAccountEntryProviderKt.navigateToMyPlan(this.navigator);
			case 20:
				return MyAccountEntryProviderKt.navigateToMyBlockList(this.navigator);
			case 21:
				return MyAccountEntryProviderKt.navigateToChannelSub(this.navigator);
			case 22:
				return MyAccountEntryProviderKt.navigateToSettings(this.navigator);
			case 23:
				return MyPlanEntryProviderKt.navigateToTransactions(this.navigator);
			case 24:
				return MyPlanEntryProviderKt.navigateToSpacePayment(this.navigator);
			// Cases 25 to 27 are the three exits from the transaction detail provider: to the
			// plan, to the coin page and to space payment.
			case 25:
				return TransactionsDetailEntryProviderKt.navigateToMyPlan(this.navigator);
			case 26:
				return TransactionsDetailEntryProviderKt.navigateToFebCoin(this.navigator);
			case 27:
				return TransactionsDetailEntryProviderKt.navigateToSpacePayment(this.navigator);
			case 28:
				return TransactionsEntryProviderKt.navigateToFebCoinFromTransactions(this.navigator);
			// This branch handles id 29 and every value outside 0 to 28. For example, a supplier
			// built with id 42 or -1 also ends up calling navigateToSortCard.
			default:
				return UserCardEntryProviderKt.navigateToSortCard(this.navigator);
		}
	}
}
