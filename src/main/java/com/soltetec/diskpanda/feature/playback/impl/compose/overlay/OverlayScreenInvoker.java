/*
 * Holds the arguments of one composable call so that it can be run again later as a two-argument
 * function taking a Composer and a boxed int. Each instance keeps up to four object arguments, two
 * int flag words and a branch. invoke() unboxes its second argument, casts the stored objects to
 * the types the selected target expects, and forwards them with both flags, the Composer and the
 * int. The fifteen targets span playback, cast, search, settings, share, theater, tickets,
 * channel, file upload and main activity screens. No field changes after construction, so every
 * call passes the same stored arguments.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import android.os.Bundle;

import com.bradetro.videoplayer.player.SimplePlayerController;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlenopermission.ArticleNoPermissionScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlenopermission.ArticleNoPermissionUiState;
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseUploadFileUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile.ChooseUploadFileScreenKt;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLaunchSession;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.cast.CastPlayListSession;
import com.soltetec.diskpanda.feature.playback.impl.pages.playback.EmbeddedVideoPlaybackScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.pages.playback.VideoPlaybackNavScreenKt;
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.settings.impl.pages.about.AboutScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.about.AboutUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.addsharefile.AddShareFileUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareSheetChromeKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ShareRulesScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharerules.ShareRulesViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListViewModel;
import com.soltetec.diskpanda.feature.tickets.impl.components.TicketsUiComponentsKt;
import com.soltetec.diskpanda.view.activity.MainActivity2;

import java.util.List;

public final class OverlayScreenInvoker implements kotlin.jvm.functions.Function2 {

    // Selects which composable invoke() runs again.
    public final int branch;

    /**
     * The meaning of each slot depends on the branch. first is whatever the target takes first,
     * such as a state, session, view model, host or title, while second is a Modifier in most
     * branches, a Function1 in branch 4 and a Function0 in branch 13.
     */
    public final Object first;
    public final Object second;
    /**
     * third varies the most: it is a Function1, Function0, Bundle, Function3, view model or
     * String, depending on the branch.
     */
    public final Object third;

    /**
     * fourth is a Function0 in most branches, a player listener in branch 2, a List in branch 4
     * and a Function1 in the default branch.
     */
    public final Object fourth;

    /**
     * Both flag words are copied at construction and passed through unchanged on every call; they
     * are never combined with the int given to invoke(), which travels as a separate last
     * argument.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Fixes the branch at 2, the embedded playback screen; its parameter order matches that
     * target's argument order: Bundle, Modifier, Function1, listener.
     */
    public OverlayScreenInvoker(Bundle first, androidx.compose.ui.Modifier second, kotlin.jvm.functions.Function1 third, SimplePlayerController.SimplePlayerListener fourth, int changedFlags, int defaultFlags) {
        this.branch = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes the branch at 4, the search stack content; its parameters follow that target's order,
     * with changedFlags second, right after the host.
     */
    public OverlayScreenInvoker(SearchStackNavBindingsHostPortImpl first, int changedFlags, List fourth, kotlin.jvm.functions.Function1 third, kotlin.jvm.functions.Function1 second, int defaultFlags) {
        this.branch = 4;
        this.first = first;
        this.changedFlags = changedFlags;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Caller supplies the branch. fourth is typed as br.e_2 here, but invoke() casts fourth to a
     * Function0, Function1, listener or List depending on the branch, so the supplied object must
     * also pass the cast the chosen branch makes.
     */
    public OverlayScreenInvoker(Object first, Object third, br.e_2 fourth, Object second, int changedFlags, int defaultFlags, int branch) {
        this.branch = branch;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Caller supplies the branch; the static types of second (Modifier) and fourth (Function0)
     * match branches 0, 1, 3, 5 to 7, 9, 11 and 12, while third, typed br.e_2, is cast to a
     * Function1, Bundle or Function0 depending on the branch.
     */
    public OverlayScreenInvoker(Object first, kotlin.jvm.functions.Function0 fourth, br.e_2 third, androidx.compose.ui.Modifier second, int changedFlags, int defaultFlags, int branch) {
        this.branch = branch;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Caller supplies the branch; the static types match branches 8 and 10, which take a String
     * first, then a Function0, a Modifier and an untyped third argument.
     */
    public OverlayScreenInvoker(String first, kotlin.jvm.functions.Function0 fourth, androidx.compose.ui.Modifier second, Object third, int changedFlags, int defaultFlags, int branch) {
        this.branch = branch;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Object ri;
        // Every case makes the same two casts of p0 and p1 and differs only in the target and in
        // which stored field goes into which argument slot. Values 0 to 13 select a case; any
        // other value, whether negative or above 13, reaches the default choose-upload-file
        // screen.
        switch (this.branch) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // Arguments go out as first, fourth, third, second, the order most of the branches
                // below share.
                ri = VideoQualityOverlayKt.composeVideoQualityContent((VideoQualityUiState) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.third, (androidx.compose.ui.Modifier) this.second, this.changedFlags, this.defaultFlags, composer, intValue);
                break;
            }

            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                ri = CastPlayListScreenKt.recomposeCastPlayListScreen((CastPlayListSession) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.third, (androidx.compose.ui.Modifier) this.second, this.changedFlags, this.defaultFlags, composer, intValue);
                break;
            }

            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // Unlike most branches, this one forwards the stored objects in plain first,
                // second, third, fourth order.
                ri = EmbeddedVideoPlaybackScreenKt.renderEmbeddedVideoPlaybackScreen((Bundle) this.first, (androidx.compose.ui.Modifier) this.second, (kotlin.jvm.functions.Function1) this.third, (SimplePlayerController.SimplePlayerListener) this.fourth, this.changedFlags, this.defaultFlags, composer, intValue);
                break;
            }

            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // Here third holds the Bundle and fourth the Function0, so the Bundle reaches the
                // target second, ahead of the callback.
                ri = VideoPlaybackNavScreenKt.renderVideoPlaybackNavScreen((PlaybackLaunchSession) this.first, (Bundle) this.third, (kotlin.jvm.functions.Function0) this.fourth, (androidx.compose.ui.Modifier) this.second, this.changedFlags, this.defaultFlags, composer, intValue);
                break;
            }

            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // The only branch that puts changedFlags in the second argument slot, right after
                // the host; fourth, third and second follow it.
                ri = SearchStackNavBindingsHostPortImpl.renderSearchStackContent((SearchStackNavBindingsHostPortImpl) this.first, this.changedFlags, (List) this.fourth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.second, this.defaultFlags, composer, intValue);
                break;
            }

            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                ri = AboutScreenKt.aboutScreenRetained((AboutUiState) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.third, (androidx.compose.ui.Modifier) this.second, this.changedFlags, this.defaultFlags, composer, intValue);
                break;
            }

            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                ri = AddShareFileScreenKt.renderAddShareFileScreen((AddShareFileUiState) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.third, (androidx.compose.ui.Modifier) this.second, this.changedFlags, this.defaultFlags, composer, intValue);
                break;
            }

            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                ri = OpenShareScreenKt.renderScreenWithState((OpenShareUiState) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.third, (androidx.compose.ui.Modifier) this.second, this.changedFlags, this.defaultFlags, composer, intValue);
                break;
            }

            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // The order switches to first, fourth, second, third, which puts the Modifier
                // ahead of the Function3 held in third.
                ri = ShareSheetChromeKt.renderShareSheetBackTitleBar((String) this.first, (kotlin.jvm.functions.Function0) this.fourth, (androidx.compose.ui.Modifier) this.second, (kotlin.jvm.functions.Function3) this.third, this.changedFlags, this.defaultFlags, composer, intValue);
                break;
            }

            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                ri = ShareRulesScreenKt.recomposeShareRulesScreen((ShareRulesViewModel) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.third, (androidx.compose.ui.Modifier) this.second, this.changedFlags, this.defaultFlags, composer, intValue);
                break;
            }

            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // Same order as branch 8, with a view model in the last object slot instead of a
                // Function3.
                ri = AddMediaToMovieListScreenKt.recomposeScreen((String) this.first, (kotlin.jvm.functions.Function0) this.fourth, (androidx.compose.ui.Modifier) this.second, (AddMediaToMovieListViewModel) this.third, this.changedFlags, this.defaultFlags, composer, intValue);
                break;
            }

            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // first is the activity instance itself, cast to MainActivity2.
                ri = MainActivity2.appNameChangedContent((MainActivity2) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.third, (androidx.compose.ui.Modifier) this.second, this.changedFlags, this.defaultFlags, composer, intValue);
                break;
            }

            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                ri = ArticleNoPermissionScreenKt.screenBody((ArticleNoPermissionUiState) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.third, (androidx.compose.ui.Modifier) this.second, this.changedFlags, this.defaultFlags, composer, intValue);
                break;
            }

            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // No Modifier here: first and third are both Strings, and second holds a second
                // Function0 passed after fourth.
                ri = TicketsUiComponentsKt.renderMessageHintDialog((String) this.first, (String) this.third, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.second, this.changedFlags, this.defaultFlags, composer, intValue);
                break;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = ((Integer) p1).intValue();
                // The default target takes Function1 values from both third and fourth and
                // receives third before fourth.
                ri = ChooseUploadFileScreenKt.renderChooseUploadFileScreen((ChooseUploadFileUiState) this.first, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function1) this.fourth, (androidx.compose.ui.Modifier) this.second, this.changedFlags, this.defaultFlags, composer, intValue);
                break;
            }
        }
        return ri;
    }
}
