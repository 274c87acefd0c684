/*
 * Shows the plain favorite icon and clears the button's selected state.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.R

private fun MusicPlayDialogFragment.showUnfavorited() {
    binding.ivFavorite.isSelected = false
    binding.ivFavorite.setImageResource(R.mipmap.ic_favorite_music)
}
