/*
 * Stores up to four object arguments, one boolean, two ints and a branch number, then calls one of
 * eighteen screen or row composables chosen by lambdaId when invoked with a Composer and an
 * Integer. Of nine constructors, five fix lambdaId at 4, 5, 8, 9 or 10, and four take it from the
 * caller. Each constructor fills the slots that the matching case casts back, so a constructor
 * paired with the wrong lambdaId fails only at invoke time. fourth is a Modifier in most branches,
 * but some branches use it for a Function1, a String or a MessageViewModel. No field changes after
 * construction.
 */
package com.soltetec.diskpanda.compose.navigation.nav3;

import android.content.Context;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.paging.compose.LazyPagingItems;

import holder.ComposableHolder;

import common.GridSlotProvider;

import com.bradetro.videoplayer.model.Subtitle;
import com.soltetec.diskpanda.compose.MainActivityViewModel;
import com.soltetec.diskpanda.core.model.DownloadUrlEntry;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.FamilyMemberDetailUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail.FamilyMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.PermissionRequestScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.FilePreviewStackPreviewHostKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover.VideoChooseCoverScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageViewModel;
import com.soltetec.diskpanda.feature.music.impl.composable.SafeArtistFlowRowKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubIconSet;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubViewModel;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PreviewSubtitleOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.VideoQualityOverlayKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchTabContentKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.unshared.UnSharedScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterMainTabShellNavEntriesRegisterHostPortImplKt;
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterStackNavBindingsAssembler;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import params.ChannelRenewParams;

import java.util.List;

/**
 * Composable lambda that calls the screen function selected by {@code lambdaId}
 * with its captured arguments.
 */
public final class Nav3ScreenLambda implements Function2 {
    /**
     * Values 0 to 16 pick named cases, and any other value, such as 17 or -1, reaches the ticket
     * attachment chip default.
     */
    public final int lambdaId;
    /**
     * first is a List for 0, 3, 4 and 9, a LazyPagingItems for 2 and 13, a String for 5, 6 and 14,
     * and a function for 1, 7, 8 and 15.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The single boolean is passed to every target, but its position in the argument list differs
     * from branch to branch.
     */
    public final boolean flag;
    /**
     * This slot holds the Modifier except in case 4 (Function1), case 5 and case 16 (String) and
     * case 7 (MessageViewModel).
     */
    public final Object fourth;
    /**
     * Neither int is read here. Most branches pass both just before the Composer; case 4 passes
     * firstInt first, and case 5 passes both right after the three strings.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Generic constructor taking lambdaId. Whichever branch it selects must find the types it
     * casts; for example, lambdaId 16 needs a Navigator, a Context, a
     * TheaterStackNavBindingsAssembler and a String in the four slots.
     */
    public Nav3ScreenLambda(int firstInt, int secondInt, int lambdaId, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * obj must be the Composer, and obj2 must be a non-null Integer, which is unboxed and passed
     * last. Each branch casts its slots, so a mismatch throws ClassCastException here rather than
     * at construction.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                // Case 0 is the only branch whose first slot must be a List and whose second slot
                // must be a SharedTransitionScope.
                return MainTabNav3HostKt.mainTabNav3HostContent((List) this.first, (SharedTransitionScope) this.second, (MainActivityViewModel) this.third, this.flag, (Modifier) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return FamilyMemberDetailScreenKt.renderScreen((Function0) this.first, (Function0) this.second, this.flag, (FamilyMemberDetailUiState) this.third, (Modifier) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return IgnoredFileFolderScreenKt.fileListContent(this.flag, (LazyPagingItems) this.first, (Function1) this.second, (Function1) this.third, (Modifier) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return PermissionRequestScreenKt.callPermissionRequestScreen((List) this.first, this.flag, (Function0) this.second, (Function0) this.third, (Modifier) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // This branch passes no Modifier: firstInt leads the call, fourth carries a
                // Function1, and secondInt is the only int before the Composer.
                return PublishArticleScreenKt.showLevelSelectorChip(this.firstInt, this.flag, (List) this.first, (Function0) this.second, (Function0) this.third, (Function1) this.fourth, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                // The two ints sit between the third and fourth strings in this call, and the flag
                // comes after fourth, last before the Composer.
                String firstString = (String) this.first;
                String secondString = (String) this.second;
                String thirdString = (String) this.third;
                String fourthString = (String) this.fourth;
                return FilePreviewStackPreviewHostKt.invokeMetadataDetailEmbeddedPlayerSlot(firstString, secondString, thirdString, this.firstInt, this.secondInt, fourthString, this.flag, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                // second is passed without a cast, so whatever object the constructor received
                // goes straight to updateCoverItem.
                return VideoChooseCoverScreenKt.updateCoverItem((String) this.first, this.flag, this.second, (Function0) this.third, (Modifier) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                // fourth holds the MessageViewModel here rather than a Modifier.
                return MessageScreenKt.messageScreenEntry(this.flag, (Function0) this.first, (Function1) this.second, (Function2) this.third, (MessageViewModel) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                // The Modifier from fourth is passed second, and the GridSlotProvider from second
                // follows the flag.
                return SafeArtistFlowRowKt.invokeSafeArtistFlowRow((Function3) this.first, (Modifier) this.fourth, this.flag, (GridSlotProvider) this.second, (Function3) this.third, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                // second (a String) is passed before first (a List), matching the constructor that
                // fixes lambdaId 9 and stores them in those slots.
                return CreateMusicListScreenKt.createMusicListSection((String) this.second, this.flag, (List) this.first, (Function0) this.third, (Modifier) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // The Modifier in fourth is passed before the OfflineHubViewModel held in third.
                return OfflineHubScreenKt.screenEntry(this.flag, (OfflineHubIconSet) this.first, (Function1) this.second, (Modifier) this.fourth, (OfflineHubViewModel) this.third, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return PreviewSubtitleOverlayKt.recomposePreviewSubtitleOverlayContent((Subtitle) this.first, this.flag, (Function0) this.second, (Function0) this.third, (Modifier) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return VideoQualityOverlayKt.composeVideoQualityListItem((DownloadUrlEntry) this.first, (ChannelRenewParams) this.second, this.flag, (Function0) this.third, (Modifier) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return SearchTabContentKt.renderMediaTab(this.flag, (LazyPagingItems) this.first, (SearchScreenNavCallbacks) this.second, (Function1) this.third, (Modifier) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ShareMembersScreenKt.renderSettingsNavRow((String) this.first, (String) this.second, this.flag, (Function0) this.third, (Modifier) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return UnSharedScreenKt.screenContentWrapper(this.flag, (Function1) this.first, (Function0) this.second, (Function0) this.third, (Modifier) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                // third and fourth are cast into locals first; fourth holds the entry String, and
                // no Modifier is passed.
                TheaterStackNavBindingsAssembler theaterStackNavBindingsAssembler = (TheaterStackNavBindingsAssembler) this.third;
                String entryString = (String) this.fourth;
                return TheaterMainTabShellNavEntriesRegisterHostPortImplKt.renderMainTabEntry((Navigator) this.first, (Context) this.second, theaterStackNavBindingsAssembler, this.flag, entryString, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Any lambdaId outside 0 to 16 lands here, with first cast to ImageVector and the
                // flag passed after third.
                return TicketDetailScreenKt.AttachmentChip((ImageVector) this.first, (String) this.second, (Function0) this.third, this.flag, (Modifier) this.fourth, this.firstInt, this.secondInt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixes lambdaId at 4 and keeps the parameters in the case 4 call order, with secondInt last.
     */
    public Nav3ScreenLambda(int firstInt, boolean flag, List first, Function0 second, Function0 third, Function1 fourth, int secondInt) {
        this.lambdaId = 4;
        this.firstInt = firstInt;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.secondInt = secondInt;
    }

    /**
     * Takes lambdaId from the caller. Its layout (two objects, the flag, a third object, then a
     * Modifier) matches the argument order of cases 1, 12 and 14.
     */
    public Nav3ScreenLambda(Object first, Object second, boolean flag, Object third, Modifier fourth, int firstInt, int secondInt, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Places the flag before second and a Function0 in third, which matches the argument order of
     * cases 3, 6 and 11.
     */
    public Nav3ScreenLambda(Object first, boolean flag, Object second, Function0 third, Modifier fourth, int firstInt, int secondInt, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes lambdaId at 5. The parameter order differs from the case 5 call, which takes the three
     * strings, both ints, then fourth and the flag, so only the slot names link the two.
     */
    public Nav3ScreenLambda(String first, int firstInt, String second, String third, int secondInt, boolean flag, String fourth) {
        this.lambdaId = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.fourth = fourth;
        this.flag = flag;
    }

    /**
     * Fixes lambdaId at 9; the String comes first in the signature but is stored in second, where
     * case 9 reads it.
     */
    public Nav3ScreenLambda(String second, boolean flag, List first, Function0 third, Modifier fourth, int firstInt, int secondInt) {
        this.lambdaId = 9;
        this.second = second;
        this.flag = flag;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes lambdaId at 8; the Modifier parameter is stored in fourth, which case 8 passes as its
     * second argument.
     */
    public Nav3ScreenLambda(Function3 first, Modifier fourth, boolean flag, GridSlotProvider second, Function3 third, int firstInt, int secondInt) {
        this.lambdaId = 8;
        this.first = first;
        this.fourth = fourth;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixes lambdaId at 10; the view model goes to third and the Modifier to fourth, and case 10
     * passes them in the reverse of that slot order.
     */
    public Nav3ScreenLambda(boolean flag, OfflineHubIconSet first, Function1 second, Modifier fourth, OfflineHubViewModel third, int firstInt, int secondInt) {
        this.lambdaId = 10;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Flag-first constructor taking lambdaId, whose order matches cases 2, 7, 13 and 15 where the
     * flag leads the call and the four slots follow in order.
     */
    public Nav3ScreenLambda(boolean flag, Object first, Object second, ComposableHolder third, Object fourth, int firstInt, int secondInt, int lambdaId) {
        this.lambdaId = lambdaId;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
