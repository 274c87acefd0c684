package com.bradetro.videoplayer

/**
 * Holds one lazily built instance; the first [getInstance] call builds it from its argument and
 * every later call returns that same instance, whatever argument it is given.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
