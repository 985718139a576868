package adcore;

/**
 * Stand-in for the ad SDK's failure to decode a hidden name.
 */
public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
