/*
 * Picks a replacement account whose uid_org differs from excludeUid, preferring one flagged main,
 * else the first; null when none remain.
 */
@file:JvmName("UserAccountRegistryKt")

package com.soltetec.diskpanda.core.data.account

import com.soltetec.diskpanda.core.model.UserInfoModel

fun UserAccountRegistry.fallbackAccount(excludeUid: String?): UserInfoModel? =
    accounts().filter { it.uid_org != excludeUid }
        .let { remaining -> remaining.firstOrNull { it.mainAccount == true } ?: remaining.firstOrNull() }
