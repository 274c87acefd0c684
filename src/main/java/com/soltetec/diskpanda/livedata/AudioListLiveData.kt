/*
 * Holds a single shared MutableLiveData of an AudioItem ArrayList; unlike its neighbours it is a
 * plain MutableLiveData, so a new observer receives the latest list.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData

import com.soltetec.diskpanda.model.AudioItem

import java.util.ArrayList

class AudioListLiveData constructor() : MutableLiveData<ArrayList<AudioItem>>() {

    companion object {

        @MainThread
        fun get(): AudioListLiveData {
            // The first call creates the instance and every later call returns it; creation is
            // unguarded, so it follows the @MainThread contract.
            sInstance = sInstance ?: AudioListLiveData()
            return sInstance!!
        }

        private var sInstance: AudioListLiveData? = null
    }
}
