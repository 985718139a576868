/*
 * License contract: report whether enabled, and reset; constructor ignores its argument.
 */
package app.license;

public abstract class AbstractLicense {

	public AbstractLicense(int unused) {
	}

	public abstract boolean isEnabled();
	
	public abstract void reset();

}
