/*
 * Extends the SwitchButton library widget. Only the constructor used for XML inflation, taking
 * context and attributes, applies the switch_back_color_selector color state list as the back
 * color. The other two constructors keep the library's defaults.
 */
package com.soltetec.diskpanda.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.kyleduo.switchbutton.SwitchButton;
import com.soltetec.diskpanda.R;

public class SkinSwitchButton extends SwitchButton {

    public SkinSwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SkinSwitchButton(Context context) {
        super(context);
    }

    public SkinSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setBackColor(ContextCompat.getColorStateList(context, R.color.switch_back_color_selector));
    }

    /**
     * Passes the tint straight to SwitchButton unchanged.
     */
    @Override
    public void setTintColor(int tintColor) {
        super.setTintColor(tintColor);
    }

}
