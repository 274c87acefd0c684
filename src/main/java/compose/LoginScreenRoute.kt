package compose

import androidx.navigation3.runtime.NavKey

/**
 * Any key of the app's back stacks: the login root host, the shell and the sub stacks all hold
 * plain navigation keys.
 */
typealias LoginScreenRoute = NavKey
