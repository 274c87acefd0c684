/*
 * Turns one stored one-argument action into a no-argument function. The constructor fixes a kind
 * code and the action. Each invoke passes that action to a static function chosen by the kind, and
 * returns whatever that function returns. Because of this, one class can serve the offline hub,
 * player setting overlay, movie-list cover, language setting and manage-links screens.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub;

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlayerSettingOverlayKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemovielistcover.ChooseMovieListCoverScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting.LanguageSettingScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfflineHubActionSupplier implements Function0 {
    /**
     * Fixed at construction and never changed. Values 0 to 10 select a named case. Any other
     * value, negatives included, falls to the manage-links default instead of failing.
     */
    public final int kind;
    public final Function1 action;

    public OfflineHubActionSupplier(Function1 function1, int i) {
        this.kind = i;
        this.action = function1;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OfflineHubScreenKt.d(this.action);
            case 1:
                return OfflineHubScreenKt.k(this.action);
            case 2:
                return OfflineHubScreenKt.h(this.action);
            case 3:
                return PlayerSettingOverlayKt.a(this.action);
            case 4:
                return PlayerSettingOverlayKt.I(this.action);
            case 5:
                return ChooseMovieListCoverScreenKt.d(this.action);
            case 6:
                return ChooseMovieListCoverScreenKt.a(this.action);
            case 7:
                return ChooseMovieListCoverScreenKt.e(this.action);
            case 8:
                return LanguageSettingScreenKt.o(this.action);
            case 9:
                return LanguageSettingScreenKt.c(this.action);
            case 10:
                return ManageLinksScreenKt.p(this.action);
            // Catch-all: a kind such as 11 or 99 lands here, so a wrong code silently reaches this
            // target.
            default:
                return ManageLinksScreenKt.G(this.action);
        }
    }
}
