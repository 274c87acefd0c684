/*
 * Adapts three small composables to a two-argument function of Composer and Integer. Two
 * text-select items take a title, two booleans, a Function0 and an int. The torrent action buttons
 * take two booleans, two Function0 callbacks and an int. The constructors store the captured
 * values in shared fields, and invoke forwards them according to the selector.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterContentLambda implements Function2 {

    public final int selector;
    /**
     * Untyped slot. It holds the title String for selectors 0 and 1 and a second Function0 for
     * selector 2, and invoke casts it per branch.
     */
    public final Object disabled;
    public final boolean activated;
    public final boolean enabled;
    public final Function0 content;
    /**
     * An int, passed through unchanged as the fifth argument of every target.
     */
    public final int clickCallback;

    /**
     * Used for selectors 0 and 1. The parameters shift one field down: title goes into disabled,
     * the disabled parameter into activated and the activated parameter into enabled. invoke reads
     * them back in that same order, so the targets receive the title first, then the parameters in
     * declaration order.
     */
    public FilterContentLambda(
            String title,
            boolean disabled,
            boolean activated,
            Function0 content,
            int clickCallback,
            int selector
    ) {
        this.selector = selector;
        this.disabled = title;
        this.activated = disabled;
        this.enabled = activated;
        this.content = content;
        this.clickCallback = clickCallback;
    }

    /**
     * Fixed to selector 2. Here each boolean lands in the field of the same name, and the second
     * callback goes into the untyped slot.
     */
    public FilterContentLambda(
            boolean activated,
            boolean enabled,
            Function0 content,
            Function0 disabled,
            int clickCallback
    ) {
        this.selector = 2;
        this.activated = activated;
        this.enabled = enabled;
        this.content = content;
        this.disabled = disabled;
        this.clickCallback = clickCallback;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (this.selector) {
            case 0: {
                return FilterKt.renderTextSelectItem(
                        (String) this.disabled,
                        this.activated,
                        this.enabled,
                        this.content,
                        this.clickCallback,
                        (Composer) a,
                        (Integer) b
                );
            }
            case 1: {
                return TransactionsScreenKt.textSelectItemAt(
                        (String) this.disabled,
                        this.activated,
                        this.enabled,
                        this.content,
                        this.clickCallback,
                        (Composer) a,
                        (Integer) b
                );
            }
            // Taken for selector 2 and any other value besides 0 and 1. It casts the untyped slot
            // back to Function0.
            default: {
                return TorrentContentScreenKt.torrentActionButtons(
                        this.activated,
                        this.enabled,
                        this.content,
                        (Function0) this.disabled,
                        this.clickCallback,
                        (Composer) a,
                        (Integer) b
                );
            }
        }
    }
}
