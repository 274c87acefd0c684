/*
 * BaseManager variant whose isUploadEnabled always returns false; everything else is left to
 * BaseManager.
 */
package app.analytics;

public final class UploadDisabledHelper extends BaseManager {
	@Override
	public final boolean isUploadEnabled() {
		return false;
	}

	public UploadDisabledHelper(AnalyticsContext context) {
		super(context);
	}
}
