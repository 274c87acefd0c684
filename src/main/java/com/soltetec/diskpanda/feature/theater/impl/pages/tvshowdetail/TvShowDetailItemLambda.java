/*
 * Adapts three-argument calls to either mark-watched composables or an episode download opener.
 * The one stored object is read as a Function0 action for kinds 0 to 5 and as a Navigator for any
 * other kind. For the composable kinds, the arguments are a LazyItemScope, the Composer and an
 * Integer, passed on in that order. The download kind reads the same three arguments as two
 * Strings and an Integer.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

public final class TvShowDetailItemLambda implements Function3 {
    public final int kind;
    /**
     * Despite the name, this holds a Function0 for kinds 0 to 5; only other kinds need a
     * Navigator.
     */
    public final Object navigator;

    public TvShowDetailItemLambda(Object obj, int i) {
        this.kind = i;
        this.navigator = obj;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Object markWatchedButton;
        // Kinds 0 to 5 call the composable renderers; 6 and above, and negatives, open the episode
        // download.
        switch (this.kind) {
            case 0:
                // The Integer is passed boxed, so a null third argument is forwarded rather than
                // failing here.
                markWatchedButton = TvShowDetailScreenKt.markWatchItem((Function0) this.navigator, (LazyItemScope) object, (Composer) object2, (Integer) object3);
                break;
            case 1:
                markWatchedButton = TvShowDetailScreenKt.markWatchRow((Function0) this.navigator, (LazyItemScope) object, (Composer) object2, (Integer) object3);
                break;
            case 2:
                markWatchedButton = TvShowDetailScreenKt.markWatchHeader((Function0) this.navigator, (LazyItemScope) object, (Composer) object2, (Integer) object3);
                break;
            case 3:
                markWatchedButton = TvShowDetailScreenKt.markWatchedButton((Function0) this.navigator, (LazyItemScope) object, (Composer) object2, (Integer) object3);
                break;
            case 4:
                markWatchedButton = TvShowDetailScreenKt.markWatchedIcon((Function0) this.navigator, (LazyItemScope) object, (Composer) object2, (Integer) object3);
                break;
            case 5:
                markWatchedButton = TvShowDetailScreenKt.markWatchedLabel((Function0) this.navigator, (LazyItemScope) object, (Composer) object2, (Integer) object3);
                break;
            default:
                // The argument order is reshuffled here: the second argument becomes the Integer,
                // and the first and third become the two Strings, so callers must pass them in
                // that order.
                markWatchedButton = TvShowDetailEntryProviderKt.openEpisodeDownload((Navigator) this.navigator, (Integer) object2, (String) object, (String) object3);
                break;
        }
        return markWatchedButton;
    }
}
