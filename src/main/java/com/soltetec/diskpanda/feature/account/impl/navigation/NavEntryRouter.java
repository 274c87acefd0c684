/*
 * Routes twenty-seven branches, covering the account, channel, comment, music, offline, payment,
 * search, settings and share features, through one Function3. The instance holds a navigator, a
 * single Function1 callback and a kind chosen by the caller. invoke switches on kind, casts the
 * three arguments and passes the navigator and then the callback to the matching provider
 * function. It returns that function's result rather than Unit. Most branches read the arguments
 * as nav key, Composer and Integer, but the first branch reads a list and two strings. Callers
 * must therefore supply argument types that match the kind they chose.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import androidx.compose.runtime.Composer;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.navigation.DeleteAccountDescNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.EnterHideFilePswNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinSubDialogNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinSubManageNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinSubNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.FileRecycleBinNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.HideFilePswSettingNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.MyAccountNavKey;
import com.soltetec.diskpanda.feature.account.api.navigation.QrCodeNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleNoPermissionNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.SubCoverNavKey;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ArticleNoPermissionEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDetailNavKey;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicAlbumsNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistAlbumsNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.MusicArtistListNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineAlbumNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicArtistNavKey;
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicListNavKey;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicAlbumsEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicArtistAlbumsEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicArtistListEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.OfflineAlbumEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.OfflineMusicArtistEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.OfflineMusicListEntryProviderKt;
import com.soltetec.diskpanda.feature.offline.api.navigation.DownloadSubtitleNavKey;
import com.soltetec.diskpanda.feature.offline.impl.navigation.DownloadSubtitleEntryProviderKt;
import com.soltetec.diskpanda.feature.payment.api.navigation.FebCoinPayDialogNavKey;
import com.soltetec.diskpanda.feature.payment.api.navigation.PayDialogNavKey;
import com.soltetec.diskpanda.feature.payment.impl.navigation.PaymentEntryProviderKt;
import com.soltetec.diskpanda.feature.search.api.navigation.SearchChannelUsersNavKey;
import com.soltetec.diskpanda.feature.search.impl.navigation.SearchChannelUserListEntryProviderKt;
import com.soltetec.diskpanda.feature.search.impl.navigation.SearchChannelUsersEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.api.navigation.LanguageSettingNavKey;
import com.soltetec.diskpanda.feature.settings.impl.navigation.LanguageSettingEntryProviderKt;
import com.soltetec.diskpanda.feature.share.api.navigation.AddShareFileNavKey;
import com.soltetec.diskpanda.feature.share.api.navigation.OpenShareNavKey;
import com.soltetec.diskpanda.feature.share.impl.navigation.AddShareFileEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.OpenShareEntryProviderKt;

import java.util.List;

public final class NavEntryRouter implements kotlin.jvm.functions.Function3 {
    // Selects which entry this instance renders
    public final int kind;
    /**
     * Never reassigned; every branch hands this same navigator to its provider as the first
     * argument.
     */
    public final Navigator navigator;
    /**
     * The one Function1 that every branch receives as its second argument. Its meaning depends on
     * the entry that kind selects.
     */
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * kind is stored without a range check. Because the field is final, its value alone decides
     * which branch invoke takes for the life of the instance.
     */
    public NavEntryRouter(Navigator navigator, int i, kotlin.jvm.functions.Function1 function1) {
        this.kind = i;
        this.navigator = navigator;
        this.callback = function1;
    }

    @Override // pr.o_2
    public final Object invoke(Object a, Object b, Object c) {
        // Example: kind 13 casts a to MusicAlbumsNavKey and b to Composer, unboxes c, and returns
        // musicAlbumsEntryContent's result. A null c throws NullPointerException, and a mismatched
        // a or b throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Unlike every other case, this one reads a as a List and b and c as Strings, with
                // no Composer or Integer. A caller that builds kind 0 must pass those types. The
                // cast to the raw List does not check element types.
                return ChannelSubEntryProviderKt.navigateToChannelSubList(this.navigator, this.callback, (List) a, (String) b, (String) c);
            case 1:
                return DeleteAccountDescEntryProviderKt.deleteAccountDescContent(this.navigator, this.callback, (DeleteAccountDescNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 2:
                return EnterHideFilePswEntryProviderKt.enterHideFilePswContent(this.navigator, this.callback, (EnterHideFilePswNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 3:
                return FebCoinSubDialogEntryProviderKt.renderFebCoinSubDialog(this.navigator, this.callback, (FebCoinSubDialogNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 4:
                return FebCoinSubEntryProviderKt.renderFebCoinSub(this.navigator, this.callback, (FebCoinSubNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 5:
                return FebCoinSubManageEntryProviderKt.renderFebCoinSubManage(this.navigator, this.callback, (FebCoinSubManageNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 6:
                return FileRecycleBinEntryProviderKt.renderFileRecycleBin(this.navigator, this.callback, (FileRecycleBinNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 7:
                return HideFilePswSettingEntryProviderKt.hideFilePswSettingContent(this.navigator, this.callback, (HideFilePswSettingNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 8:
                return MyAccountEntryProviderKt.myAccountContent(this.navigator, this.callback, (MyAccountNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 9:
                return QrCodeEntryProviderKt.qrCodeScreenEntry(this.navigator, this.callback, (QrCodeNavKey) a, (Composer) b, ((Integer) c).intValue());
            // Cases 0 through 9 call providers from this package, which need no import. From here
            // on, including the default, the providers come from other feature modules.
            case 10:
                return ArticleNoPermissionEntryProviderKt.articleNoPermissionContent(this.navigator, this.callback, (ArticleNoPermissionNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 11:
                return SubCoverEntryProviderKt.subCoverContent(this.navigator, this.callback, (SubCoverNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 12:
                return ReviewDetailEntryProviderKt.reviewDetailContent(this.navigator, this.callback, (ReviewDetailNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 13:
                return MusicAlbumsEntryProviderKt.musicAlbumsEntryContent(this.navigator, this.callback, (MusicAlbumsNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 14:
                return MusicArtistAlbumsEntryProviderKt.musicArtistAlbumsEntryContent(this.navigator, this.callback, (MusicArtistAlbumsNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 15:
                return MusicArtistListEntryProviderKt.renderMusicArtistListEntry(this.navigator, this.callback, (MusicArtistListNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 16:
                return OfflineAlbumEntryProviderKt.offlineAlbumContent(this.navigator, this.callback, (OfflineAlbumNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 17:
                return OfflineMusicArtistEntryProviderKt.offlineMusicArtistContent(this.navigator, this.callback, (OfflineMusicArtistNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 18:
                return OfflineMusicListEntryProviderKt.offlineMusicListContent(this.navigator, this.callback, (OfflineMusicListNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 19:
                return DownloadSubtitleEntryProviderKt.downloadSubtitleContent(this.navigator, this.callback, (DownloadSubtitleNavKey) a, (Composer) b, ((Integer) c).intValue());
            // Cases 20 and 21 call two different functions of the same payment provider, one for
            // each dialog key type.
            case 20:
                return PaymentEntryProviderKt.payDialogEntry(this.navigator, this.callback, (PayDialogNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 21:
                return PaymentEntryProviderKt.febCoinPayDialogEntry(this.navigator, this.callback, (FebCoinPayDialogNavKey) a, (Composer) b, ((Integer) c).intValue());
            // Cases 22 and 23 both cast a to SearchChannelUsersNavKey but call different
            // providers. The same key type therefore renders through either provider, depending
            // only on kind.
            case 22:
                return SearchChannelUserListEntryProviderKt.searchChannelUserListEntryContent(this.navigator, this.callback, (SearchChannelUsersNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 23:
                return SearchChannelUsersEntryProviderKt.searchChannelUsersEntryContent(this.navigator, this.callback, (SearchChannelUsersNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 24:
                return LanguageSettingEntryProviderKt.languageSettingEntryContent(this.navigator, this.callback, (LanguageSettingNavKey) a, (Composer) b, ((Integer) c).intValue());
            case 25:
                return AddShareFileEntryProviderKt.addShareFileEntryContent(this.navigator, this.callback, (AddShareFileNavKey) a, (Composer) b, ((Integer) c).intValue());
            // Reached for kind 26 and for any value outside 0 through 25, including negatives.
            default:
                return OpenShareEntryProviderKt.openShareEntryContent(this.navigator, this.callback, (OpenShareNavKey) a, (Composer) b, ((Integer) c).intValue());
        }
    }
}
