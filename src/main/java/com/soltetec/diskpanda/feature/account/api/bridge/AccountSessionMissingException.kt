package com.soltetec.diskpanda.feature.account.api.bridge

/** 缺少可用登录态时抛出。 */
class AccountSessionMissingException : IllegalStateException("Account session key missing")
