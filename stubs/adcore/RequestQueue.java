package adcore;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the ad SDK's request queue.
 */
public class RequestQueue {
    public final BlockingQueue<QueuedRequest> queue = new LinkedBlockingQueue<>();
}
