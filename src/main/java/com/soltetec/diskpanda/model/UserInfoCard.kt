package com.soltetec.diskpanda.model

/**
 * Every field defaults, so a no-argument instance exists; cardType stays null when absent.
 */
data class UserInfoCard(
    val cardType: CardType? = null,
)
