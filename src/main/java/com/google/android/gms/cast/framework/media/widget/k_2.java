/*
 * Builds tinted drawables for the a_2 activity, either from a colour resource or from a default
 * state-dependent white.
 */
package com.google.android.gms.cast.framework.media.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import castlogging.Logger;
import colors.ColorAlpha;
import resources.ColorResources;

public abstract class k_2 {
    public static final Logger a = new Logger("WidgetUtil", null);

    // Without a tint resource the drawable is white when enabled and half-transparent white when disabled.
    public static Drawable a(a_2 activity, int tintColor, int drawable) {
        // mutate() gives this drawable its own state, so the tint set below does not spread to
        // other drawables loaded from the same resource.
        Drawable d = activity.getResources().getDrawable(drawable).mutate();
        ColorStateList tintList;
        // SRC_IN keeps the drawable's shape (its alpha) and replaces its colours with the tint.
        d.setTintMode(PorterDuff.Mode.SRC_IN);
        // A tintColor of 0 means no tint resource was given.
        if (tintColor != 0) {
            tintList = ColorResources.getColorStateList(tintColor, activity);
        } else {
            tintList = ColorStateList.valueOf(activity.getColor(android.R.color.white));
            // The first state set matches enabled views and the negated one disabled views;
            // withAlpha 128 gives about half of full opacity (255).
            tintList = new ColorStateList(new int[][]{new int[]{16842910}, new int[]{-16842910}}, new int[]{tintList.getDefaultColor(), ColorAlpha.withAlpha(tintList.getDefaultColor(), 128)});
        }
        d.setTintList(tintList);
        return d;
    }
}
