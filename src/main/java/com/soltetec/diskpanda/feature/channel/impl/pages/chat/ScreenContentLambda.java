/*
 * Captures the arguments of one of eight screen-content composables and replays them when invoked
 * with a receiver, a Composer and an Integer of changed flags. Each constructor scatters its
 * eleven captures over ten Object slots and contentRef in its own pattern. The matching case reads
 * those slots back in exactly that constructor's parameter order, then appends the three call
 * arguments. Branch 0 expects a ChatNavKey as its first call argument, and every other branch
 * expects a BoxScope. A constructor and its case must be edited together, because a slot holding
 * the wrong type fails only at call time with a ClassCastException.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.BoxScope;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChatNavKey;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.allmusic.AllMusicViewModel;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumdetail.AlbumDetailVideoModel;
import com.soltetec.diskpanda.feature.share.api.navigation.CopyLinkNavKey;
import com.soltetec.diskpanda.feature.share.api.navigation.SharedLinkNavKey;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function9;

// Merged composable content lambdas of several screens; each constructor sets the branch that invoke runs.
public final class ScreenContentLambda
implements Function3 {

    /**
     * Set once by the constructor used: 0 chat entry, 1 all music, 2 album detail, 3 copy link, 4
     * manage links, 5 shared link, 6 share members, 7 theater folder.
     */
    public final int branch;
    /**
     * Slots are named by position only, and what each holds depends on the branch; for example,
     * thirdArg holds a Navigator in branch 0 but a LazyPagingItems in branches 2 to 5.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Declared as Function because branch 2 stores a Function0 here while every other branch
     * stores a Function1; each case casts it to its own type.
     */
    public final Function contentRef;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;
    public final Object eighthArg;
    public final Object ninthArg;
    public final Object tenthArg;

    /**
     * Branch 2, album detail: values fill the slots in plain field order, and contentRef takes the
     * second Function0. firstArg holds the SharedTransitionScope and secondArg the
     * AnimatedVisibilityScope, following the parameter types rather than their names.
     */
    public ScreenContentLambda(SharedTransitionScope animatedVisibilityScope0, AnimatedVisibilityScope sharedTransitionScope1,
                               LazyPagingItems pagingItems2,
                               Function0 function03, Function0 function04, Function0 function05,
                               State composeStateHolder6,

                               Function4 composableFunction47,
                               Context context8,
                               Function0 function09,
                               AlbumDetailVideoModel albumDetailVideoModel10
    ) {
        branch = 2;
        firstArg = animatedVisibilityScope0;
        secondArg = sharedTransitionScope1;
        thirdArg = pagingItems2;
        fourthArg = function03;
        contentRef = function04;
        fifthArg = function05;
        sixthArg = composeStateHolder6;
        seventhArg = composableFunction47;
        eighthArg = context8;
        ninthArg = function09;
        tenthArg = albumDetailVideoModel10;
    }

    public ScreenContentLambda(Function3 composableArticleSlot0, Navigator navigator1, Function4 composableFunction42, Function1 function13, Function2 function24, Function2 function25, Function3 composableArticleSlot6, Function1 function17, Function2 function28, Function1 function19, Function0 function010) {
        // Branch 0, chat entry: slots are filled out of order, with the Navigator in thirdArg, the
        // two Function3 values in firstArg and secondArg, and the closing Function0 in fourthArg.
        // The ChatNavKey is not captured and arrives later as the first call argument.
        branch = 0;
        firstArg = composableArticleSlot0;
        thirdArg = navigator1;
        seventhArg = composableFunction42;
        contentRef = function13;
        eighthArg = function24;
        ninthArg = function25;
        secondArg = composableArticleSlot6;
        fifthArg = function17;
        tenthArg = function28;
        sixthArg = function19;
        fourthArg = function010;
    }

    public ScreenContentLambda(AllMusicViewModel allMusicViewModel0, LazyPagingItems pagingItems1, Function4 composableFunction42, Function1 function13, Function1 function14, Function1 function15, MutableState screenState6, MutableState screenState7, MutableState screenState8, MutableState screenState9, MutableState screenState10) {
        // Branch 1, all music: the view model and paging items take the first two slots and the
        // Function4 goes to seventhArg. The five MutableState values spread over thirdArg,
        // eighthArg, ninthArg, tenthArg and fourthArg, in that order.
        branch = 1;
        firstArg = allMusicViewModel0;
        secondArg = pagingItems1;
        seventhArg = composableFunction42;
        contentRef = function13;
        fifthArg = function14;
        sixthArg = function15;
        thirdArg = screenState6;
        eighthArg = screenState7;
        ninthArg = screenState8;
        tenthArg = screenState9;
        fourthArg = screenState10;
    }

    public ScreenContentLambda(CopyLinkNavKey copyLinkNavKey0, CopyLinkViewModel copyLinkViewModel1, LazyPagingItems pagingItems2,
                               Function0 function03, Function0 function04, Context context5,
                               Function1 function16, Function1 function17,
                               Modifier modifier8, MutableState screenState9, MutableState screenState10) {
        // Branch 3, copy link: the second Function0 lands in seventhArg and the Context in
        // sixthArg ahead of contentRef; the Modifier and the two MutableState values take the last
        // three slots.
        branch = 3;
        firstArg = copyLinkNavKey0;
        secondArg = copyLinkViewModel1;
        thirdArg = pagingItems2;
        fourthArg = function03;
        seventhArg = function04;
        sixthArg = context5;
        contentRef = function16;
        fifthArg = function17;
        eighthArg = modifier8;
        ninthArg = screenState9;
        tenthArg = screenState10;
    }

    public ScreenContentLambda(SharedLinkNavKey sharedLinkNavKey0, SharedLinkViewModel sharedLinkViewModel1, LazyPagingItems pagingItems2, Function0 function03,
                               Function0 function04, Function1 function15, Function1 function16,
                               String modifier7, Modifier screenState8, MutableState screenState9, MutableState screenState10) {
        // Branch 5, shared link: despite the parameter names, sixthArg holds a String and
        // eighthArg a Modifier, and invoke casts them to exactly those types.
        branch = 5;
        firstArg = sharedLinkNavKey0;
        secondArg = sharedLinkViewModel1;
        thirdArg = pagingItems2;
        fourthArg = function03;
        seventhArg = function04;
        contentRef = function15;
        fifthArg = function16;
        sixthArg = modifier7;
        eighthArg = screenState8;
        ninthArg = screenState9;
        tenthArg = screenState10;
    }

    public ScreenContentLambda(ManageLinksViewModel manageLinksViewModel0, LazyPagingItems pagingItems1, LazyPagingItems pagingItems2,
                               Function0 function03, Function1 function14, Function1 function15,
                               Function0 function16, Function0 function17, Modifier modifier8, MutableState screenState9, MutableState screenState10) {
        // Branch 4, manage links: two LazyPagingItems occupy secondArg and thirdArg, and the last
        // two Function0 values go to seventhArg and then sixthArg.
        branch = 4;
        firstArg = manageLinksViewModel0;
        secondArg = pagingItems1;
        thirdArg = pagingItems2;
        fourthArg = function03;
        contentRef = function14;
        fifthArg = function15;
        seventhArg = function16;
        sixthArg = function17;
        eighthArg = modifier8;
        ninthArg = screenState9;
        tenthArg = screenState10;
    }

    public ScreenContentLambda(ShareMembersViewModel shareMembersViewModel0, String pagingItems1, String pagingItems2, LazyPagingItems pagingItems3, Function0 function04,
                               Function1 function15, Function1 modifier6,
                               Function0 modifier8, Function0 screenState9, Function1 screenState10, Modifier screenState22) {
        // Branch 6, share members: secondArg and thirdArg hold Strings and the LazyPagingItems
        // goes to seventhArg. The Function1 passed as screenState10 lands in sixthArg and the
        // Modifier in tenthArg.
        branch = 6;
        firstArg = shareMembersViewModel0;
        secondArg = pagingItems1;
        thirdArg = pagingItems2;
        seventhArg = pagingItems3;
        fourthArg = function04;
        contentRef = function15;
        fifthArg = modifier6;
        eighthArg = modifier8;
        ninthArg = screenState9;
        sixthArg = screenState10;
        tenthArg = screenState22;
    }

    /**
     * Branch 7, theater folder: the List goes to secondArg and the Function3 to firstArg. The MutableState
     * stored in sixthArg is later cast to State.
     */
    public ScreenContentLambda(List composeStateHolder0, TheaterFolderViewModel theaterFolderViewModel1, Function9 callback2,
    AnimatedVisibilityScope function04, Function1 function15, Function2 function25,

    Function3 function36,
    MutableState modifier9, MutableState function110, MutableState function2, MutableState modifier5) {
        branch = 7;
        secondArg = composeStateHolder0;
        thirdArg = theaterFolderViewModel1;
        // The AnimatedVisibilityScope passed as function04 goes to fifthArg and the Function9 to
        // seventhArg; the three remaining MutableState values fill ninthArg, tenthArg and
        // fourthArg.
        seventhArg = callback2;
        fifthArg = function04;
        contentRef = function15;
        eighthArg = function25;
        firstArg = function36;
        sixthArg = modifier9;
        ninthArg = function110;
        tenthArg = function2;
        fourthArg = modifier5;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
    // p0 is the receiver (a ChatNavKey for branch 0, otherwise a BoxScope), p1 the Composer and p2
    // the changed flags; each case returns its screen function's result unchanged.
    switch (branch) {
        // The ChatNavKey in p0 is the only value not captured at construction; all eleven captures
        // go first, in constructor order.
        case 0:
        return ChatEntryProviderKt.chatEntryContent((Function3)firstArg, (Navigator)thirdArg, (Function4)seventhArg, (Function1)contentRef, (Function2)eighthArg, (Function2)ninthArg, (Function3)secondArg, (Function1)fifthArg, (Function2)tenthArg, (Function1)sixthArg, (Function0)fourthArg, (ChatNavKey)p0, (Composer)p1, (Integer)p2);
        // There is no value check here, so branch 7 and any unlisted value reach the theater
        // folder body.
        default:
        // Branch 7 reads sixthArg as State even though the constructor took it as MutableState; both types
        // must stay compatible for this cast to succeed.
        return TheaterFolderScreenKt.mainContentBody((List)secondArg, (TheaterFolderViewModel)thirdArg, (Function9)seventhArg, (AnimatedVisibilityScope)fifthArg, (Function1)contentRef, (Function2)eighthArg, (Function3)firstArg, (State)sixthArg, (MutableState)ninthArg, (MutableState)tenthArg, (MutableState)fourthArg, (BoxScope)p0, (Composer)p1, (Integer)p2);
        case 6:
        return ShareMembersScreenKt.renderShareMembersContent((ShareMembersViewModel)firstArg, (String)secondArg, (String)thirdArg, (LazyPagingItems)seventhArg, (Function0)fourthArg, (Function1)contentRef, (Function1)fifthArg, (Function0)eighthArg, (Function0)ninthArg, (Function1)sixthArg, (Modifier)tenthArg, (BoxScope)p0, (Composer)p1, (Integer)p2);
        case 5:
        return SharedLinkScreenKt.loadingDialogContent((SharedLinkNavKey)firstArg, (SharedLinkViewModel)secondArg, (LazyPagingItems)thirdArg, (Function0)fourthArg, (Function0)seventhArg, (Function1)contentRef, (Function1)fifthArg, (String)sixthArg, (Modifier)eighthArg, (MutableState)ninthArg, (MutableState)tenthArg, (BoxScope)p0, (Composer)p1, (Integer)p2);
        // seventhArg is passed before sixthArg here, restoring the order the two trailing
        // Function0 values had in the branch-4 constructor.
        case 4:
        return ManageLinksScreenKt.manageLinksScreenContent((ManageLinksViewModel)firstArg, (LazyPagingItems)secondArg, (LazyPagingItems)thirdArg, (Function0)fourthArg, (Function1)contentRef, (Function1)fifthArg, (Function0)seventhArg, (Function0)sixthArg, (Modifier)eighthArg, (MutableState)ninthArg, (MutableState)tenthArg, (BoxScope)p0, (Composer)p1, (Integer)p2);
        // The Context comes from sixthArg and is passed before contentRef, matching the branch-3
        // constructor.
        case 3:
        return CopyLinkScreenKt.copyLinkScreenContent((CopyLinkNavKey)firstArg, (CopyLinkViewModel)secondArg, (LazyPagingItems)thirdArg, (Function0)fourthArg, (Function0)seventhArg, (Context)sixthArg, (Function1)contentRef, (Function1)fifthArg, (Modifier)eighthArg, (MutableState)ninthArg, (MutableState)tenthArg, (BoxScope)p0, (Composer)p1, (Integer)p2);
        case 2:
        return AlbumDetailScreenKt.renderLoadedAlbumContent((SharedTransitionScope)firstArg, (AnimatedVisibilityScope)secondArg, (LazyPagingItems)thirdArg, (Function0)fourthArg, (Function0)contentRef, (Function0)fifthArg, (State)sixthArg, (Function4)seventhArg, (Context)eighthArg, (Function0)ninthArg, (AlbumDetailVideoModel)tenthArg, (BoxScope)p0, (Composer)p1, (Integer)p2);
        case 1:
        // The screen states that the constructor took as MutableState are cast to State here; only
        // fourthArg is read back as MutableState.
        return AllMusicScreenKt.loadingDialogContent((AllMusicViewModel)firstArg, (LazyPagingItems)secondArg, (Function4)seventhArg, (Function1)contentRef, (Function1)fifthArg, (Function1)sixthArg, (State)thirdArg, (State)eighthArg, (State)ninthArg, (State)tenthArg, (MutableState)fourthArg, (BoxScope)p0, (Composer)p1, (Integer)p2);
        }
    }
}
