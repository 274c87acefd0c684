/*
 * Declares the family-sharing operations: sending an invite, answering one, building a member's
 * detail state and running a member action. The three remote-style methods take the caller's
 * CoroutineScope and report back through start, success and failure callbacks, where failure
 * carries a message string. getDetailUiState has no scope and returns its result directly. It
 * turns raw member fields into a FamilyMemberDetailUiState, whose ActionInfo type is what
 * performDetailAction accepts.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.CoroutineScope

interface FamilyStore {
    /**
     * 发送邀请
     */
    fun sendInvite(
        scope: CoroutineScope,
        email: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onFail: (String) -> Unit
    )

    /**
     * 接受邀请
     */
    fun acceptInvite(
        scope: CoroutineScope,
        uid: String,
        accept: Int,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onFail: (String) -> Unit
    )

    /**
     * 获取成员详情
     */
    fun getDetailUiState(
        uid: String,
        username: String,
        email: String,
        avatar: String,
        isMaster: Int,
        updateTime: Long,
        usedSpace: String,
        status: Int
    ): FamilyMemberDetailUiState

    /**
     * 执行成员相关操作
     */
    fun performDetailAction(
        scope: CoroutineScope,
        uid: String,
        email: String,
        actionInfo: ActionInfo,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onFail: (String) -> Unit
    )
}
