/*
 * Integer codes that tell the user card layouts apart. CARD_INFO is set apart at 1000.
 */
package com.soltetec.diskpanda.core.model

object UserCardLayoutTypes {
    const val CARD_PREMIUM = 0
    const val CARD_SPACE = 1
    const val CARD_COIN = 2
    const val CARD_SPEED = 3
    const val CARD_INFO = 1000
}
