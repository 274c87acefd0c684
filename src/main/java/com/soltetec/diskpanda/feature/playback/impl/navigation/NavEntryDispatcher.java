/*
 * Routes one Function3 entry point to many screen and navigation builders, all bound to the same
 * Navigator. The kind, fixed at construction, chooses the target; invoke casts its three untyped
 * arguments to that target's parameter types and returns whatever the target returns. Most kinds
 * take a nav key, a Compose Composer and an Integer; kinds 18 and 23 to 26 take strings, a list,
 * an int or a boolean instead. Arguments that don't fit the chosen kind fail with
 * ClassCastException, or with NullPointerException when a null is unboxed.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.playback.api.navigation.CastPlayListNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.ChooseOpenSubtitleLanguageNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.ChoosePlayCastNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.ChooseSubtitleColorDialogNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.ChooseSubtitleFontDialogNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.InPlayerAudioTrackDialogNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.LastSaidSubtitleDialogNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.OpenSubtitleDialogNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.PlaybackEpisodeListNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.PlayerSettingDialogNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.PreviewSubtitleDialogNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.SearchUploadSubtitleDialogNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.SimpleUrlPlaybackNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.SubtitleListDialogNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.TransCodeSubtitleDialogNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.TransCodeSubtitleUploadDialogNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.TranslateSubtitleDialogNavKey;
import com.soltetec.diskpanda.feature.playback.api.navigation.VideoQualityDialogNavKey;
import com.soltetec.diskpanda.feature.search.impl.bridge.SearchStackNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.settings.api.navigation.ChooseDownloadLanguageNavKey;
import com.soltetec.diskpanda.feature.settings.api.navigation.ChooseLanguageNavKey;
import com.soltetec.diskpanda.feature.settings.api.navigation.IpLocationNavKey;
import com.soltetec.diskpanda.feature.settings.api.navigation.NavigationSettingNavKey;
import com.soltetec.diskpanda.feature.settings.impl.navigation.ChooseDownloadLanguageEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.ChooseLanguageEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.NavigationSettingEntryProviderKt;
import com.soltetec.diskpanda.feature.settings.impl.navigation.TestSpeedEntryProviderKt;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareFilePreviewEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.api.navigation.AddMediaToMovieListNavKey;
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterRecentListNavKey;
import com.soltetec.diskpanda.feature.theater.impl.navigation.MainTabMediaDetailStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.StandaloneMediaDetailStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.theater.impl.navigation.TheaterRecentListEntryProviderKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist.AddMediaToMovieListEntryProviderKt;
import com.soltetec.diskpanda.feature.tickets.api.navigation.TicketCreateNavKey;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.TicketCreateEntryProviderKt;

import java.util.List;

import kotlin.jvm.functions.Function3;

// One class serves several lambdas; kind selects which one this instance is.
public final class NavEntryDispatcher implements Function3 {
    /**
     * Set once per instance and never changed, so it must match the argument types the caller
     * later passes to invoke; 0 to 28 select specific targets and any other value, negatives
     * included, reaches the ticket-create builder.
     */
    public final int kind;
    /**
     * Passed first to every target, so every builder this instance can reach receives the same
     * navigator.
     */
    public final Navigator navigator;

    public NavEntryDispatcher(Navigator navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // For the Composer-based kinds the third argument is unboxed with intValue, so a null
        // there throws NullPointerException before the target runs.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 go to the app-bound overlay entries, keyed by the open-subtitle
                // and choose-subtitle-language keys.
                return PlaybackAppBoundOverlayNavEntryKt.c(this.navigator, (OpenSubtitleDialogNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return PlaybackAppBoundOverlayNavEntryKt.e(this.navigator, (ChooseOpenSubtitleLanguageNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                // Kinds 2 to 5 go to the dialog entries: cast playlist, choose play or cast,
                // player settings and in-player audio track.
                return PlaybackDialogNavEntryKt.c(this.navigator, (CastPlayListNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return PlaybackDialogNavEntryKt.k(this.navigator, (ChoosePlayCastNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return PlaybackDialogNavEntryKt.i(this.navigator, (PlayerSettingDialogNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return PlaybackDialogNavEntryKt.g(this.navigator, (InPlayerAudioTrackDialogNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                // Kind 6 is the only full-screen playback entry and is keyed by
                // SimpleUrlPlaybackNavKey.
                return PlaybackFullScreenNavEntryKt.a(this.navigator, (SimpleUrlPlaybackNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                // Kinds 7 to 17 all go to the overlay entries, each with its own subtitle, episode
                // list or video quality key.
                return PlaybackOverlayNavEntryKt.j(this.navigator, (PreviewSubtitleDialogNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return PlaybackOverlayNavEntryKt.u(this.navigator, (PlaybackEpisodeListNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return PlaybackOverlayNavEntryKt.v(this.navigator, (VideoQualityDialogNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return PlaybackOverlayNavEntryKt.n(this.navigator, (ChooseSubtitleFontDialogNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return PlaybackOverlayNavEntryKt.z(this.navigator, (ChooseSubtitleColorDialogNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 12:
                return PlaybackOverlayNavEntryKt.s(this.navigator, (TranslateSubtitleDialogNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 13:
                return PlaybackOverlayNavEntryKt.c(this.navigator, (SubtitleListDialogNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 14:
                return PlaybackOverlayNavEntryKt.e(this.navigator, (SearchUploadSubtitleDialogNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 15:
                return PlaybackOverlayNavEntryKt.w(this.navigator, (LastSaidSubtitleDialogNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 16:
                return PlaybackOverlayNavEntryKt.y(this.navigator, (TransCodeSubtitleUploadDialogNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 17:
                return PlaybackOverlayNavEntryKt.i(this.navigator, (TransCodeSubtitleDialogNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 18:
                // Kind 18 has a different shape: two strings and a Boolean unboxed with
                // booleanValue, so a null third argument throws here rather than in the target.
                return SearchStackNavBindingsHostPortImpl.f(this.navigator, (String) obj, (String) obj2, ((Boolean) obj3).booleanValue());
            case 19:
                // Kinds 19 to 22 are settings entries; note that kind 22 pairs the speed-test
                // provider with IpLocationNavKey.
                return ChooseDownloadLanguageEntryProviderKt.a(this.navigator, (ChooseDownloadLanguageNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 20:
                return ChooseLanguageEntryProviderKt.b(this.navigator, (ChooseLanguageNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 21:
                return NavigationSettingEntryProviderKt.a(this.navigator, (NavigationSettingNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 22:
                return TestSpeedEntryProviderKt.a(this.navigator, (IpLocationNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 23:
                // Kinds 23 and 24 share one shape, two strings and a List, and nothing is unboxed,
                // so a null list is handed to the target as null.
                return ShareFilePreviewEntryProviderKt.i(this.navigator, (String) obj, (String) obj2, (List) obj3);
            case 24:
                return ShareFilePreviewEntryProviderKt.h(this.navigator, (String) obj, (String) obj2, (List) obj3);
            case 25:
                // Kinds 25 and 26 unbox an Integer first and then pass two strings, reaching the
                // main-tab and standalone media detail assemblies respectively.
                return MainTabMediaDetailStackNavEntriesAssemblyKt.d(this.navigator, ((Integer) obj).intValue(), (String) obj2, (String) obj3);
            case 26:
                return StandaloneMediaDetailStackNavEntriesAssemblyKt.p(this.navigator, ((Integer) obj).intValue(), (String) obj2, (String) obj3);
            case 27:
                // Kinds 27 and 28 are theater entries, for the recent list and for adding media to
                // a movie list.
                return TheaterRecentListEntryProviderKt.b(this.navigator, (TheaterRecentListNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 28:
                return AddMediaToMovieListEntryProviderKt.b(this.navigator, (AddMediaToMovieListNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Any kind not matched above lands here, and only the casts that follow decide whether
            // such a call succeeds.
            default:
                return TicketCreateEntryProviderKt.a(this.navigator, (TicketCreateNavKey) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
