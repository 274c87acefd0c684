/*
 * Provides one Function4 object that a lazy list or grid calls for each item with a scope, the
 * item, the Composer and an int. It passes those four values on to one of two item composables,
 * together with the captured enabled flag and onSelect callback. The captured fields are set once
 * in the constructor, so every item drawn through one instance shares the same flag and callback.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.model.OpenSubtitleItem;
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverFileItem;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.OpenSubtitleScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Shared item-content lambda; the variant selects the cover grid item or the subtitle list item.
public final class ChooseMusicListCoverSlotLambda implements Function4 {
    /**
     * A value of 0 routes to the cover grid item. Every other value, not only 1, routes to the
     * subtitle list item.
     */
    public final int variant;
    public final boolean enabled;
    public final Function1 onSelect;

    public ChooseMusicListCoverSlotLambda(int variant, Function1 onSelect, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each branch casts the arguments to the types it expects. A scope or item of the other
        // branch's type therefore throws ClassCastException here. A null obj4 throws
        // NullPointerException when it is unboxed to int.
        switch (this.variant) {
            case 0:
                LazyGridItemScope gridScope = (LazyGridItemScope) obj;
                ChooseMusicListCoverFileItem coverItem = (ChooseMusicListCoverFileItem) obj2;
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                return ChooseMusicListCoverScreenKt.GridItemContent(this.enabled, this.onSelect, gridScope, coverItem, composer, intValue);
            default:
                LazyItemScope itemScope = (LazyItemScope) obj;
                OpenSubtitleItem subtitleItem = (OpenSubtitleItem) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = (Integer) obj4;
                return OpenSubtitleScreenKt.OpenSubtitleItemContent(this.enabled, this.onSelect, itemScope, subtitleItem, composer2, intValue2);
        }
    }
}
