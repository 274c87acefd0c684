/*
 * Wraps one MutableState in a no-argument Function0 and, on each invoke, passes it to one of
 * thirty static functions chosen by kind, returning that function's result. The targets span video
 * playback, simple URL playback, movie-list detail, language setting, settings, speed test and
 * link-sharing screens. invoke hands over the state object itself rather than a copy of its value
 * taken at construction.
 */
package com.soltetec.diskpanda.feature.playback.impl.navigation;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback.SimpleUrlPlaybackScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.copylink.CopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createcopylink.CreateCopyLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenContentSupplier implements Function0 {
    /**
     * Fixed per instance; 0 to 28 map to specific targets and any other value falls through to the
     * last manage-links target.
     */
    public final int kind;
    /**
     * Held only to be handed on: this class never reads or writes the state itself.
     */
    public final MutableState state;

    public ScreenContentSupplier(MutableState screenState, int i) {
        this.kind = i;
        this.state = screenState;
    }

    @Override
    public final Object invoke() {
        // Kinds group by screen: 0 and 1 video playback entry, 2 simple URL playback, 3 to 8
        // movie-list detail, 9 and 10 language setting, 11 to 18 settings, 19 and 20 speed test,
        // 21 to 25 copy link, 26 and 27 create copy link, and 28 plus the default manage links.
        switch (this.kind) {
            case 0:
                return VideoPlaybackNavEntryKt.f(this.state);
            case 1:
                return VideoPlaybackNavEntryKt.a(this.state);
            case 2:
                return SimpleUrlPlaybackScreenKt.f(this.state);
            case 3:
                return MovieListDetailScreenKt.h(this.state);
            case 4:
                return MovieListDetailScreenKt.d(this.state);
            case 5:
                return MovieListDetailScreenKt.r(this.state);
            case 6:
                return MovieListDetailScreenKt.k(this.state);
            case 7:
                return MovieListDetailScreenKt.z(this.state);
            case 8:
                return MovieListDetailScreenKt.x(this.state);
            case 9:
                return LanguageSettingScreenKt.l(this.state);
            case 10:
                return LanguageSettingScreenKt.d(this.state);
            case 11:
                return SettingScreenKt.C(this.state);
            case 12:
                return SettingScreenKt.y(this.state);
            case 13:
                return SettingScreenKt.B(this.state);
            case 14:
                return SettingScreenKt.c(this.state);
            case 15:
                return SettingScreenKt.f(this.state);
            case 16:
                return SettingScreenKt.H(this.state);
            case 17:
                return SettingScreenKt.w(this.state);
            case 18:
                return SettingScreenKt.b(this.state);
            case 19:
                return TestSpeedScreenKt.a(this.state);
            case 20:
                return TestSpeedScreenKt.s(this.state);
            case 21:
                return CopyLinkScreenKt.a(this.state);
            case 22:
                return CopyLinkScreenKt.i(this.state);
            case 23:
                return CopyLinkScreenKt.b(this.state);
            case 24:
                return CopyLinkScreenKt.F(this.state);
            case 25:
                return CopyLinkScreenKt.y(this.state);
            case 26:
                return CreateCopyLinkScreenKt.m(this.state);
            case 27:
                return CreateCopyLinkScreenKt.f(this.state);
            case 28:
                return ManageLinksScreenKt.t(this.state);
            default:
                return ManageLinksScreenKt.h(this.state);
        }
    }
}
