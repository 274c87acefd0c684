/*
 * Forwards two-argument open calls from the recent list to host.openFile, adding the captured
 * Context as the first argument, and returns Unit.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.bridge.RecentFileOpenContext;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** RecentStackNavEntriesHostPortImpl：openStandaloneFile / openTabFile，(context, item, openContext) 相对 (item, openContext) 多一个 Context。 */
public final class RecentStackNavOpenAdapter implements Function2 {

    public final int index;

    public final RecentStackNavEntriesHostPortImpl host;

    public final Context context;

    public RecentStackNavOpenAdapter(RecentStackNavEntriesHostPortImpl host, Context context, int index) {
        this.index = index;
        this.host = host;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both cases and the default make the same call, so the index does not change behavior. p0
        // must be a FileItemDto and p1 a RecentFileOpenContext, or the cast throws
        // ClassCastException.
        switch (index) {
        case 0:
            host.openFile(context, (FileItemDto) p0, (RecentFileOpenContext) p1);
            return Unit.INSTANCE;
        case 1:
        default:
            host.openFile(context, (FileItemDto) p0, (RecentFileOpenContext) p1);
            return Unit.INSTANCE;
        }
    }

}
