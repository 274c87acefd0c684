/*
 * Packs up to four captured objects and two ints into one Function2. When it is called with a
 * Composer and an Integer, it passes all of them on to one of thirty static functions from the
 * file preview, home, media, music, offline, payment and playback features. The int in $r8$classId
 * picks the target. Each constructor fills f$0 through f$3 in the slot layout that the target's
 * case reads back, so construction and invoke must agree on which field holds which type. Every
 * field is final, so a given instance makes the same call, with the same captured values, each
 * time it is invoked.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview;

import android.os.Bundle;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.bradetro.videoplayer.listener.SubtitleColorTarget;
import com.soltetec.diskpanda.core.model.NavigationType;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.ComicNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.DownloadState;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview.FilePreviewScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview.FilePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebScreenKt;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileContentKt;
import com.soltetec.diskpanda.feature.home.impl.pages.maintab.MainTabScreenKt;
import com.soltetec.diskpanda.feature.home.impl.pages.maintab.MainViewModel;
import com.soltetec.diskpanda.feature.home.impl.pages.maintab.MediumBottomBarNav3Kt;
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabHostPort;
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabNoticePort;
import com.soltetec.diskpanda.feature.media.impl.pages.actorlist.ActorListScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.actorlist.ActorListViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail.VideoMetadataDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail.VideoMetadataDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.composable.CollapsedBgScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavBindings;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavShellKt;
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist.AddToMusicListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.SwitchMusicFromState;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist.OfflineMusicArtistScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist.OfflineMusicArtistViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerUiState;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineDeleteConfirmationState;
import com.soltetec.diskpanda.feature.offline.impl.components.OfflineFileDeleteDialogKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleViewModel;
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentResultUiState;
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogUiState;
import com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog.FebCoinPayDialogViewModel;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayBillingPeriod;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogViewModel;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayPlanTab;
import com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult.PaymentResultScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult.PaymentResultViewModel;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePackageItem;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePayMethod;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogScreenKt;
import com.soltetec.diskpanda.feature.playback.api.navigation.InPlayerAudioTrackDialogKind;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ChooseSubtitleColorOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.InPlayerAudioTrackOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.TransCodeSubtitlePanelKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 interface, so invoke receives untyped Objects. The first is cast to
 * Composer and the second is unboxed from Integer; a null second argument fails with a
 * NullPointerException during that unboxing.
 */
public final class NativePreviewComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke. Ids 0 to 28 each have their own case, and any other value, 29
     * or otherwise, including negatives, falls to the default branch that calls
     * TransCodeSubtitlePanelKt.e.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The object slots f$0 to f$3 have no fixed type, and each case casts them to its own types. A
     * value stored in the wrong slot for the chosen id therefore fails with a ClassCastException
     * only when invoke runs, not when the object is built.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;
    /**
     * f$4 and f$5 are handed unchanged to every target, always as the two int arguments right
     * before the Composer.
     */
    public final /* synthetic */ int f$4;
    public final /* synthetic */ int f$5;

    /**
     * Copies its four objects into f$0 to f$3 in the same order, so callers must pass them in the
     * order the case for i3 reads them. For example, i3 = 0 expects a
     * FilePreviewStackNativeSlotContent, two Strings and a Function0, in that order, matching case
     * 0.
     */
    public /* synthetic */ NativePreviewComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.f$4 = i;
        this.f$5 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case builds the call the same way: the four captured objects in the target's own
        // parameter order, then f$4, f$5, the Composer and the unboxed int. The target's return
        // value is returned as is.
        switch (this.$r8$classId) {
            case 0:
                return FilePreviewStackNativeSlotContent.c((FilePreviewStackNativeSlotContent) this.f$0, (String) this.f$1, (String) this.f$2, (kotlin.jvm.functions.Function0) this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                // Reads f$1 before f$0, matching the constructor fixed to id 1, which stores the
                // String in f$1 and the DownloadState in f$0.
                return ComicNativePreviewKt.c((String) this.f$1, (DownloadState) this.f$0, (kotlin.jvm.functions.Function0) this.f$3, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return FilePreviewScreenKt.i((FilePreviewViewModel) this.f$0, (Navigator) this.f$1, (kotlin.jvm.functions.Function0) this.f$3, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Takes the String from f$1, the two Function1 callbacks from f$0 and f$2, and the
                // Modifier from f$3. This is exactly the layout written by the constructor fixed
                // to id 3.
                return ImdbWebScreenKt.g((String) this.f$1, (Function1) this.f$0, (Function1) this.f$2, (Modifier) this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return HomeTabFileContentKt.b((Function1) this.f$0, (Function1) this.f$1, (HomeTabListItemDto.Recent) this.f$2, (Modifier) this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                // Case 5 and case 0 are the only ones whose captured values include no Modifier.
                // Case 5 also carries no function at all, only a SharedTransitionScope, two ports
                // and a MainViewModel.
                return MainTabScreenKt.b((SharedTransitionScope) this.f$0, (MainTabNoticePort) this.f$1, (MainTabHostPort) this.f$2, (MainViewModel) this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                // List is a raw type here, so the cast does not check element types. An element of
                // the wrong type would surface only inside the target, and the same holds for the
                // default branch.
                return MediumBottomBarNav3Kt.b((List) this.f$0, (NavigationType) this.f$1, (Function1) this.f$2, (Modifier) this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return ActorListScreenKt.e((ActorListViewModel) this.f$0, (kotlin.jvm.functions.Function0) this.f$3, (Function1) this.f$1, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return VideoMetadataDetailScreenKt.b((VideoMetadataDetailViewModel) this.f$0, (kotlin.jvm.functions.Function0) this.f$3, (Function2) this.f$1, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                // Cases 9, 12 and 15 start with the Function0 in f$3 and a callback in f$0. That
                // is the layout produced by the last constructor, which takes a Function0 and a
                // kotlin.Function first.
                return CollapsedBgScaffoldKt.j((kotlin.jvm.functions.Function0) this.f$3, (kotlin.jvm.functions.Function0) this.f$0, (Function2) this.f$1, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return AudioDetailActivityNavShellKt.b((FilePreviewModel) this.f$0, (AudioDetailActivityNavBindings) this.f$1, (kotlin.jvm.functions.Function0) this.f$3, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return AddToMusicListScreenKt.c((AddToMusicListViewModel) this.f$0, (kotlin.jvm.functions.Function0) this.f$3, (Navigator) this.f$1, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return SearchMusicInfoScreenKt.k((kotlin.jvm.functions.Function0) this.f$3, (Function1) this.f$0, (Modifier) this.f$1, (SearchMusicInfoViewModel) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return CreateMusicListScreenKt.t((String) this.f$1, (String) this.f$2, (Function1) this.f$0, (Modifier) this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return MusicPlayScreenKt.o1((SwitchMusicFromState) this.f$0, (kotlin.jvm.functions.Function0) this.f$3, (kotlin.jvm.functions.Function0) this.f$1, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return OfflineMusicArtistScreenKt.g((kotlin.jvm.functions.Function0) this.f$3, (Function1) this.f$0, (Modifier) this.f$1, (OfflineMusicArtistViewModel) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return PlayTimerScreenKt.f((PlayTimerUiState) this.f$0, (Function1) this.f$1, (kotlin.jvm.functions.Function0) this.f$3, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return OfflineFileDeleteDialogKt.c((OfflineDeleteConfirmationState) this.f$0, (kotlin.jvm.functions.Function0) this.f$3, (kotlin.jvm.functions.Function0) this.f$1, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return DownloadSubtitleScreenKt.k((DownloadSubtitleViewModel) this.f$0, (kotlin.jvm.functions.Function0) this.f$3, (Function1) this.f$1, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return FebCoinPayDialogScreenKt.a((FebCoinPayDialogUiState) this.f$0, (Function1) this.f$1, (kotlin.jvm.functions.Function0) this.f$3, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                // Cases 19 and 20 reach two different functions of FebCoinPayDialogScreenKt with
                // the same slot types for f$1 (Function1) and f$3 (Function0). Only the f$0 cast
                // differs, a FebCoinPayDialogUiState versus a FebCoinPayDialogViewModel, and only
                // the id decides which function runs.
                return FebCoinPayDialogScreenKt.b((FebCoinPayDialogViewModel) this.f$0, (kotlin.jvm.functions.Function0) this.f$3, (Function1) this.f$1, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return PayDialogScreenKt.u((PayBillingPeriod) this.f$0, (String) this.f$1, (Function1) this.f$2, (Modifier) this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                // Cases 21 and 22 read an identical layout from PayDialogScreenKt: a first value
                // in f$0, a String in f$1, a Function1 in f$2 and a Modifier in f$3. They differ
                // in the f$0 cast, PayBillingPeriod versus PayPlanTab, and in the function called.
                return PayDialogScreenKt.a((PayPlanTab) this.f$0, (String) this.f$1, (Function1) this.f$2, (Modifier) this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return PayDialogScreenKt.d((PayDialogViewModel) this.f$0, (kotlin.jvm.functions.Function0) this.f$3, (Function1) this.f$1, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return PaymentResultScreenKt.c((PaymentResultUiState) this.f$0, (kotlin.jvm.functions.Function0) this.f$3, (kotlin.jvm.functions.Function0) this.f$1, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return PaymentResultScreenKt.a((PaymentResultViewModel) this.f$0, (kotlin.jvm.functions.Function0) this.f$3, (kotlin.jvm.functions.Function0) this.f$1, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return SpacePaymentDialogScreenKt.m((SpacePackageItem) this.f$0, (SpacePayMethod) this.f$1, (kotlin.jvm.functions.Function0) this.f$3, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ChooseSubtitleColorOverlayKt.d((SubtitleColorTarget) this.f$0, (Function1) this.f$1, (kotlin.jvm.functions.Function0) this.f$3, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return InPlayerAudioTrackOverlayKt.g((InPlayerAudioTrackDialogKind) this.f$0, (Bundle) this.f$1, (kotlin.jvm.functions.Function0) this.f$3, (Modifier) this.f$2, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
            // Catches every id outside 0 to 28. It casts f$0 to List, f$1 to String, f$2 to
            // Function1 and f$3 to Modifier.
            default:
                return TransCodeSubtitlePanelKt.e((List) this.f$0, (String) this.f$1, (Function1) this.f$2, (Modifier) this.f$3, this.f$4, this.f$5, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Stores the Function0 in f$3 and the Modifier in f$2, crossing over from the parameter order.
     * This is the layout of cases such as 2, 10, 11 and 14, which read the Function0 from f$3 and
     * the Modifier from f$2.
     */
    public /* synthetic */ NativePreviewComposableLambda(Object obj, Object obj2, kotlin.jvm.functions.Function0 function, Modifier modifier, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$3 = function;
        this.f$2 = modifier;
        this.f$4 = i;
        this.f$5 = i2;
    }

    /**
     * Uses the same target slots as the previous constructor but takes the Function0 as its second
     * parameter. It fits cases such as 7, 8, 18, 20 and 23, whose targets take the Function0
     * second and read it from f$3, with f$1 holding their other callback.
     */
    public /* synthetic */ NativePreviewComposableLambda(Object obj, kotlin.jvm.functions.Function0 function, Object obj2, Modifier modifier, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = obj;
        this.f$3 = function;
        this.f$1 = obj2;
        this.f$2 = modifier;
        this.f$4 = i;
        this.f$5 = i2;
    }

    /**
     * Fixes the id to 1. For example, new NativePreviewComposableLambda("x", state, f, m, 0, 0)
     * followed by invoke(composer, 1) calls ComicNativePreviewKt.c("x", state, f, m, 0, 0,
     * composer, 1).
     */
    public /* synthetic */ NativePreviewComposableLambda(String str, DownloadState downloadState, kotlin.jvm.functions.Function0 function, Modifier modifier, int i, int i2) {
        this.$r8$classId = 1;
        this.f$1 = str;
        this.f$0 = downloadState;
        this.f$3 = function;
        this.f$2 = modifier;
        this.f$4 = i;
        this.f$5 = i2;
    }

    /**
     * Fixes the id to 13. For example, new NativePreviewComposableLambda("a", "b", f, m, 0, 1)
     * followed by invoke(composer, 5) calls CreateMusicListScreenKt.t("a", "b", f, m, 0, 1,
     * composer, 5). Its parameter list differs from the id-3 constructor only in the second
     * parameter, String versus Function1, so the static type of that argument chooses between id
     * 13 and id 3.
     */
    public /* synthetic */ NativePreviewComposableLambda(String str, String str2, Function1 function, Modifier modifier, int i, int i2) {
        this.$r8$classId = 13;
        this.f$1 = str;
        this.f$2 = str2;
        this.f$0 = function;
        this.f$3 = modifier;
        this.f$4 = i;
        this.f$5 = i2;
    }

    /**
     * Fixes the id to 3. The String goes to f$1, the first callback to f$0, the second to f$2 and
     * the Modifier to f$3, which is the order case 3 reads back.
     */
    public /* synthetic */ NativePreviewComposableLambda(String str, Function1 function, Function1 function2, Modifier modifier, int i, int i2) {
        this.$r8$classId = 3;
        this.f$1 = str;
        this.f$0 = function;
        this.f$2 = function2;
        this.f$3 = modifier;
        this.f$4 = i;
        this.f$5 = i2;
    }

    /**
     * Takes the Function0 first and stores it in f$3, with the kotlin.Function in f$0 and the next
     * two objects in f$1 and f$2. Cases 9, 12 and 15 read this layout: f$1 and f$2 hold a
     * Function2 and a Modifier in case 9, or a Modifier and a view model in cases 12 and 15.
     */
    public /* synthetic */ NativePreviewComposableLambda(kotlin.jvm.functions.Function0 function, kotlin.Function callback, Object obj, Object obj2, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$3 = function;
        this.f$0 = callback;
        this.f$1 = obj;
        this.f$2 = obj2;
        this.f$4 = i;
        this.f$5 = i2;
    }
}
