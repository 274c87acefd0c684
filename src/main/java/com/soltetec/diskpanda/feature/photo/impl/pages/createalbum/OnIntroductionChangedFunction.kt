/*
 * Wraps the view model so each introduction edit is forwarded to it through a plain (String) ->
 * Unit callback.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.createalbum

internal class OnIntroductionChangedFunction (
	private val viewModel: CreateAlbumViewModel
) : (String) -> Unit {
	public override fun invoke(introduction: String) {
		viewModel.onIntroductionChanged(introduction)
	}
}
