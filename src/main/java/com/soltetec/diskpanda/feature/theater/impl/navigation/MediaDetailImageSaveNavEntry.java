/*
 * Joins the main-tab and standalone image-save handlers of the detail page into one three-argument
 * Kotlin function chosen by variant. It casts the arguments to a fragment manager, an image URL
 * string and a two-argument result callback. It then forwards them with the stored port and
 * context and returns whatever the assembly function returns.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailImageSavePlatformPort;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** 详情页路由层保存图闭包薄包装，按 variant 转调主 Tab 与独立页装配命名函数。 */
public final class MediaDetailImageSaveNavEntry implements Function3 {

    /**
     * A value of 0 picks the main-tab save; every other value picks the standalone save.
     */
    public final int variant;
    public final MediaDetailImageSavePlatformPort port;
    public final Context context;


    public MediaDetailImageSaveNavEntry(
            MediaDetailImageSavePlatformPort port,
            Context context,
            int variant) {
        this.variant = variant;
        this.port = port;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FragmentManager fragmentManager = (FragmentManager) p1;
        String imageUrl = (String) p2;
        Function2 onResult = (Function2) p3;
        switch (variant) {
            case 0:
                return MainTabMediaDetailStackNavEntriesAssemblyKt.invokeImageSave(port, context, fragmentManager, imageUrl, onResult);
            default:
                return StandaloneMediaDetailStackNavEntriesAssemblyKt.saveImage(port, context, fragmentManager, imageUrl, onResult);
        }
    }

}
