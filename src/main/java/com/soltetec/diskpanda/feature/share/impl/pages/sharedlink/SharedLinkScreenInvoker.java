/*
 * Routes a two-argument Kotlin function call to one of twenty-seven restart functions spread over
 * many feature screens and components. The constructor fixes the target by kind and stores an int
 * to pass through as argument. Each invoke unpacks the Composer and Integer it receives, forwards
 * all three values to the chosen function and returns that function's result. Several entries
 * share one source file, such as TheaterScreenKt for kinds 10 to 12 and MsgHintScreenKt for 21 and
 * 22. Callers reach a target only through its kind number, so renumbering a case changes what
 * every existing caller reaches.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedlink;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.impl.pages.sendresetemailcomplete.SendResetEmailCompleteScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.UserSpaceKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlenopermission.ArticleNoPermissionScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.msghint.MsgHintScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile.ChooseUploadFileScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagepreview.FileImagePreviewScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.choosevideolanguage.ChooseVideoLanguageScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tags.MusicTagsScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.components.AlbumItemKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.privacymanager.PrivacyManagerScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ShareRulesScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoritePlaceholderContentKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterHomeCinemaLoadingKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome.TheaterScreenKt;
import com.soltetec.diskpanda.widget.AppWidgetKt;

import kotlin.jvm.functions.Function2;

public final class SharedLinkScreenInvoker implements Function2 {
    /**
     * Selects the target: 0 through 25 each name one function in the switch, and every other
     * value, negative or above 25, reaches restartChooseUploadFileContent.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever restart function kind selects; this
     * class never reads or alters it itself.
     */
    public final int argument;

    /**
     * Parameters arrive as (argument, kind), the reverse of the field order, so swapping them at a
     * call site still compiles but picks a different target; new SharedLinkScreenInvoker(5, 9)
     * sets argument 5 and kind 9.
     */
    public SharedLinkScreenInvoker(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts assume p1 is a Composer and p2 an Integer; any other type throws
        // ClassCastException, and a null p2 throws NullPointerException when intValue unboxes it.
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Trace: with kind 9 and argument 5, invoke(composer, 1) reaches
        // restartCinemaLoadingItem(5, composer, 1) and returns what that call returns.
        switch (this.kind) {
            case 0:
                return SharedLinkScreenKt.restartSharedLinkScreen(this.argument, composer, intValue);
            case 1:
                return ShareFilePreviewScreenKt.restartShareFilePreviewScreen(this.argument, composer, intValue);
            case 2:
                return ShareMemberDetailScreenKt.restartShareMemberDetailScreen(this.argument, composer, intValue);
            case 3:
                return ShareMembersScreenKt.restartShareMembersScreen(this.argument, composer, intValue);
            case 4:
                return ShareRulesScreenKt.restartShareRulesScreen(this.argument, composer, intValue);
            case 5:
                return ShareToUserScreenKt.restartShareToUserScreen(this.argument, composer, intValue);
            case 6:
                return UnSharedScreenKt.restartUnSharedScreen(this.argument, composer, intValue);
            case 7:
                return TheaterFavoritePlaceholderContentKt.restartTheaterFavoritePlaceholderContent(this.argument, composer, intValue);
            case 8:
                return TheaterHomeCinemaLoadingKt.restartTheaterHomeCinemaLoading(this.argument, composer, intValue);
            case 9:
                return TheaterHomeCinemaLoadingKt.restartCinemaLoadingItem(this.argument, composer, intValue);
            case 10:
                return TheaterScreenKt.restartTheaterScreen(this.argument, composer, intValue);
            case 11:
                return TheaterScreenKt.restartTheaterContent(this.argument, composer, intValue);
            case 12:
                return TheaterScreenKt.restartTheaterSection(this.argument, composer, intValue);
            case 13:
                return AppWidgetKt.restartAppWidget(this.argument, composer, intValue);
            case 14:
                return FileImagePreviewScreenKt.restartFileImagePreviewScreen(this.argument, composer, intValue);
            case 15:
                return SendResetEmailCompleteScreenKt.restartSendResetEmailCompleteScreen(this.argument, composer, intValue);
            case 16:
                return UserSpaceKt.restartUserSpace(this.argument, composer, intValue);
            case 17:
                return PrivacyManagerScreenKt.restartPrivacyManagerScreen(this.argument, composer, intValue);
            case 18:
                return PrivacyManagerScreenKt.restartPrivacyManagerContent(this.argument, composer, intValue);
            case 19:
                return ChooseVideoLanguageScreenKt.restartChooseVideoLanguageScreen(this.argument, composer, intValue);
            case 20:
                return ArticleNoPermissionScreenKt.restartArticleNoPermissionScreen(this.argument, composer, intValue);
            case 21:
                return MsgHintScreenKt.restartMsgHintScreen(this.argument, composer, intValue);
            case 22:
                return MsgHintScreenKt.restartMsgHintContent(this.argument, composer, intValue);
            case 23:
                return MusicTagsScreenKt.restartMusicTagsScreen(this.argument, composer, intValue);
            case 24:
                return AlbumItemKt.restartAlbumItem(this.argument, composer, intValue);
            case 25:
                return ChooseUploadFileScreenKt.restartChooseUploadFileScreen(this.argument, composer, intValue);
            // The default handles 26 and every kind not matched above, so a new target needs its
            // own case; without one its kind lands here and calls restartChooseUploadFileContent.
            default:
                return ChooseUploadFileScreenKt.restartChooseUploadFileContent(this.argument, composer, intValue);
        }
    }
}
