/*
 * Runs one of thirteen small tasks on a target and an argument, selected by the taskId that each
 * constructor fixes. From task 2 onward, several constructors store their parameters swapped, with
 * the first parameter in arg and the second in target. run casts each field back in the same
 * layout, so constructor and case must stay in step. The tasks include applying a drawable
 * prepared by BackgroundJob to the overlay window, loading HTML via loadData, handing work to the
 * background executor, and notifying callbacks. Others queue requests, fetch content for a view,
 * resolve a config string for a waiting thread, and finish service-connection and upload setup.
 */
package app.ads.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import adcore.AdConfig;
import adcore.AdEvent;
import adcore.AdEventSource;
import adcore.AdExecutors;
import adcore.AdLog;
import adcore.BackgroundExecutor;
import adcore.EventCallback;
import adcore.Flag;
import adcore.Flags;
import adcore.PendingResult;
import adcore.QueuedRequest;
import adcore.RequestQueue;
import adcore.ResultHandler;
import adcore.TaskExecutor;
import adcore.WrappedRunnable;

import adservices.AdServices;

import analytics.AnalyticsService;
import analytics.AppIdentity;
import analytics.ConfigFlag;
import analytics.ConfigFlags;
import analytics.ConfigStore;
import analytics.RemoteService;
import analytics.ScreenInfo;
import analytics.ScreenTracker;
import analytics.ServiceClient;
import analytics.ServiceConnectionHandler;
import analytics.ServiceStateTask;
import analytics.UploadConfig;
import analytics.UploadDatabase;
import analytics.UploadManager;
import analytics.UploadQueue;
import analytics.UploadScheduler;
import analytics.UploadSender;
import analytics.UploadTracker;

import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.rc;
import com.google.android.gms.internal.ads.uc;

import content.FetchResult;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several small tasks on a target and an argument; the
 * constructor used decides which task runs.
 */
public final class EventTask implements Runnable {

    public final Object target;
    public final Object arg;
    /**
     * taskId never changes after construction and picks the branch in run; target and arg hold the
     * inputs that branch casts back.
     */
    public final int taskId;


    public EventTask(BackgroundJob target, Drawable arg)
    {
        this.taskId = 0;
        this.target = target;
        this.arg = arg;
    }


    public EventTask(com.google.android.gms.internal.ads.j_2 target, String arg)
    {
        this.taskId = 1;
        this.target = target;
        this.arg = arg;
    }


    /**
     * Stores the string in target and the l_2 in arg, the reverse of task 1; case 2 reads them in
     * that layout.
     */
    public EventTask(com.google.android.gms.internal.ads.l_2 target, String arg)
    {
        this.taskId = 2;
        this.target = arg;
        this.arg = target;
    }


    public EventTask(q1_2 target, Runnable arg)
    {
        this.taskId = 3;
        this.target = target;
        this.arg = arg;
    }


    public EventTask(EventCallback target, Object arg)
    {
        this.taskId = 4;
        this.target = target;
        this.arg = arg;
    }


    public EventTask(AdEventSource target, AdEvent arg)
    {
        this.taskId = 5;
        this.target = target;
        this.arg = arg;
    }


    /**
     * This and every later constructor put the second parameter in target and the first in arg;
     * tasks 6 to 12 read them back that way.
     */
    public EventTask(RequestQueue target, QueuedRequest arg)
    {
        this.taskId = 6;
        this.target = arg;
        this.arg = target;
    }


    public EventTask(ResultHandler target, PendingResult arg)
    {
        this.taskId = 7;
        this.target = arg;
        this.arg = target;
    }


    public EventTask(uc target, View arg)
    {
        this.taskId = 8;
        this.target = arg;
        this.arg = target;
    }


    public EventTask(AnalyticsService target, AtomicReference arg)
    {
        this.taskId = 9;
        this.target = arg;
        this.arg = target;
    }


    public EventTask(ScreenTracker target, ScreenInfo arg)
    {
        this.taskId = 10;
        this.target = arg;
        this.arg = target;
    }


    public EventTask(ServiceConnectionHandler target, RemoteService arg)
    {
        this.taskId = 11;
        this.target = arg;
        this.arg = target;
    }


    public EventTask(UploadManager target, UploadConfig arg)
    {
        this.taskId = 12;
        this.target = arg;
        this.arg = target;
    }


    @Override
    public void run() {
        switch (this.taskId) {
            // Created by BackgroundJob task 0: target is that job, whose own target is the
            // AdOverlay, and arg is the drawable the job built.
            case 0:
                ((AdOverlay) ((BackgroundJob) this.target).target).activity.getWindow().setBackgroundDrawable((Drawable) this.arg);
                return;

            // Passes the string to e_3's loadData as text/html in UTF-8; case 2 does the same with
            // l_2's b.
            case 1:
                ((com.google.android.gms.internal.ads.j_2) this.target).e_3.loadData((String) this.arg, "text/html", "UTF-8");
                return;

            case 2:
                ((com.google.android.gms.internal.ads.l_2) this.arg).b.loadData((String) this.target, "text/html", "UTF-8");
                return;

            case 3:
                // Only hands off: the q1_2 and the runnable are wrapped in a WrappedRunnable and
                // given to AdExecutors.background.
                final TaskExecutor executor = AdExecutors.background;
                ((BackgroundExecutor) executor).execute(new WrappedRunnable((q1_2) this.target, (Runnable) this.arg));
                return;

            case 4:
                EventCallback callback = (EventCallback) this.target;
                // Any Throwable from the callback is reported to the crash reporter under
                // EventEmitter.notify and logged, so it never escapes run to the thread executing
                // this task.
                try {
                    callback.onEvent(this.arg);
                } catch (Throwable e) {
                    AdServices.instance.crashReporter.c(e, "EventEmitter.notify");
                    AdLog.exception("Event emitter exception.", e);
                }
                return;

            case 5:
                ((AdEventSource) this.target).relay.dispatcher.dispatch((AdEvent) this.arg);
                return;

            // put may block and be interrupted; the interrupt status is restored so code further
            // up still sees it, and in that case the request is not queued.
            case 6:
                try {
                    ((RequestQueue) this.arg).queue.put((QueuedRequest) this.target);
                    return;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }

            case 7:
                // The empty synchronized block waits until no other thread holds the result's
                // monitor. Acquiring the monitor after its release makes writes done under that
                // monitor visible to the callback.
                final PendingResult pendingResult = (PendingResult) this.target;
                // acquire and release the result's lock before handing it on
                synchronized (pendingResult) {
                }
                ((ResultHandler) this.arg).callback.onResult(pendingResult);
                return;

            case 8:
                final View view = (View) this.target;
                final uc fetcher = (uc) this.arg;
                Objects.requireNonNull(fetcher);
                try {
                    final rc content = new rc(fetcher.g, fetcher.h, fetcher.i, fetcher.j, fetcher.k, fetcher.l, fetcher.m, fetcher.p);
                    final Context context = AdServices.instance.contextProvider.getContext();
                    // The fetch is skipped when the view's tag already equals fetcher.n. The tag
                    // key is a resource id named by the contentTagIdName flag and looked up as an
                    // id in the app's package. Without a context, or with an empty n, no skip
                    // check happens.
                    if (context != null && !TextUtils.isEmpty(fetcher.n)) {
                        final Resources resources = context.getResources();
                        final Flag<String> tagIdFlag = Flags.contentTagIdName;
                        final String tag = (String) view.getTag(resources.getIdentifier(AdConfig.current.flags.get(tagIdFlag), "id", context.getPackageName()));
                        if (tag != null) {
                            if (tag.equals(fetcher.n)) {
                                return;
                            }
                        }
                    }
                    final FetchResult result = fetcher.a(view, content);
                    content.d();
                    // When both result fields are zero, nothing is queued. When second is
                    // non-zero, content is queued directly. When second is zero, content is queued
                    // only if content.k is non-zero and fetcher.e's list does not already hold it.
                    // For example, first=1, second=0, k=0 queues nothing.
                    if (result.first != 0 || result.second != 0) {
                        if (result.second != 0 || content.k != 0) {
                            if (result.second == 0) {
                                final com.google.android.gms.internal.ads.d_2 queue = fetcher.e;
                                synchronized (queue.b) {
                                    final boolean alreadyQueued = queue.a.contains(content);
                                    if (alreadyQueued) {
                                        return;
                                    }

                                }
                            }
                            fetcher.e.b(content);
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    AdLog.error("Exception in fetchContentOnUIThread", e);
                    final f0_2 reporter = AdServices.instance.crashReporter;
                    com.google.android.gms.internal.ads.t_2.d(reporter.e, reporter.f).b(e, "ContentFetchTask.fetchContent");
                    return;
                }
            case 9:
                final AnalyticsService service = (AnalyticsService) arg;
                // The reference doubles as the monitor: the resolved string is set while holding
                // it, and the notify in the finally wakes one waiting thread even if resolving
                // throws.
                synchronized ((AtomicReference) this.target) {
                    try {
                        final AtomicReference reference = (AtomicReference) this.target;
                        final ConfigStore config = service.runtime.config;
                        final AppIdentity identity = service.identity();
                        identity.ensureInitialized();
                        final String appId = identity.appId;
                        Objects.requireNonNull(config);
                        final ConfigFlag flag = ConfigFlags.stringFlag;
                        // With no app id, resolve receives null instead of a looked-up value.
                        reference.set((String) flag.resolve(appId != null ? config.provider.lookup(appId, flag.key) : null));
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;

            case 10:
                // The screen is set first with false, then currentScreen is cleared, and the
                // service task is queued only after the worker-thread and initialization checks.
                ScreenTracker.setScreen((ScreenTracker) arg, (ScreenInfo) this.target, false);

                final ScreenTracker tracker = (ScreenTracker) this.arg;
                tracker.currentScreen = null;
                final ServiceClient client = tracker.client();
                client.checkWorkerThread();
                client.checkInitialized();
                client.runOnService(new ServiceStateTask(client, null));
                return;

            case 11:
                final ServiceConnectionHandler connection = ((ServiceConnectionHandler) this.arg);
                synchronized (connection) {
                    // connecting is cleared even when the client is already connected. Only a
                    // client that is not connected gets the service set, then onServiceConnected,
                    // then flushPending, in that order.
                    connection.connecting = false;
                    if (!connection.client.isConnected()) {
                        connection.client.logger().verbose.log("Connected to remote service");
                        final ServiceClient connectedClient = connection.client;
                        final RemoteService remoteService = ((RemoteService) this.target);
                        connectedClient.checkWorkerThread();
                        Objects.requireNonNull(remoteService, "null reference");
                        connectedClient.service = remoteService;
                        connectedClient.onServiceConnected();
                        connectedClient.flushPending();
                    }
                    return;
                }
            case 12:
                final UploadManager manager = (UploadManager) this.arg;
                final UploadConfig uploadConfig = (UploadConfig) this.target;
                // Must run on the worker. The components are built in a fixed order (database,
                // scheduler, queue, sender, tracker), and each is stored on the manager after its
                // setup call.
                manager.host.getWorker().checkOnWorker();
                final UploadDatabase database = new UploadDatabase(manager);
                database.open();
                manager.database = database;
                manager.host.settings.source = manager.source;
                final UploadScheduler scheduler = new UploadScheduler(manager);
                scheduler.start();
                manager.scheduler = scheduler;
                final UploadQueue uploadQueue = new UploadQueue(manager);
                uploadQueue.prepare();
                manager.queue = uploadQueue;
                final UploadSender sender = new UploadSender(manager);
                sender.init();
                manager.sender = sender;
                manager.tracker = new UploadTracker(manager);
                // A count mismatch is only logged; initialization still completes and initialized
                // becomes true.
                if (manager.initializedCount != manager.expectedCount) {
                    manager.host.getLogger().error.logWithArgs("Not all upload components initialized", manager.initializedCount, manager.expectedCount);
                }
                manager.initialized = true;
                manager.host.getWorker().checkOnWorker();
                manager.getStore().cleanUp();
                // firstOpenTime is written only while it is still zero, so later runs keep the
                // first recorded time.
                if (manager.host.getPreferences().firstOpenTime.get() == 0L) {
                    manager.host.getPreferences().firstOpenTime.set(manager.host.timeSource.currentTimeMillis());
                }
                manager.scheduleUpload();
                return;
        }
    }
}
