/*
 * Forwards a radio-group selection, with the group and the newly checked id, to a static handler
 * picked by type: 0 to ReadFlipController.b and any other value to ReadFontController.d. target is
 * cast to the matching controller, so a mismatched pair throws ClassCastException on the first
 * change.
 */
package com.android.read.reader.controller;

import android.widget.RadioGroup;

public final class RadioGroupCheckedHandler implements RadioGroup.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public RadioGroupCheckedHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.type) {
            case 0:
                ReadFlipController.b((ReadFlipController) this.target, radioGroup, i);
                return;
            default:
                ReadFontController.d((ReadFontController) this.target, radioGroup, i);
                return;
        }
    }
}
