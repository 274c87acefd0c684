package app.navigation;

import com.soltetec.diskpanda.feature.account.api.navigation.AddFamilyMemberNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.ChannelSubNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.ChooseCleanFolderNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.ChooseTimeZoneNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.CoinHistoryNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.DeleteAccountDescNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.DeviceNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.EnterHideFilePswNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.FamilyPlanRequiredNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.SortCardSavedResult;
import com.soltetec.diskpanda.feature.file.impl.pages.nohighdata.NoHighDataScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.PlaybackFloatingWindowPolicy;

import kotlin.jvm.functions.Function0;

// Zero-argument lambdas for navigation keys and screens, selected by index.
public final class NavKeySupplier implements Function0 {
    /**
     * Case number fixed at construction, so an instance always returns the same kind of value on
     * every invoke.
     */
    public final int index;

    /**
     * No range check here; the index is only interpreted when invoke runs.
     */
    public NavKeySupplier(final int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 25 return serializers from navigation types, and 26 to 28 return preview
        // values. Indices are positional, so moving a case changes what every instance built with
        // that number returns.
        switch (this.index) {
            case 0:
                return AddFamilyMemberNavKey.createSerializer();
            case 1:
                return ChannelSubNavKey.createSerializer();
            case 2:
                return ChooseCleanFolderNavKey.createSerializer();
            case 3:
                return ChooseTimeZoneNavKey.createSerializer();
            case 4:
                return CoinHistoryNavKey.createSerializer();
            case 5:
                return DeleteAccountDescNavKey.createSerializer();
            case 6:
                return DeviceNavKey.createSerializer();
            case 7:
                return EnterHideFilePswNavKey.createSerializer();
            case 8:
                return FamilyPlanRequiredNavKey.createSerializer();
            case 9:
                return FebCoinNavKey.createSerializer();
            case 10:
                return com.soltetec.diskpanda.feature.account.api.navigation.FileRecycleBinNavKey.createSerializer();
            case 11:
                return com.soltetec.diskpanda.feature.account.api.navigation.HideFileNavKey.createHideFileNavKeySerializer();
            case 12:
                return com.soltetec.diskpanda.feature.account.api.navigation.HideFilePswSettingNavKey.createHideFilePswSettingNavKeySerializer();
            case 13:
                return com.soltetec.diskpanda.feature.account.api.navigation.MyAccountNavKey.createMyAccountNavKeySerializer();
            case 14:
                return com.soltetec.diskpanda.feature.account.api.navigation.MyBlockListNavKey.createMyBlockListNavKeySerializer();
            case 15:
                return com.soltetec.diskpanda.feature.account.api.navigation.MyPlanNavKey.createMyPlanNavKeySerializer();
            case 16:
                return com.soltetec.diskpanda.feature.account.api.navigation.NewsCenterNavKey.createNewsCenterNavKeySerializer();
            case 17:
                return com.soltetec.diskpanda.feature.account.api.navigation.NotificationsNavKey.createNotificationsNavKeySerializer();
            case 18:
                return com.soltetec.diskpanda.feature.account.api.navigation.QrCodeNavKey.createQrCodeNavKeySerializer();
            case 19:
                return com.soltetec.diskpanda.feature.account.api.navigation.SharedLinkFilesNavKey.createSerializer();
            case 20:
                return com.soltetec.diskpanda.feature.account.api.navigation.SortCardNavKey.createSerializer();
            case 21:
                // SortCardSavedResult is a result type rather than a key, but it shares this
                // table.
                return SortCardSavedResult.createSerializer();
            case 22:
                return com.soltetec.diskpanda.feature.account.api.navigation.SpacePaymentNavKey.createSerializer();
            case 23:
                return com.soltetec.diskpanda.feature.account.api.navigation.TeamActivityNavKey.createSerializer();
            case 24:
                return com.soltetec.diskpanda.feature.account.api.navigation.TrafficFlowNavKey.createSerializer();
            case 25:
                return com.soltetec.diskpanda.feature.account.api.navigation.UserCardNavKey.createSerializer();
            case 26:
                return NoHighDataScreenKt.previewEmptyContent();
            case 27:
                return NoHighDataScreenKt.previewEmptyAction();
            case 28:
                return NoHighDataScreenKt.previewEmptyClick();
            // Any index outside 0 to 28, including a negative one, falls through to the shared
            // floating-window policy instead of failing.
            default:
                return PlaybackFloatingWindowPolicy.getShared();
        }
    }
}
