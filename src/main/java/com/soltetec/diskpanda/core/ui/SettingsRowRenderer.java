/*
 * Stores the arguments of one of three settings-style row composables and replays them when
 * Compose calls this Function2 with a Composer and a changed int. Each constructor fixes variant,
 * with the parameter order telling the overloads apart, and the loosely typed modifier field holds
 * a Modifier for variants 0 and 1 but a String for variant 2. invoke() passes both saved int masks
 * unchanged, followed by the Composer and int it receives.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsRowRenderer implements Function2 {
    // Picks the switch (0), share members (1) or grouped settings (2) row.
    public final int variant;


    public final boolean enabled;
    public final Function1 onClick;
    /**
     * Modifier for variants 0 and 1, String for variant 2; invoke() casts it per variant.
     */
    public final Object modifier;
    public final boolean selected;
    public final int changed;
    /**
     * Second saved int, passed after changed to every target.
     */
    public final int defaultFlags;

    public SettingsRowRenderer(boolean bl, Function1 function1, Modifier modifier2, boolean bl2, int n, int n2) {
        this.variant = 0;
        this.enabled = bl;
        this.onClick = function1;
        this.modifier = modifier2;
        this.selected = bl2;
        this.changed = n;
        this.defaultFlags = n2;
    }

    /**
     * Taking two booleans first distinguishes this overload from the (boolean, Function1, ...) one
     * used for variant 0.
     */
    public SettingsRowRenderer(boolean bl, boolean bl2, Function1 function1, Modifier modifier2, int n, int n2) {
        this.variant = 1;
        this.enabled = bl;
        this.selected = bl2;
        this.onClick = function1;
        this.modifier = modifier2;
        this.changed = n;
        this.defaultFlags = n2;
    }

    public SettingsRowRenderer(String string, boolean bl, Function1 function1, boolean bl2, int n, int n2) {
        this.variant = 2;
        this.modifier = string;
        this.enabled = bl;
        this.onClick = function1;
        this.selected = bl2;
        this.changed = n;
        this.defaultFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Variant 1 has its own case, 0 drops past the switch to the switch-row call, and 2 or any
        // other value takes default, the toggle row with a String.
        switch (this.variant) {
            default: {
                String string = (String)this.modifier;
                boolean bl = this.enabled;
                Function1 function1 = this.onClick;
                boolean bl2 = this.selected;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                int n2 = this.changed;
                int n3 = this.defaultFlags;
                return GroupedSettingsListKt.invokeToggleRow(string, bl, function1, bl2, n2, n3, composer, n);
            }
            case 1: {
                Modifier modifier2 = (Modifier)this.modifier;
                boolean bl = this.enabled;
                Function1 function1 = this.onClick;
                boolean bl3 = this.selected;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                int n3 = this.changed;
                int n4 = this.defaultFlags;
                // The stored fields go out as enabled, onClick, modifier, selected, the same order
                // as variant 0; variant 2 sends its String first instead.
                return ShareMembersScreenKt.renderHideEmailSection(bl, function1, modifier2, bl3, n3, n4, composer, n);
            }
            case 0: 
        }
        boolean bl = this.enabled;
        Function1 function1 = this.onClick;
        Modifier modifier2 = (Modifier)this.modifier;
        boolean bl4 = this.selected;
        Composer composer = (Composer)object;
        int n = (Integer)object2;
        int n5 = this.changed;
        int n6 = this.defaultFlags;
        return CustomSwitchKt.defaultSwitchRecompose(bl, function1, modifier2, bl4, n5, n6, composer, n);
    }
}
