/*
 * Dispatches one of thirty tasks, numbered 0 through 29, on a single target according to taskId.
 * Each constructor sets taskId except the BinderTask one, which relies on the field's initial
 * value of 1. Most tasks cast target back and make one call. The longer ones time a spinner frame
 * grab, run a shared Runnable once, lazily create a shared client under a double-checked lock, and
 * resolve a reflected method before releasing a latch. Task 2 is how a BackgroundJob's runTask
 * gets executed, and taskId 29 as well as any unlisted value falls to the MethodResolver branch.
 */
package app.ads.tasks;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import adcore.ActivityListener;
import adcore.AdConfig;
import adcore.AdController;
import adcore.AdEventTarget;
import adcore.AdLoadCallback;
import adcore.AdLoadListener;
import adcore.AdLoadNotifier;
import adcore.AdLog;
import adcore.BackgroundTask;
import adcore.BinderTask;
import adcore.ClickNotifier;
import adcore.DecodeException;
import adcore.Flag;
import adcore.FlagStore;
import adcore.Flags;
import adcore.FutureLogger;
import adcore.HandlerTask;
import adcore.ImpressionNotifier;
import adcore.ListenerRegistry;
import adcore.LoadedAd;
import adcore.MethodResolver;
import adcore.PingSender;
import adcore.ReadyStateListener;
import adcore.RefreshHandler;
import adcore.ScheduledUpdate;
import adcore.StatusEvent;
import adcore.TaggedClient;
import adcore.WebViewHolder;

import adservices.AdServices;

import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.b5;
import com.google.android.gms.internal.ads.b_2;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.g4;
import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.i5;
import com.google.android.gms.internal.ads.k2_2;
import com.google.android.gms.internal.ads.l4;
import com.google.android.gms.internal.ads.m2_2;
import com.google.android.gms.internal.ads.m6;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.v0_2;
import com.google.android.gms.internal.ads.y0_2;
import com.google.android.gms.internal.ads.y2_2;

import loading.LoadToken;

import remote.RemoteWrapper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several small tasks on its target; the constructor used
 * decides which task runs.
 */
public final class TaskRunner implements Runnable {
    /**
     * Starts at 1 so that the BinderTask constructor, which does not assign it, selects task 1;
     * every other constructor overwrites it.
     */
    public int taskId = 1;
    public final Object target;

    public TaskRunner(AdOverlay target)
    {
        this.taskId = 0;
        this.target = target;
    }

    public TaskRunner(BinderTask target)
    {
        this.target = target;
    }

    public TaskRunner(BackgroundTask target)
    {
        this.taskId = 2;
        this.target = target;
    }

    public TaskRunner(i0_2 target)
    {
        this.taskId = 3;
        this.target = target;
    }

    public TaskRunner(RefreshHandler target)
    {
        this.taskId = 4;
        this.target = target;
    }

    public TaskRunner(s0_2 target)
    {
        this.taskId = 5;
        this.target = target;
    }

    public TaskRunner(ActivityListener target)
    {
        this.taskId = 6;
        this.target = target;
    }

    public TaskRunner(v0_2 target)
    {
        this.taskId = 7;
        this.target = target;
    }

    public TaskRunner(WebViewHolder target)
    {
        this.taskId = 8;
        this.target = target;
    }

    public TaskRunner(y0_2 target)
    {
        this.taskId = 9;
        this.target = target;
    }

    public TaskRunner(a1_2 target)
    {
        this.taskId = 10;
        this.target = target;
    }

    public TaskRunner(f1_2 target)
    {
        this.taskId = 11;
        this.target = target;
    }

    public TaskRunner(AdLoadCallback target)
    {
        this.taskId = 12;
        this.target = target;
    }

    public TaskRunner(AdLoadCallback target, LoadToken token)
    {
        this.taskId = 13;
        this.target = target;
    }

    public TaskRunner(AdLoadNotifier target)
    {
        this.taskId = 14;
        this.target = target;
    }

    public TaskRunner(AtomicReference target)
    {
        this.taskId = 15;
        this.target = target;
    }

    public TaskRunner(m6 target)
    {
        this.taskId = 16;
        this.target = target;
    }

    public TaskRunner(ScheduledUpdate target)
    {
        this.taskId = 17;
        this.target = target;
    }

    /**
     * Keeps only a weak reference, so this runner does not keep the view reachable; task 18 does
     * nothing once it has been collected.
     */
    public TaskRunner(k2_2 target, i5 listener)
    {
        this.taskId = 18;
        this.target = new WeakReference<>(target);
    }

    public TaskRunner(PingSender target)
    {
        this.taskId = 19;
        this.target = target;
    }

    public TaskRunner(y2_2 target)
    {
        this.taskId = 20;
        this.target = target;
    }

    public TaskRunner(AdController target)
    {
        this.taskId = 21;
        this.target = target;
    }

    public TaskRunner(ClickNotifier target)
    {
        this.taskId = 22;
        this.target = target;
    }

    public TaskRunner(ImpressionNotifier target)
    {
        this.taskId = 23;
        this.target = target;
    }

    public TaskRunner(FlagStore target)
    {
        this.taskId = 24;
        this.target = target;
    }

    public TaskRunner(g4 target)
    {
        this.taskId = 25;
        this.target = target;
    }

    public TaskRunner(l4 target)
    {
        this.taskId = 26;
        this.target = target;
    }

    public TaskRunner(b5 provider)
    {
        this.taskId = 27;
        this.target = provider;
    }

    public TaskRunner(HandlerTask target)
    {
        this.taskId = 28;
        this.target = target;
    }

    public TaskRunner(MethodResolver target)
    {
        this.taskId = 29;
        this.target = target;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 0:
                ((AdOverlay) target).onScheduledTask();
                break;

            case 1: {
                BinderTask binderTask = (BinderTask) target;
                // Nothing runs without a delegate. After the call, Binder.flushPendingCommands
                // pushes binder commands queued on this thread to the driver.
                if (binderTask.delegate != null) {
                    binderTask.delegate.invoke();
                    Binder.flushPendingCommands();
                }
                break;
            }

            case 2: {
                BackgroundTask task = (BackgroundTask) target;
                Objects.requireNonNull(task);
                // This is how a BackgroundJob runs: its runTask switch executes on whatever thread
                // runs this runner.
                task.runTask();
                break;
            }

            case 3: {
                ((i0_2)target).y();
                break;
            }

            case 4:
                ((RefreshHandler) target).refresh();
                break;

            case 5: {
                s0_2 videoView = (s0_2) target;
                // q is removed from c only when h is set and q still has a parent, so a repeat run
                // does not remove it twice.
                if (videoView.h && videoView.q.getParent() != null) {
                    videoView.c.removeView(videoView.q);
                }
                if (videoView.p != null) {
                    // The grab is timed with the shared clock; a non-null bitmap sets r.
                    long startTime = AdServices.instance.clock.now();
                    if (videoView.g.getBitmap(videoView.p) != null) {
                        videoView.r = true;
                    }
                    long elapsed = AdServices.instance.clock.now() - startTime;
                    if (AdLog.isVerboseEnabled()) {
                        StringBuilder sb = new StringBuilder(46);
                        sb.append("Spinner frame grab took ");
                        sb.append(elapsed);
                        sb.append("ms");
                        AdLog.verbose(sb.toString());
                    }
                    // Once elapsed exceeds f, k is cleared and p is set to null, so later runs
                    // skip the grab entirely. The elapsed milliseconds go to d as spinner_jank
                    // when d exists. For example, f=16 and a 40 ms grab suspends it.
                    if (elapsed > videoView.f) {
                        AdLog.warning("Spinner frame grab crossed jank threshold! Suspending spinner.");
                        videoView.k = false;
                        videoView.p = null;
                        b_2 reporter = videoView.d;
                        if (reporter != null) {
                            reporter.b("spinner_jank", Long.toString(elapsed));
                        }
                    }
                }
                break;
            }

            case 6:
                ListenerRegistry registry = AdServices.instance.listenerRegistry;
                ActivityListener activityListener = (ActivityListener) target;
                registry.listeners.remove(activityListener);
                break;

            case 7: {
                v0_2 owner = (v0_2) target;
                // Same steps as task 10: v() runs first, then the overlay returned by t(), if any,
                // has its content view removed from the root layout before close(true).
                owner.a.v();
                AdOverlay overlay = owner.a.t();
                if (overlay != null) {
                    overlay.rootLayout.removeView(overlay.contentView);
                    overlay.close(true);
                }
                break;
            }

            case 8:
                ((WebViewHolder) target).webView.destroy();
                break;

            case 9:
                y0_2.L0((y0_2) target);
                break;

            case 10: {
                a1_2 owner = (a1_2) target;
                owner.d.v();
                AdOverlay overlay = owner.d.t();
                if (overlay != null) {
                    overlay.rootLayout.removeView(overlay.contentView);
                    overlay.close(true);
                }
                break;
            }

            case 11:
                ((f1_2) target).E0();
                break;

            case 12:
                ((AdLoadCallback) target).session.ad.g();
                break;

            case 13: {
                t1_2 ad = ((AdLoadCallback) target).session.ad;
                // o() and setting j both happen under the ad's monitor, so code synchronized on
                // the same ad sees both or neither.
                synchronized (ad) {
                    ad.o();
                    ad.j = true;
                }
                break;
            }

            case 14: {
                AdLoadNotifier notifier = (AdLoadNotifier) target;
                AdLoadListener loadListener = notifier.config.listener;
                // Without a listener nothing is sent; a RemoteException from the call is logged
                // and swallowed.
                if (loadListener != null) {
                    try {
                        LoadedAd loadedAd = notifier.adReference.get();
                        Context context = notifier.context;
                        loadListener.notifyAdLoad(loadedAd, new RemoteWrapper<Context>(context));
                    } catch (RemoteException e) {
                        AdLog.error("RemoteException when notifyAdLoad is called", e);
                    }
                }
                break;
            }

            case 15: {
                // getAndSet(null) hands the runnable to only one caller, so runners sharing the
                // reference run it at most once per value stored.
                Runnable runnable = (Runnable) ((AtomicReference) target).getAndSet(null);
                if (runnable != null) {
                    runnable.run();
                }
                break;
            }

            case 16:
                ((m6) target).Y(new StatusEvent(3));
                break;

            case 17:
                ((ScheduledUpdate) target).scheduled = false;
                break;

            case 18: {
                // get() returns null after collection, and then no event is sent.
                m2_2 adView = (k2_2) ((WeakReference) target).get();
                if (adView != null) {
                    adView.u0(AdEventTarget::onAdEvent);
                }
                break;
            }

            case 19:
                ((PingSender) target).sendPings();
                break;

            case 20: {
                y2_2 container = (y2_2) target;
                // The view is created once, full width and zero height. It is added only when d is
                // not already its parent, so repeated runs do not add it twice.
                if (container.g == null) {
                    container.g = new View(container.d.getContext());
                    container.g.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
                }
                if (container.d != container.g.getParent()) {
                    container.d.addView(container.g);
                    break;
                }
                break;
            }

            case 21: {
                AdController controller = (AdController) target;
                // A RemoteException from destroy is logged with the #007 message and not rethrown.
                Objects.requireNonNull(controller);
                try {
                    controller.destroy();
                } catch (RemoteException e) {
                    AdLog.remoteError("#007 Could not call remote method.", e);
                }
                break;
            }

            case 22:
                ((ClickNotifier) target).notifyClick();
                break;

            case 23:
                ((ImpressionNotifier) target).notifyImpression();
                break;

            case 24:
                // persist's result is handed to FutureLogger, which logs a failure under
                // persistFlags.
                FutureLogger.logFailure(((FlagStore) target).persister.persist(), "persistFlags");
                break;

            case 25:
                ((ReadyStateListener) ((g4) target).d.e_3).onStateChanged(1);
                break;

            case 26:
                ((l4) target).d.z(1);
                break;

            case 27:
                // The unlocked read of b skips all work once b is set. The check is repeated under
                // b5.c so that only one thread builds the client.
                if (((b5) target).b == null) {
                    synchronized (b5.c) {
                        if (((b5) target).b == null) {
                            boolean flagEnabled = false;
                            boolean shieldEnabled = false;
                            try {
                                Flag<Boolean> flag = Flags.adShieldEnabled;
                                // A flag read that throws IllegalStateException leaves flagEnabled
                                // false.
                                flagEnabled = AdConfig.current.flags.get(flag);
                            } catch (IllegalStateException e) {
                            }
                            if (flagEnabled) {
                                // only counts as enabled when the client could be created
                                try {
                                    b5.d = new TaggedClient<>(((b5) target).a.a, "ADSHIELD");
                                    shieldEnabled = flagEnabled;
                                } catch (Throwable e) {
                                }
                            }
                            ((b5) target).b = shieldEnabled;
                            b5.c.open();
                            break;
                        }
                        break;
                    }
                } else {
                    return;
                }

            case 28:
                ((HandlerTask) target).execute();
                break;

            default:
                MethodResolver resolver = (MethodResolver) target;
                Objects.requireNonNull(resolver);
                try {
                    mb sdkInfo = resolver.sdk;
                    // Class and method names are decoded with sdk.e before loading through sdk.c;
                    // any decode or lookup failure is dropped and leaves method unset.
                    Class<?> resolvedClass = sdkInfo.c.loadClass(resolver.decode(sdkInfo.e, resolver.encodedClassName));
                    if (resolvedClass != null) {
                        resolver.method = resolvedClass.getMethod(resolver.decode(resolver.sdk.e, resolver.encodedMethodName), resolver.parameterTypes);
                    }
                } catch (DecodeException e) {
                } catch (ClassNotFoundException | NoSuchMethodException | NullPointerException | UnsupportedEncodingException e) {
                } finally {
                    // countDown runs in finally, so threads waiting on the latch are released
                    // whether or not a method was found.
                    resolver.latch.countDown();
                }
                break;
        }
    }
}
