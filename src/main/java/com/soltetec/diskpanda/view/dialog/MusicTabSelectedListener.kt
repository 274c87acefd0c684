/*
 * Switches the music player dialog between three views as tabs are selected. It reads the layout's
 * selected position, not the passed tab. Position 0 shows the list, 1 shows the audio panel and 2
 * the lyric, and the fragment's showList and showLyric flags record the active view. Other
 * positions change nothing, and unselect or reselect events are ignored.
 */
package com.soltetec.diskpanda.view.dialog

import com.google.android.material.tabs.TabLayout
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

class MusicTabSelectedListener(private val layout: TabLayout, private val fragment: MusicPlayDialogFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (layout.selectedTabPosition) {
            0 -> {
                fragment.binding.llAudio.gone()
                fragment.showList = true
                fragment.showLyric = false
            }
            1 -> {
                fragment.binding.llAudio.visible()
                fragment.showList = false
                fragment.showLyric = false
            }
            2 -> {
                fragment.binding.llAudio.gone()
                fragment.showList = false
                fragment.showLyric = true
            }
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
