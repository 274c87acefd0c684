package com.soltetec.diskpanda.service.music

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.Player

/**
 * The player the music service hands to its media session; every call is forwarded to [player].
 */
class ReplaceableForwardingPlayer(player: Player) : ForwardingPlayer(player)
