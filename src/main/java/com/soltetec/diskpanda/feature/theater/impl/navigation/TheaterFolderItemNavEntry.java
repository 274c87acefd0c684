/*
 * Exposes the bindings' action for opening a non-music folder file as a three-argument Kotlin
 * function with a stored context, returning Unit afterwards.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import android.content.Context;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderParentInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Entry 路由层文件夹文件打开闭包薄包装，按 [variant] 转调两条装配命名函数。
 */
public final class TheaterFolderItemNavEntry implements Function3 {

    public final int variant;
    public final TheaterStackRootNavBindings bindings;
    public final Context context;

    public TheaterFolderItemNavEntry(TheaterStackRootNavBindings bindings, Context context, int variant) {
        this.variant = variant;
        this.bindings = bindings;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Both branches make the same call, so variant does not change the outcome.
        switch (variant) {
            case 0:
                // The list comes from the third argument and the parent info from the second, so
                // the bindings receive them in the reverse of the closure's order.
                bindings.onFolderOpenNonMusicFile(context, (TheaterFolderListItem) p1, (List) p3, (TheaterFolderParentInfo) p2);
                return Unit.INSTANCE;
            default:
                bindings.onFolderOpenNonMusicFile(context, (TheaterFolderListItem) p1, (List) p3, (TheaterFolderParentInfo) p2);
                return Unit.INSTANCE;
        }
    }

}
