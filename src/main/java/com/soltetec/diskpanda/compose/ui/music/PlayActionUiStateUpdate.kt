/*
 * Returns a copy of this play-action state with its login state replaced.
 */
package com.soltetec.diskpanda.compose.ui.music

private suspend fun PlayActionUiState.updatePlayAction(previousLoginState: Int): PlayActionUiState {
    return copy(loginState = previousLoginState)
}
