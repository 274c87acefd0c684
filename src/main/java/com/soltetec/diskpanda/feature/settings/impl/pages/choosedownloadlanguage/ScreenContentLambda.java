/*
 * Replays one of fifteen composable calls from captured arguments. Each instance stores up to
 * three values in firstArg, secondArg and modifier, plus two int flag words. invoke, called with a
 * Composer and an int, dispatches on kind to the matching static recompose function. The
 * five-argument constructors fix kind 11 or 14, while the six-argument one takes kind as its last
 * parameter. Each case casts the slots to its own target's types, so the values stored must match
 * the kind chosen at construction.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.model.FileFolderType;
import com.soltetec.diskpanda.core.model.ticket.TicketType;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.core.ui.player.audio.ChannelBadgeKt;
import com.soltetec.diskpanda.core.ui.player.audio.ChannelBadgeType;
import com.soltetec.diskpanda.core.ui.player.core.StandardTextBadgeKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.components.FebTransferLinkRowKt;
import com.soltetec.diskpanda.feature.settings.api.bridge.IpLocationUiState;
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleItemUi;
import com.soltetec.diskpanda.feature.settings.impl.pages.downloadrulesetting.DownloadRuleSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.IpLocationScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareSheetChromeKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoAlbumItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem;
import com.soltetec.diskpanda.feature.theater.impl.bridge.MediaDetailSeasonNativeContentPlatformPortImpl;
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterAddPhotoAlbumRowKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterFolderNavBindingsKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist.GenreMediaListItemContentKt;
import com.soltetec.diskpanda.feature.tickets.impl.ChooseTicketTypeViewModel;
import com.soltetec.diskpanda.feature.tickets.impl.components.ChooseTicketTypeContentKt;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.view.activity.MainActivity2;
import com.soltetec.diskpanda.view.activity.MigrateState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sh.calvin.reorderable.ReorderableCollectionItemScope;

import style.BadgeStyle;

public final class ScreenContentLambda implements Function2 {
    /**
     * Passed unchanged as the fourth argument of every target call.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the fifth argument of every target call.
     */
    public final int defaultFlags;
    /**
     * First captured value, whose type depends on kind: for example a view model for 0 and 11, and
     * a String for 1, 4 and 14.
     */
    public final Object firstArg;
    /**
     * Selects the target in invoke: values 0 to 13 each have a case, and every other value,
     * including the 14 set by the badge constructor, reaches the default text badge branch.
     */
    public final int kind;
    /**
     * Third captured value: a Modifier for most kinds, but a String for kinds 5 and 8 and an
     * AnimatedVisibilityScope for kind 7.
     */
    public final Object modifier;
    /**
     * Second captured value: for example a callback for kinds 0, 3, 6, 8, 10 and 11, a Navigator
     * for 7, and a BadgeStyle for 14.
     */
    public final Object secondArg;

    /**
     * Fixes kind 11, storing the view model in firstArg and the click callback in secondArg; case
     * 11 later passes the modifier first to match this parameter order.
     */
    public ScreenContentLambda(Modifier modifier, ChooseTicketTypeViewModel chooseTicketTypeViewModel, Function1 onClickItem, int changedFlags, int defaultFlags) {
        this.kind = 11;
        this.modifier = modifier;
        this.firstArg = chooseTicketTypeViewModel;
        this.secondArg = onClickItem;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Parameter order is firstArg, secondArg, modifier slot, changedFlags, defaultFlags, kind. For
     * example, (viewModel, navigateUp, modifier, 6, 1, 0) later replays the
     * choose-download-language screen with flags 6 and 1.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.kind = i3;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.modifier = obj3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    // kind selects which composable is invoked again with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second invoke argument is unboxed before dispatch, so it must be a non-null Integer
        // for every kind; it becomes the last argument of each target, after the Composer.
        int intValue = ((Integer) obj2).intValue();

        switch (i) {
            case 0:
                ChooseDownloadLanguageViewModel chooseDownloadLanguageViewModel = (ChooseDownloadLanguageViewModel) this.firstArg;

                Function0 navigateUp = (Function0) this.secondArg;
                Modifier modifier2 = (Modifier) this.modifier;

                // Arguments leave in the order they were stored: the three slots first, then the
                // two flag words, the Composer and the int.
                return ChooseDownloadLanguageScreenKt.recomposeChooseDownloadLanguageScreen(chooseDownloadLanguageViewModel, navigateUp, modifier2, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 1:
                String str = (String) this.firstArg;

                // For kinds 1 and 2, the second slot carries the reorderable item scope of the row
                // being recomposed.
                ReorderableCollectionItemScope clickCallbackLambda = (ReorderableCollectionItemScope) this.secondArg;

                Modifier modifier22 = (Modifier) this.modifier;


                return ChooseDownloadLanguageScreenKt.recomposeLanguageRow(str, clickCallbackLambda, modifier22, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 2:
                DownloadRuleItemUi downloadRuleItemUi = (DownloadRuleItemUi) this.firstArg;

                ReorderableCollectionItemScope clickCallbackLambda2 = (ReorderableCollectionItemScope) this.secondArg;

                Modifier modifier23 = (Modifier) this.modifier;


                return DownloadRuleSettingScreenKt.recomposeDownloadRuleRow(downloadRuleItemUi, clickCallbackLambda2, modifier23, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 3:
                IpLocationUiState ipLocationUiState = (IpLocationUiState) this.firstArg;

                Function0 function0 = (Function0) this.secondArg;
                Modifier modifier24 = (Modifier) this.modifier;

                return IpLocationScreenKt.recomposeIpLocationContent(ipLocationUiState, function0, modifier24, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 4:
                String str2 = (String) this.firstArg;
                // Kept boxed and passed as an Integer; a stored null casts without error and
                // reaches the title function.
                Integer num = (Integer) this.secondArg;
                Modifier modifier25 = (Modifier) this.modifier;

                return ShareSheetChromeKt.recomposeShareSheetTitle(str2, num, modifier25, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 5:
                FilePreviewModel filePreviewModel = (FilePreviewModel) this.firstArg;
                String str3 = (String) this.secondArg;
                // Kind 5 stores Strings in both the second slot and the modifier slot, and neither
                // is a Modifier.
                String str4 = (String) this.modifier;
                return MediaDetailSeasonNativeContentPlatformPortImpl.recomposeSeasonContent(filePreviewModel, str3, str4, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 6:
                AddPhotoAlbumItem addPhotoAlbumItem = (AddPhotoAlbumItem) this.firstArg;
                Function0 function02 = (Function0) this.secondArg;
                Modifier modifier26 = (Modifier) this.modifier;
                return TheaterAddPhotoAlbumRowKt.recomposeAddPhotoAlbumRow(addPhotoAlbumItem, function02, modifier26, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 7:
                FileFolderType fileFolderType = (FileFolderType) this.firstArg;
                Navigator nav = (Navigator) this.secondArg;

                // Here the modifier slot holds an AnimatedVisibilityScope value, not a Modifier.
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) this.modifier;

                return TheaterFolderNavBindingsKt.recomposeTheaterFolderDestination(fileFolderType, nav, animatedVisibilityScope, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 8:

                GenreMediaItem genreMediaItem = (GenreMediaItem) this.firstArg;
                Function0 function03 = (Function0) this.secondArg;
                // As with kind 5, the modifier slot holds a String here.
                String str5 = (String) this.modifier;
                return GenreMediaListItemContentKt.recomposeGenreMediaListItem(genreMediaItem, function03, str5, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 9:
                // The activity instance travels in the first slot and is handed to MainActivity2's
                // static function as its first argument.
                MainActivity2 mainActivity2 = (MainActivity2) this.firstArg;
                MigrateState migrateState = (MigrateState) this.secondArg;
                Modifier modifier27 = (Modifier) this.modifier;
                return MainActivity2.recomposeMigrateContent(mainActivity2, migrateState, modifier27, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 10:
                TicketType ticketType = (TicketType) this.firstArg;
                Function0 function04 = (Function0) this.secondArg;
                Modifier modifier28 = (Modifier) this.modifier;
                return ChooseTicketTypeContentKt.recomposeTicketTypeItem(ticketType, function04, modifier28, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 11:
                // Unlike the other kinds, the modifier slot goes first here, matching the
                // dedicated kind 11 constructor.
                Modifier modifier29 = (Modifier) this.modifier;
                ChooseTicketTypeViewModel chooseTicketTypeViewModel = (ChooseTicketTypeViewModel) this.firstArg;
                Function1 onClickItem = (Function1) this.secondArg;
                return ChooseTicketTypeContentKt.recomposeChooseTicketTypeContent(modifier29, chooseTicketTypeViewModel, onClickItem, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 12:
                FebTransferLinkItem item = (FebTransferLinkItem) this.firstArg;
                FebTransferLinksIconSet iconSet = (FebTransferLinksIconSet) this.secondArg;
                Modifier modifier211 = (Modifier) this.modifier;
                return FebTransferLinkRowKt.recomposeFebTransferLinkRow(item, iconSet, modifier211, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            case 13:
                ChannelBadgeType type = (ChannelBadgeType) this.firstArg;
                // A null second slot casts to String without error, so a missing label passes
                // through as null.
                String labelOrNull = (String) this.secondArg;
                Modifier modifier212 = (Modifier) this.modifier;
                return ChannelBadgeKt.recomposeChannelBadge(type, labelOrNull, modifier212, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
            default:
                // Reached for kind 14 and for any kind without a case; the modifier goes second
                // and the style third, the reverse of the slot order.
                String text = (String) this.firstArg;
                Modifier modifier210 = (Modifier) this.modifier;
                BadgeStyle style = (BadgeStyle) this.secondArg;
                return StandardTextBadgeKt.recomposeStandardTextBadge(text, modifier210, style, this.changedFlags, this.defaultFlags, (Composer) obj, intValue);
        }
    }

    public ScreenContentLambda(String text, Modifier modifier, BadgeStyle style, int changedFlags, int defaultFlags) {
        // Kind 14 has no case of its own and is therefore served by the default branch.
        this.kind = 14;
        this.firstArg = text;
        this.modifier = modifier;
        this.secondArg = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
