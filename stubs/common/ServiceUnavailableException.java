package common;

/**
 * Stand-in for the ad SDK's error for a service that is not there.
 */
public class ServiceUnavailableException extends Exception {
    public ServiceUnavailableException(String message) {
        super(message);
    }
}
