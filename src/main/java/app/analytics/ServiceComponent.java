/*
 * Base for services that pass the owner's deviceInfo to the superclass and keep the owner for
 * direct use.
 */
package app.analytics;

public abstract class ServiceComponent extends androidx.camera.core.impl.r0_2 {
	public final AppContext2 owner;

	public ServiceComponent(AppContext2 owner) {
		super(owner.deviceInfo);
		this.owner = owner;
	}
}
