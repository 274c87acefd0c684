/*
 * Shows the favorited icon on the favorite button and clears its selected state.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.R

private fun MusicPlayDialogFragment.showFavorited() {
    binding.ivFavorite.isSelected = false
    binding.ivFavorite.setImageResource(R.mipmap.ic_favorited_music)
}
