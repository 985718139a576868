package analytics;

/**
 * Stand-in for the analytics SDK's screen record.
 */
public class ScreenInfo {
}
