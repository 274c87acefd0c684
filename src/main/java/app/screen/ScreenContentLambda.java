/*
 * Packages a composable call with one fixed integer so it can be handed around as a two-argument
 * function. invoke(composer, value) casts the first argument to Composer and the second to
 * Integer, calls the helper chosen by kind as helper(argument, composer, value), and returns its
 * result. Every branch uses that same three-argument shape and only the target differs; most
 * targets carry preview in their names.
 */
package app.screen;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.compose.navigation.nav3.MainTabNav3HostKt;
import com.soltetec.diskpanda.core.ui.AudioListCoverKt;
import com.soltetec.diskpanda.core.ui.AutoSizeTextKt;
import com.soltetec.diskpanda.core.ui.ChannelUserAvatarKt;
import com.soltetec.diskpanda.core.ui.CustomTextFieldKt;
import com.soltetec.diskpanda.core.ui.DefaultContentKt;
import com.soltetec.diskpanda.core.ui.DownloadProgressPrimaryBtnKt;
import com.soltetec.diskpanda.core.ui.DownloadingStatusKt;
import com.soltetec.diskpanda.core.ui.GroupedSettingsListKt;
import com.soltetec.diskpanda.core.ui.PhotoItemKt;
import com.soltetec.diskpanda.feature.account.impl.pages.coinhistory.CoinHistoryScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw.EnterHideFilePswScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired.FamilyPlanRequiredScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub.FebCoinSubScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowUserListKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowingScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.downloadrulehint.DownloadRuleHintScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.nohighdata.NoHighDataScreenKt;

import kotlin.jvm.functions.Function2;

/** Function2 (composer, changed) lambdas that re-invoke a composable with a captured argument. */
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the helper. Kinds 0 through 28 have their own case, and any other value, negative
     * ones included, calls followTopUserCardPreviewEntry.
     */
    public final int kind;
    /**
     * Never changed after construction; it is only forwarded as the first argument of every helper
     * call.
     */
    public final int argument;

    /**
     * Arguments come as argument then kind, the reverse of the field order. Swapping them at a
     * call site would send the wrong integer to the helper and dispatch on the other. For example,
     * ScreenContentLambda(5, 4) calls invokeAutoSizeTextPreview(5, composer, value).
     */
    public ScreenContentLambda(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        // Each kind maps to exactly one helper. Giving a new helper a number above 28 would take
        // that number away from the default branch.
        switch (kind) {
            case 0:
                return DownloadRuleHintScreenKt.DownloadRuleHintScreenPreviewWrapper(argument, (Composer) composer, (Integer) value);
            case 1:
                return NoHighDataScreenKt.renderPreview(argument, (Composer) composer, (Integer) value);
            case 2:
                return MainTabNav3HostKt.mainTabWithCastBarPreview(argument, (Composer) composer, (Integer) value);
            case 3:
                return AudioListCoverKt.invokeAudioListCoverPreview(argument, (Composer) composer, (Integer) value);
            // Kinds 4 through 8 all target AutoSizeTextKt and kinds 11 through 16 all target
            // DefaultContentKt, each with a different helper.
            case 4:
                return AutoSizeTextKt.invokeAutoSizeTextPreview(argument, (Composer) composer, (Integer) value);
            case 5:
                return AutoSizeTextKt.invokeAutoSizeTextSingleLinePreview(argument, (Composer) composer, (Integer) value);
            case 6:
                return AutoSizeTextKt.invokeAutoSizeTextMultiLinePreview(argument, (Composer) composer, (Integer) value);
            case 7:
                return AutoSizeTextKt.invokeAutoSizeTextOverflowPreview(argument, (Composer) composer, (Integer) value);
            case 8:
                return AutoSizeTextKt.invokeAutoSizeTextLongTextPreview(argument, (Composer) composer, (Integer) value);
            case 9:
                return ChannelUserAvatarKt.invokeChannelUserAvatarPreview(argument, (Composer) composer, (Integer) value);
            case 10:
                return CustomTextFieldKt.invokeCustomTextFieldPreview(argument, (Composer) composer, (Integer) value);
            case 11:
                return DefaultContentKt.invokeDefaultEmptyContentPreview(argument, (Composer) composer, (Integer) value);
            case 12:
                return DefaultContentKt.invokeDefaultNoMoreContentPreview(argument, (Composer) composer, (Integer) value);
            case 13:
                return DefaultContentKt.invokeDefaultLoadMoreErrorContentPreview(argument, (Composer) composer, (Integer) value);
            case 14:
                return DefaultContentKt.invokeDefaultLoadingMoreContentPreview(argument, (Composer) composer, (Integer) value);
            case 15:
                return DefaultContentKt.invokeDefaultErrorContentPreview(argument, (Composer) composer, (Integer) value);
            case 16:
                return DefaultContentKt.invokeDefaultActionBtnPreview(argument, (Composer) composer, (Integer) value);
            case 17:
                return DownloadProgressPrimaryBtnKt.previewDownloadProgressPrimaryBtn(argument, (Composer) composer, (Integer) value);
            case 18:
                return DownloadingStatusKt.previewDownloadingStatus(argument, (Composer) composer, (Integer) value);
            // invokeSettingsDivider is called with the same argument, composer and value shape as
            // the helpers around it.
            case 19:
                return GroupedSettingsListKt.invokeSettingsDivider(argument, (Composer) composer, (Integer) value);
            case 20:
                return PhotoItemKt.previewPhotoItem(argument, (Composer) composer, (Integer) value);
            case 21:
                return CoinHistoryScreenKt.renderCoinHistoryPreview(argument, (Composer) composer, (Integer) value);
            case 22:
                return EnterHideFilePswScreenKt.previewEnterHideFilePswScreen(argument, (Composer) composer, (Integer) value);
            case 23:
                return FamilyPlanRequiredScreenKt.invokePreview(argument, (Composer) composer, (Integer) value);
            case 24:
                return FebCoinSubScreenKt.previewFebCoinSubScreen(argument, (Composer) composer, (Integer) value);
            case 25:
                return FollowUserListKt.previewFollowUser(argument, (Composer) composer, (Integer) value);
            case 26:
                return FollowUserListKt.previewFollowUserArticle(argument, (Composer) composer, (Integer) value);
            case 27:
                return FollowUserListKt.previewFollowSort(argument, (Composer) composer, (Integer) value);
            case 28:
                return FollowingScreenKt.sortItemPreviewEntry(argument, (Composer) composer, (Integer) value);
            // Reached for kind 29 and for every value without its own case.
            default:
                return FollowingScreenKt.followTopUserCardPreviewEntry(argument, (Composer) composer, (Integer) value);
        }
    }
}
