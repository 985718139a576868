/*
 * Lazily created single license manager that forwards isEnabled and reset to its delegate license
 * object.
 */
package app.license;

public class LicenseManager extends AbstractLicense {

	
	public static volatile LicenseManager instance = null;
	
	public AbstractLicense delegate = new DefaultLicense();
	
	public LicenseManager() {
		super(0);
	}

	public static LicenseManager getInstance() {
		// Double-checked locking with the volatile field creates exactly one instance across
		// threads.
		if (instance == null) {
			synchronized (LicenseManager.class) {
				if (instance == null) {
					instance = new LicenseManager();
				}
			}
		}
		return instance;
	}

	@Override
	public boolean isEnabled() {
		return delegate.isEnabled();
	}

	@Override
	public void reset() {
		delegate.reset();
	}
	
}
