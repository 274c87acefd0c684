/*
 * Wraps an immutable Spanned text as formatted content. The text is fixed at construction.
 */
package com.chuckerteam.chucker.internal.ui.transaction;

import android.text.Spanned;

public final class SpannedContent extends FormattedContent {
    public final Spanned content;

    public SpannedContent(Spanned content) {
        this.content = content;
    }
}
