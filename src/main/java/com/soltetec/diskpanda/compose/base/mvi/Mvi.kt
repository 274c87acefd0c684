package com.soltetec.diskpanda.compose.base.mvi

/**
 * Something the screen asks its [BaseViewModel] to do.
 */
interface Action

/**
 * What the screen shows; a [BaseViewModel] holds the latest one.
 */
interface State

/**
 * A one-off event for the screen (navigate, show a popup); delivered once, not kept like a state.
 */
interface Effect
