/*
 * Holds the five colors a context menu uses as an immutable value: background, normal and disabled
 * text, and normal and disabled icon. Its equals, hashCode and toString each walk the fields in
 * declaration order.
 */
package app.compose.lambda;

import androidx.compose.ui.graphics.Color;

import core.UnsignedLong;

public final class ContextMenuColors {
    /**
     * Colors are raw long values, so equals compares them with Color.d instead of with ==.
     */
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) other;
        // If any one of the five field pairs fails Color.d, the objects are unequal, and the
        // checks stop at the first failure.
        if (!Color.d(this.backgroundColor, contextMenuColors.backgroundColor) || !Color.d(this.textColor, contextMenuColors.textColor) || !Color.d(this.iconColor, contextMenuColors.iconColor) || !Color.d(this.disabledTextColor, contextMenuColors.disabledTextColor) || !Color.d(this.disabledIconColor, contextMenuColors.disabledIconColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Color.i;
        // The background hash times 31 seeds the fold. Each mixHash call takes the running value,
        // the factor 31 and the next color. The disabled icon hash is added at the end with no
        // further multiply.
        int hash = HashStringUtils.mixHash(HashStringUtils.mixHash(HashStringUtils.mixHash(UnsignedLong.hash(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return UnsignedLong.hash(this.disabledIconColor) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call gets one color plus the label of the field after it, so the last
        // color is appended on its own below.
        HashStringUtils.appendColor(this.backgroundColor, ", textColor=", sb);
        HashStringUtils.appendColor(this.textColor, ", iconColor=", sb);
        HashStringUtils.appendColor(this.iconColor, ", disabledTextColor=", sb);
        HashStringUtils.appendColor(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) Color.j(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
