/*
 * Holds a mutable spannable text builder as a formatted-content variant.
 */
package com.chuckerteam.chucker.internal.ui.transaction;

import android.text.SpannableStringBuilder;

public final class EditableContent extends FormattedContent {
    public SpannableStringBuilder content;
}
