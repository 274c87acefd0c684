/*
 * Restart lambda shared by two unrelated composables, told apart by the id each constructor sets.
 * The Brush constructor sets 0 and invoke then calls UltraHdBadge. The String and Function0
 * constructor sets 1 and invoke calls AlbumItem. The Object fields hold different types depending
 * on the constructor, so each cast in invoke holds only while the id matches the constructor that
 * filled them.
 */
package com.soltetec.diskpanda.core.ui.player.video;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import com.soltetec.diskpanda.feature.photo.impl.components.AlbumItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ResolutionOrAlbumItemLambda implements Function2 {
    public final int $$delegateFieldId;
    public final String $thirdParam;
    public final long $value;
    public final long $value1;
    public final Object $value3;
    public final Object $value4;
    public final Object $value5;
    public final int $value6;
    public final Modifier $value7;
    public final int $value8;

    /**
     * Sets id 0, so invoke later casts value3 to value5 back to Brush.
     */
    public ResolutionOrAlbumItemLambda(String str, Brush graphic1, Brush graphic2, Brush graphic3, long j, long j2, Modifier modifier, int i, int i2) {
        this.$$delegateFieldId = 0;
        this.$thirdParam = str;
        this.$value3 = graphic1;
        this.$value4 = graphic2;
        this.$value5 = graphic3;
        this.$value = j;
        this.$value1 = j2;
        this.$value7 = modifier;
        this.$value6 = i;
        this.$value8 = i2;
    }

    /**
     * Sets id 1. $value3 and $value5 then hold Strings and $value4 a Function0, which the default
     * branch of invoke casts back to those types.
     */
    public ResolutionOrAlbumItemLambda(String str, String str2, long j, long j2, Function0 function0, Modifier modifier, String str3, int i, int i2) {
        this.$$delegateFieldId = 1;
        this.$thirdParam = str;
        this.$value3 = str2;
        this.$value = j;
        this.$value1 = j2;
        this.$value4 = function0;
        this.$value7 = modifier;
        this.$value5 = str3;
        this.$value6 = i;
        this.$value8 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 can only come from the first constructor. Every other value takes the AlbumItem
        // branch, which only the second constructor prepares for.
        switch (this.$$delegateFieldId) {
            case 0:
                Composer composer = (Composer) obj;
                // The two longs are passed in stored order, $value then $value1. ORing 1 into
                // $value6 forces the call, and $value8 passes through unchanged.
                ResolutionBadgeKt.UltraHdBadge(this.$thirdParam, (Brush) this.$value3, (Brush) this.$value4, (Brush) this.$value5, this.$value, this.$value1, this.$value7,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.$value6 | 1), this.$value8);
                return Unit.INSTANCE;
            default:
                // The String cast holds because the second constructor stored str2 in $value3. An
                // instance built with Brushes never gets here, since its id is 0.
                String str5 = (String) this.$value3;
                Composer composer2 = (Composer) obj;
                AlbumItemKt.AlbumItem(this.$thirdParam, str5, this.$value, this.$value1, (Function0) this.$value4, this.$value7, (String) this.$value5,
                        composer2, RecomposeScopeImplKt.updateChangedFlags(this.$value6 | 1), this.$value8);
                return Unit.INSTANCE;
        }
    }
}
