/*
 * Enumerates five card kinds; each ordinal follows declaration order, with INFO at zero.
 */
package com.soltetec.diskpanda.core.model

enum class CardType {
    INFO,
    PREMIUM,
    SPACE,
    COIN,
    SPEED
}
