/*
 * Wraps a Navigator and an integer branch in a no-argument function that runs one navigation
 * helper against that Navigator and returns the helper's result unchanged. The branch is fixed at
 * construction, so each instance always performs the same action. Branches 2 through 18 all go to
 * settings helpers, 19 and 20 go to download views opened from share preview, and 21 goes to
 * transfers from the offline media list. No field changes after construction, so an instance can
 * be invoked repeatedly.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.playlist.impl.bridge.ChooseMovieListCoverHostPlatformPortImpl;
import com.soltetec.diskpanda.feature.settings.impl.navigation.SettingEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareFilePreviewEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListEntryProviderKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailEntryProviderKt;

public final class NavEntryFactory implements kotlin.jvm.functions.Function0 {

    // Selects which navigation action invoke() runs.
    public final int branch;

    /**
     * Passed as the only argument to whichever helper the branch selects; invoke() does not check
     * it for null.
     */
    public final Navigator navigator;

    /**
     * The Navigator comes first and the branch second, the reverse of the field order above; the
     * two types differ, so swapping the arguments would not compile.
     */
    public NavEntryFactory(Navigator p0, int p2) {
        this.branch = p2;
        this.navigator = p0;
    }

    @Override
    public final Object invoke() {
        Object ri;
        // Cases 0 to 21 map one-to-one to helpers, and every other value, including negatives and
        // anything above 21, falls to the default. For example, branch 5 calls openTestSpeed from
        // the settings module, while branch 22 or -1 calls openTestSpeedNav from the tickets
        // module.
        switch (this.branch) {
            case 0: {
                ri = VideoQualityOverlayKt.openPayDialog(this.navigator);
                break;
            }

            case 1: {
                ri = ChooseMovieListCoverHostPlatformPortImpl.openPhotoPicker(this.navigator);
                break;
            }

            case 2: {
                ri = SettingEntryProviderKt.openMyAccount(this.navigator);
                break;
            }

            case 3: {
                ri = SettingEntryProviderKt.openPrivacyManager(this.navigator);
                break;
            }

            case 4: {
                ri = SettingEntryProviderKt.openDownloadRuleSetting(this.navigator);
                break;
            }

            case 5: {
                ri = SettingEntryProviderKt.openTestSpeed(this.navigator);
                break;
            }

            case 6: {
                ri = SettingEntryProviderKt.openChooseDownloadLanguage(this.navigator);
                break;
            }

            case 7: {
                ri = SettingEntryProviderKt.openAccountSecurity(this.navigator);
                break;
            }

            case 8: {
                ri = SettingEntryProviderKt.openMyPlan(this.navigator);
                break;
            }

            case 9: {
                ri = SettingEntryProviderKt.openTransactions(this.navigator);
                break;
            }

            case 10: {
                ri = SettingEntryProviderKt.openSpacePayment(this.navigator);
                break;
            }

            case 11: {
                ri = SettingEntryProviderKt.openChannelSub(this.navigator);
                break;
            }

            case 12: {
                ri = SettingEntryProviderKt.openBlockList(this.navigator);
                break;
            }

            case 13: {
                ri = SettingEntryProviderKt.openChooseTimeZone(this.navigator);
                break;
            }

            case 14: {
                ri = SettingEntryProviderKt.openChooseCleanFolder(this.navigator);
                break;
            }

            case 15: {
                ri = SettingEntryProviderKt.openHomeDirectoryManager(this.navigator);
                break;
            }

            case 16: {
                ri = SettingEntryProviderKt.openNavigationSettings(this.navigator);
                break;
            }

            case 17: {
                ri = SettingEntryProviderKt.openAbout(this.navigator);
                break;
            }

            case 18: {
                ri = SettingEntryProviderKt.openLanguageSetting(this.navigator);
                break;
            }

            case 19: {
                ri = ShareFilePreviewEntryProviderKt.openDownloadsFromPreview(this.navigator);
                break;
            }

            case 20: {
                ri = ShareFilePreviewEntryProviderKt.openDownloadsFromList(this.navigator);
                break;
            }

            case 21: {
                ri = OfflineMediaListEntryProviderKt.navigateToTransfers(this.navigator);
                break;
            }

            default: {
                ri = TicketDetailEntryProviderKt.openTestSpeedNav(this.navigator);
                break;
            }
        }
        // The helper's return value goes back to the caller without inspection.
        return ri;
    }
}
