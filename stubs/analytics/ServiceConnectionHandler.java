package analytics;

/**
 * Stand-in for the analytics SDK's service connection.
 */
public class ServiceConnectionHandler {
    public boolean connecting;
    public ServiceClient client;
}
