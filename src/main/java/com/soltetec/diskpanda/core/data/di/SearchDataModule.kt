package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.search.repository.DefaultSearchRepository
import com.soltetec.diskpanda.core.data.search.repository.SearchRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 搜索仓库绑定。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SearchDataModule {
    /**
     * 将搜索仓库接口绑定到 [DefaultSearchRepository]。
     */
    @Binds
    @Singleton
    abstract fun bindSearchRepository(
        repository: DefaultSearchRepository,
    ): SearchRepository
}
