/*
 * Lets the home tab ask the host to show a load-failure message.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

public interface HomeTabUiPort {
    public fun showLoadFailed(message: String)
}
