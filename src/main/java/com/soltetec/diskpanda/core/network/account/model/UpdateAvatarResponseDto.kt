package com.soltetec.diskpanda.core.network.account.model

// 上传头像结果
 data class UpdateAvatarResponseDto(val avatar: String? = null)
