/*
 * Adapts eight single-argument MainActivity2 callbacks to Function1, selected by $variant. Before
 * forwarding the argument with the activity, it casts it to the type the chosen callback takes.
 */
package com.soltetec.diskpanda.view.activity;

import com.soltetec.diskpanda.core.model.ShareFileNotice;

import kotlin.jvm.functions.Function1;

// Single-argument callbacks of MainActivity2; the variant picks the target.
public final class MainActivity2UnaryLambda implements Function1 {
    public final int $variant;
    public final MainActivity2 activity;

    public MainActivity2UnaryLambda(MainActivity2 activity, int variant) {
        this.$variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument0) {
        // The argument's runtime type must match the variant: 0 expects a Long, 4 a
        // ShareFileNotice, and every other variant a String. A mismatch throws ClassCastException,
        // and any value above 6 reaches the default.
        switch (this.$variant) {
            case 0: return MainActivity2.checkClipboardTick(this.activity, (Long) argument0);
            case 1: return MainActivity2.handleMusicJson(this.activity, (String) argument0);
            case 2: return MainActivity2.sendMusicTypeAction(this.activity, (String) argument0);
            case 3: return MainActivity2.openTorrentFromLink(this.activity, (String) argument0);
            case 4: return MainActivity2.openShareNotice(this.activity, (ShareFileNotice) argument0);
            case 5: return MainActivity2.sendDealRequestId(this.activity, (String) argument0);
            case 6: return MainActivity2.isNewGoogleMessageId(this.activity, (String) argument0);
            default: return MainActivity2.setGoogleMessageIdFromIntent(this.activity, (String) argument0);
        }
    }
}
