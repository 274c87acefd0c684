/*
 * Wraps the view model so each title edit reaches it through a (String) -> Unit callback.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum

internal class OnTitleChangedFunction (
	private val viewModel: CreateAlbumViewModel
) : (String) -> Unit {
	public override fun invoke(title: String) {
		viewModel.onTitleChanged(title)
	}
}
