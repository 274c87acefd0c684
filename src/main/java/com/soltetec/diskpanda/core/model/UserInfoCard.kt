/*
 * Wraps an optional CardType for a user info card, and is null when the type is absent.
 */
package com.soltetec.diskpanda.core.model

data class UserInfoCard(
    val cardType : CardType?=null
)
