/*
 * Defers one of three click handlers on a single row until invoked, keeping the callback and the
 * row as fixed fields. Index 0 and index 1 each select their own handler, and every other value
 * selects the third, so the call order matters only to whoever holds the instance.
 */
package app.compose.screens;

import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListRow;
import com.soltetec.diskpanda.feature.account.api.ui.ShareFileUpdateNoticeListKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenInvokerNoArgs implements Function0 {
    public final int index;
    public final Function1 callback;
    public final ShareFileUpdateListRow row;

    public ScreenInvokerNoArgs(Function1 callback, ShareFileUpdateListRow row, int index) {
        this.index = index;
        this.callback = callback;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        Object result;
        // The index is read on every call but never changes, so repeated calls always run the same
        // handler with the same row.
        switch(this.index) {
            case 0: {
                result = ShareFileUpdateNoticeListKt.invokeItemClick(this.callback, this.row);
                break;
            }
            case 1: {
                result = ShareFileUpdateNoticeListKt.invokeAvatarClick(this.callback, this.row);
                break;
            }
            // Catches index 2 and any out-of-range value alike.
            default: {
                result = ShareFileUpdateNoticeListKt.invokeFileCardClick(this.callback, this.row);
                break;
            }
        }
        return result;
    }
}
