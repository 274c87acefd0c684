/*
 * Channel layouts ChannelBadge can style; some constants share a look.
 */
package com.soltetec.diskpanda.core.ui.player.audio

enum class ChannelBadgeType {
    MONO,
    STEREO,
    SURROUND_3_4,
    QUAD,
    SURROUND_5,
    SURROUND_6_1,
    SURROUND_7_1
}
