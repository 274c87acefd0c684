/*
 * Declares one setter that updates the open-subtitle agent string.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

interface LoginSplashOpenSubtitleAgentHostPort {
    fun updateOpenSubtitleAgent(agent: String)
}
