package com.soltetec.diskpanda.compose.ui.detail.audio

import com.soltetec.diskpanda.view.vm.AudioDetailAction

/** The action callback of the audio detail page: every user action goes to the view model. */
internal typealias AudioPageActionBehavior = (AudioDetailAction) -> Unit
