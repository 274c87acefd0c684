// Stand-in for the unserved library loading-button-android: only the members this app calls.
package br.com.simplepass.loadingbutton.presentation

enum class State { BEFORE_DRAW, IDLE, MORPHING, MORPHING_REVERT, PROGRESS, WAITING_PROGRESS, DONE, STOPPED }
