/*
 * Holds one mutable string, which the no-argument constructor starts as empty.
 */
package app.loop;

public final class TextHolder {
	public String text;

	public TextHolder() {
		this.text = "";
	}

	// leaves text unset
	public TextHolder(int ignored) {}
}
