/*
 * Checked-change listener shared by two kinds of target and picked by type: 0 forwards the owning
 * controller, the button and the new state to ReadFlipController.d, while any other type treats
 * target as a Chip and notifies its group listener before its own listener.
 */
package com.android.read.reader.controller;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import retrofit2.x_2;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public CheckedChangeHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                ReadFlipController.d((ReadFlipController) this.target, compoundButton, z);
                return;
            default:
                // For any non-zero type the target must be a Chip, otherwise this cast throws on
                // the first toggle.
                Chip chip = (Chip) this.target;
                vg.e_2 internalListener = chip.j;
                if (internalListener != null) {
                    ls.h_2 group = (ls.h_2) ((x_2) internalListener).a;
                    // Checking calls group.a and unchecking calls group.e with group.c; group.d
                    // runs only when that call returns true.
                    boolean changed = z ? group.a(chip) : group.e(chip, group.c);
                    if (changed) {
                        group.d();
                    }
                }
                // The chip's own listener runs after the group handling and is skipped when null.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
