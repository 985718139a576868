package ui;

/**
 * Stand-in for the ad SDK's overlay token.
 */
public class OverlayToken {
}
