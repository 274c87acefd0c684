/*
 * Runtime-retained qualifier that marks the Dispatchers.Default binding and where it is used in
 * CoroutinesModule.
 */
package com.soltetec.diskpanda.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
