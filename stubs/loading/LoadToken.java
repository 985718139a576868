package loading;

/**
 * Stand-in for the ad SDK's load token.
 */
public class LoadToken {
}
