/*
 * Carries a float and one payload object for two scoped callbacks, chosen by variant at each
 * invoke. Variant 0 renders a grouped-settings card item for a LazyItemScope. Any other value
 * renders the artist detail header image for a CollapsingHeaderState. Both branches forward the
 * incoming change mask unchanged and return the helper's result.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailData;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;

import kotlin.jvm.functions.Function3;

public final class ExpandedListLambda implements Function3 {
    public final int variant;
    public final float padding;
    /**
     * Typed as Object because its type depends on variant: a Function3 for variant 0 and a
     * MusicArtistDetailData for any other value. The cast happens only inside invoke, so a payload
     * of the wrong type fails there with ClassCastException, not at construction.
     */
    public final Object data;

    public ExpandedListLambda(float padding, Object data, int variant) {
        this.variant = variant;
        this.padding = padding;
        this.data = data;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return GroupedSettingsListKt.invokeCardItem(this.padding, (Function3) this.data, lazyItemScope, composer, changed);
            }
            // Every variant other than 0 expects the scope argument to be a CollapsingHeaderState.
            default: {
                CollapsingHeaderState collapsingHeaderState = (CollapsingHeaderState) scopeObject;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return MusicArtistDetailScreenKt.headerImage(this.padding, (MusicArtistDetailData) this.data, collapsingHeaderState, composer, changed);
            }
        }
    }
}
