/*
 * Play modes, each with a stored mode number and an icon, and next cycles through them.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.soltetec.diskpanda.R

enum class MusicPlayMode(val mode: Int, val iconId: Int) {
    SINGLE_LOOP(1, R.mipmap.ic_single_loop),
    ONCE_LOOP(0, R.mipmap.ic_list_once),
    ALL_LOOP(2, R.mipmap.ic_list_loop);

    fun next(): MusicPlayMode {
        // Declaration order drives the cycle, not mode: SINGLE_LOOP, ONCE_LOOP, ALL_LOOP, then
        // back, since ordinal 2 plus 1 wraps to 0.
        val index = (this.ordinal + 1) % entries.size
        return entries[index]
    }
}
