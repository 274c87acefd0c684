/*
 * Creates a folder view model for the stored folder type from a factory passed in at call time, as
 * a one-argument Kotlin function; the created object is returned.
 */
package com.soltetec.diskpanda.feature.theater.impl.navigation;

import com.soltetec.diskpanda.core.model.FileFolderType;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfolder.TheaterFolderViewModel;

/**
 * Entry 路由层文件夹工厂闭包薄包装，按 [variant] 转调两条装配命名函数。
 */
public final class TheaterFolderViewModelFactoryEntry implements kotlin.jvm.functions.Function1 {

    /**
     * A value of 0 uses TheaterFolderNavBindingsKt.createFolderViewModel; other values use the
     * TheaterStackNavEntryProviderKt version.
     */
    public final int variant;
    public final FileFolderType folderType;

    public TheaterFolderViewModelFactoryEntry(FileFolderType folderType, int variant) {
        this.variant = variant;
        this.folderType = folderType;
    }

    @Override
    public final Object invoke(Object factory) {
        switch (variant) {
            case 0:
                return TheaterFolderNavBindingsKt.createFolderViewModel(folderType, (TheaterFolderViewModel.Factory) factory);
            default:
                return TheaterStackNavEntryProviderKt.createFolderViewModel(folderType, (TheaterFolderViewModel.Factory) factory);
        }
    }

}
