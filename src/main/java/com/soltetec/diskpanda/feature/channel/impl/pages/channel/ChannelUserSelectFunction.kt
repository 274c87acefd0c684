/*
 * Adapts a ChannelViewModel into an (Int) -> Unit callback that forwards each index to
 * onUserSelect.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel

class ChannelUserSelectFunction(private val viewModel: ChannelViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onUserSelect(index)
    }
}
