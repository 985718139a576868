package app.license;

/**
 * Used until another license is swapped in; nothing here grants a license.
 */
public class DefaultLicense extends AbstractLicense {

	public DefaultLicense() {
		super(0);
	}

	@Override
	public boolean isEnabled() {
		// Always false, so a manager holding this delegate reports no license.
		return false;
	}

	@Override
	public void reset() {
	}

}
