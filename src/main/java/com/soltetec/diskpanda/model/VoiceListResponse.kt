/*
 * Wraps a nullable ArrayList of TtsNameKey entries; an absent list stays null rather than becoming
 * empty.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.utils.tts.TtsNameKey
import java.util.ArrayList

data class VoiceListResponse(val list: ArrayList<TtsNameKey>? = null)
