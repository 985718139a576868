/*
 * Holds DEFAULT_FLAGS, set to 0 in a static initializer.
 */
package ads.identifier;

public class IdServiceConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        IdServiceConstants.class.getClassLoader();
    }
}
