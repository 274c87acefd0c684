// Stand-in for the old support library's FastOutSlowInInterpolator, which SmartRefreshLayout's Material header (served only
// as 2.1.0) still makes: AndroidX's.
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
