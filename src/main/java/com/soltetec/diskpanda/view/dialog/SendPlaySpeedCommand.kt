/*
 * Forwards the given Bundle unchanged to the fragment's connection as a set_play_speed command.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle

internal suspend fun sendPlaySpeedCommand(fragment: MusicPlayDialogFragment, arguments: Bundle) {
        fragment.connection.sendCommand("set_play_speed", arguments)
    }
