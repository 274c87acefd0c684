/*
 * Maps the eight sharing-related repository interfaces onto their Default-prefixed implementations
 * in the application component. Each binding is scoped to @Singleton. Screens that create, inspect
 * or revoke shares may inject different interfaces, but each interface yields one shared instance.
 * The bindings are independent: Dagger builds each implementation from its own constructor. If one
 * implementation injects another share interface, it receives the same cached instance as everyone
 * else.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.share.repository.DefaultOpenShareRepository
import com.soltetec.diskpanda.core.data.share.repository.DefaultShareDialogRepository
import com.soltetec.diskpanda.core.data.share.repository.DefaultShareLinksRepository
import com.soltetec.diskpanda.core.data.share.repository.DefaultShareMemberDetailRepository
import com.soltetec.diskpanda.core.data.share.repository.DefaultShareMembersRepository
import com.soltetec.diskpanda.core.data.share.repository.DefaultShareRulesRepository
import com.soltetec.diskpanda.core.data.share.repository.DefaultShareToUserRepository
import com.soltetec.diskpanda.core.data.share.repository.DefaultUnshareRepository
import com.soltetec.diskpanda.core.data.share.repository.OpenShareRepository
import com.soltetec.diskpanda.core.data.share.repository.ShareDialogRepository
import com.soltetec.diskpanda.core.data.share.repository.ShareLinksRepository
import com.soltetec.diskpanda.core.data.share.repository.ShareMemberDetailRepository
import com.soltetec.diskpanda.core.data.share.repository.ShareMembersRepository
import com.soltetec.diskpanda.core.data.share.repository.ShareRulesRepository
import com.soltetec.diskpanda.core.data.share.repository.ShareToUserRepository
import com.soltetec.diskpanda.core.data.share.repository.UnshareRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The class is internal and abstract. Internal limits references to the class itself, not the
 * reach of its bindings, which Hilt merges into the application component for all injection sites.
 * Each interface here is bound exactly once, so a second module binding any of them in
 * SingletonComponent breaks the build with a duplicate binding error. To swap an implementation,
 * change the parameter type of the matching method instead.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ShareDataModule {
    /** 分享弹窗。 */
    @Binds
    @Singleton
    abstract fun bindShareDialogRepository(
        repository: DefaultShareDialogRepository,
    ): ShareDialogRepository

    /** 分享给用户。 */
    @Binds
    @Singleton
    abstract fun bindShareToUserRepository(
        repository: DefaultShareToUserRepository,
    ): ShareToUserRepository

    /** 分享成员。 */
    @Binds
    @Singleton
    abstract fun bindShareMembersRepository(
        repository: DefaultShareMembersRepository,
    ): ShareMembersRepository

    /** 取消分享。 */
    @Binds
    @Singleton
    abstract fun bindUnshareRepository(
        repository: DefaultUnshareRepository,
    ): UnshareRepository

    /** 分享链接。 */
    @Binds
    @Singleton
    abstract fun bindShareLinksRepository(
        repository: DefaultShareLinksRepository,
    ): ShareLinksRepository

    /** 分享成员详情。 */
    @Binds
    @Singleton
    abstract fun bindShareMemberDetailRepository(
        repository: DefaultShareMemberDetailRepository,
    ): ShareMemberDetailRepository

    /** 公开分享。 */
    @Binds
    @Singleton
    abstract fun bindOpenShareRepository(
        repository: DefaultOpenShareRepository,
    ): OpenShareRepository

    /**
     * 分享规则仓库。
     */
    @Binds
    @Singleton
    abstract fun bindShareRulesRepository(
        repository: DefaultShareRulesRepository,
    ): ShareRulesRepository
}
