/*
 * Packs many zero-argument suppliers into one class. The int given at construction picks, on every
 * invoke, a navigation serializer, a kotlin.Unit result or a new floating-window policy. No state
 * beyond the index is kept, so repeated calls on one instance run the same branch again.
 */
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
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.PlaybackFloatingWindowPolicy;
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.SettingUtilsAutoMiniPlayerPreferenceStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Zero-argument lambdas for navigation keys and screens, selected by index.
public final class NavKeySupplier implements Function0 {
    /**
     * Read on every invoke, not just once; it is final, so an instance never switches branch.
     */
    public final int index;

    public NavKeySupplier(final int i) {
        // No range check happens here; the index is interpreted only when invoke runs. For
        // example, new NavKeySupplier(6).invoke() returns the DeviceNavKey serializer, while new
        // NavKeySupplier(29).invoke() builds a policy.
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 25 return serializers from navigation types, and 26 to 28 are the preview's
        // empty callbacks. Indices are positional, so moving a case changes what every instance built with
        // that number returns.
        switch (this.index) {
            case 0:
                // Each serializer case calls serializer() on the singleton INSTANCE of its type,
                // so the result depends only on which type the index names.
                return AddFamilyMemberNavKey.INSTANCE.serializer();
            case 1:
                return ChannelSubNavKey.INSTANCE.serializer();
            case 2:
                return ChooseCleanFolderNavKey.INSTANCE.serializer();
            case 3:
                return ChooseTimeZoneNavKey.INSTANCE.serializer();
            case 4:
                return CoinHistoryNavKey.INSTANCE.serializer();
            case 5:
                return DeleteAccountDescNavKey.INSTANCE.serializer();
            case 6:
                return DeviceNavKey.INSTANCE.serializer();
            case 7:
                return EnterHideFilePswNavKey.INSTANCE.serializer();
            case 8:
                return FamilyPlanRequiredNavKey.INSTANCE.serializer();
            case 9:
                return FebCoinNavKey.INSTANCE.serializer();
            case 10:
                return com.soltetec.diskpanda.feature.account.api.navigation.FileRecycleBinNavKey.INSTANCE.serializer();
            case 11:
                return com.soltetec.diskpanda.feature.account.api.navigation.HideFileNavKey.INSTANCE.serializer();
            case 12:
                return com.soltetec.diskpanda.feature.account.api.navigation.HideFilePswSettingNavKey.INSTANCE.serializer();
            case 13:
                return com.soltetec.diskpanda.feature.account.api.navigation.MyAccountNavKey.INSTANCE.serializer();
            case 14:
                return com.soltetec.diskpanda.feature.account.api.navigation.MyBlockListNavKey.INSTANCE.serializer();
            case 15:
                return com.soltetec.diskpanda.feature.account.api.navigation.MyPlanNavKey.INSTANCE.serializer();
            case 16:
                return com.soltetec.diskpanda.feature.account.api.navigation.NewsCenterNavKey.INSTANCE.serializer();
            case 17:
                return com.soltetec.diskpanda.feature.account.api.navigation.NotificationsNavKey.INSTANCE.serializer();
            case 18:
                return com.soltetec.diskpanda.feature.account.api.navigation.QrCodeNavKey.INSTANCE.serializer();
            case 19:
                return com.soltetec.diskpanda.feature.account.api.navigation.SharedLinkFilesNavKey.INSTANCE.serializer();
            case 20:
                return com.soltetec.diskpanda.feature.account.api.navigation.SortCardNavKey.INSTANCE.serializer();
            case 21:
                return SortCardSavedResult.INSTANCE.serializer();
            case 22:
                return com.soltetec.diskpanda.feature.account.api.navigation.SpacePaymentNavKey.INSTANCE.serializer();
            case 23:
                return com.soltetec.diskpanda.feature.account.api.navigation.TeamActivityNavKey.INSTANCE.serializer();
            case 24:
                return com.soltetec.diskpanda.feature.account.api.navigation.TrafficFlowNavKey.INSTANCE.serializer();
            case 25:
                return com.soltetec.diskpanda.feature.account.api.navigation.UserCardNavKey.INSTANCE.serializer();
            case 26:
                // This is kotlin.Unit from the import, not the app.runtime.Unit class, even though
                // both print as kotlin.Unit; comparing the result with app.runtime.Unit.instance
                // gives false.
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            // Any index outside 0 to 28, including a negative one, falls through to building the
            // floating-window policy that backs the shared instance, instead of failing.
            default:
                // Builds a fresh policy and a fresh preference store on every call, so two invokes
                // return two distinct objects; a caller wanting one shared policy must keep the
                // first result.
                return new PlaybackFloatingWindowPolicy(new SettingUtilsAutoMiniPlayerPreferenceStore());
        }
    }
}
