package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.core.model.Trailer;

import kotlin.jvm.functions.Function1;

/**
 * The type of source depends on kind. Kind 0 expects an MutableState and an Integer argument, kind 1 a
 * view model and a Float, and any other kind a Context and a Trailer. Unboxing a null argument
 * throws.
 */
public final class TvShowDetailValueHandler implements Function1 {
    public final int kind;
    public final Object source;

    public TvShowDetailValueHandler(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                return TvShowDetailScreenKt.selectSeason((MutableState) this.source, ((Integer) object).intValue());
            case 1:
                return TvShowDetailScreenKt.onTabOffsetChanged((TvShowDetailViewModel) this.source, ((Float) object).floatValue());
            default:
                return TvShowDetailScreenKt.openTrailer((Context) this.source, (Trailer) object);
        }
    }
}
