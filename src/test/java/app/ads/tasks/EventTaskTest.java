/*
 * Covers EventTask, whose run() acts according to the pair of objects it was built with. Each test
 * builds one pairing, runs it, and checks the side effect: a failing callback's exception goes to
 * the shared crash reporter, a request lands in its queue, fresh view text is queued once while a
 * tagged view is skipped, a reference receives a config value keyed by app id, a connection
 * handler attaches a service once and flushes pending work, and an upload manager builds its parts
 * in order.
 */
package app.ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import adcore.AdConfig;
import adcore.EventCallback;
import adcore.QueuedRequest;
import adcore.RequestQueue;
import adservices.AdServices;

import analytics.AnalyticsRuntime;
import analytics.AnalyticsService;
import analytics.RemoteService;
import analytics.ServiceClient;
import analytics.ServiceConnectionHandler;
import analytics.UploadConfig;
import analytics.UploadManager;

import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.uc;
import com.zennovik.asahotakmatematika.R;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventTaskTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void callbackExceptionIsReportedNotRethrown() {
        // A new reporter is installed so that reported holds only this test's failure, making
        // index 0 the thrown exception.
        AdServices.instance.crashReporter = new f0_2();
        IllegalStateException failure = new IllegalStateException("listener");
        // run() must return normally; the test fails if the lambda's exception escapes instead of
        // reaching the reporter.
        new EventTask((EventCallback<Object>) target -> {
            throw failure;
        }, new Object()).run();
        assertSame(failure, AdServices.instance.crashReporter.reported.get(0));
    }

    @Test
    public void requestIsQueued() {
        RequestQueue queue = new RequestQueue();
        QueuedRequest request = new QueuedRequest();
        new EventTask(queue, request).run();
        // The queue starts empty, so the head seen by peek can only be this request.
        assertSame(request, queue.queue.peek());
    }

    @Test
    public void contentFetchSkipsTaggedViewAndQueuesNewContentOnce() {
        AdServices.instance.contextProvider.a = context;
        // The flag names the id resource question, the same R.id.question key used for the view
        // tag below; the shared flag map is cleared at the end of the test.
        AdConfig.current.flags.values.put("content_tag_id_name", "question");
        uc fetcher = new uc();
        fetcher.n = "seen";
        TextView tagged = new TextView(context);
        tagged.setText("tagged");
        // The tag equals the string put in n, and the assertion below expects a view tagged this
        // way to add nothing.
        tagged.setTag(R.id.question, "seen");
        new EventTask(fetcher, tagged).run();
        assertTrue(fetcher.e.a.isEmpty());
        TextView fresh = new TextView(context);
        fresh.setText("fresh");
        new EventTask(fetcher, fresh).run();
        // The same fresh view is run twice, yet only one entry appears, so a view already queued
        // is not added again.
        new EventTask(fetcher, fresh).run();
        assertEquals(1, fetcher.e.a.size());
        assertEquals("fresh", fetcher.e.a.get(0).text.toString());
        AdConfig.current.flags.values.clear();
    }

    @Test
    public void referenceGetsConfigValueForAppId() {
        AnalyticsService service = new AnalyticsService();
        service.appIdentity.initialized = true;
        service.appIdentity.appId = "app";
        // The lookup key is the app id, a slash and the flag name: with appId "app" the task reads
        // "app/string_flag" and sets the reference to "value".
        service.runtime.config.provider.values.put("app/string_flag", "value");
        AtomicReference<String> reference = new AtomicReference<>();
        new EventTask(service, reference).run();
        assertEquals("value", reference.get());
    }

    @Test
    public void clientConnectsOnceAndFlushesPendingWork() {
        ServiceConnectionHandler connection = new ServiceConnectionHandler();
        connection.client = new ServiceClient();
        // With connecting true the first run attaches the service; the second run finds connecting
        // false and, per the counts below, adds no connection and no flush.
        connection.connecting = true;
        AtomicInteger flushed = new AtomicInteger();
        // A single pending job whose runs are counted in flushed; it must run exactly once.
        connection.client.pending.add(flushed::incrementAndGet);
        RemoteService service = new RemoteService() {};
        new EventTask(connection, service).run();
        new EventTask(connection, service).run();
        assertFalse(connection.connecting);
        assertSame(service, connection.client.service);
        assertEquals(1, connection.client.connections);
        assertEquals(1, flushed.get());
    }

    @Test
    public void uploadComponentsAreBuiltInOrderAndFirstOpenTimeIsKept() {
        UploadManager manager = new UploadManager(new AnalyticsRuntime());
        new EventTask(manager, new UploadConfig()).run();
        // order records build position: database first, then scheduler, queue and sender as 2, 3
        // and 4.
        assertEquals(1, manager.database.order);
        assertEquals(2, manager.scheduler.order);
        assertEquals(3, manager.queue.order);
        assertEquals(4, manager.sender.order);
        assertNotNull(manager.tracker);
        assertTrue(manager.initialized && manager.database.cleaned && manager.uploadScheduled);
        assertTrue(manager.host.preferences.firstOpenTime.get() != 0);
        // A first-open time now exists; overwriting it with 5 and running again shows an existing
        // value is kept rather than replaced.
        manager.host.preferences.firstOpenTime.set(5);
        new EventTask(manager, new UploadConfig()).run();
        assertEquals(5, manager.host.preferences.firstOpenTime.get());
    }
}
