/*
 * Checked exception thrown by WebViewOverlay when the web view lacks a ViewGroup parent.
 */
package app.ads.tasks;

public final class OverlayException extends Exception {
    public OverlayException(String detailMessage) {
        super(detailMessage);
    }
}
