/*
 * Holds an optional card type; its null default allows construction with no arguments.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.CardType

data class UserInfoCard(
    val cardType: CardType? = null,
)
