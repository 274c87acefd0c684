/*
 * Registers, in Hilt's application-wide component, the class that callers receive when they inject
 * NavigationItemRepository. The module only declares a binding, so it stays abstract and is never
 * instantiated.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.repository.navigation.DefaultNavigationItemRepository
import com.soltetec.diskpanda.core.data.repository.navigation.NavigationItemRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 将导航栏仓库接口绑定到 [DefaultNavigationItemRepository]。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NavigationItemDataModule {
    @Binds
    @Singleton
    abstract fun bindNavigationItemRepository(
        repository: DefaultNavigationItemRepository,
    ): NavigationItemRepository
}
