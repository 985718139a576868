/*
 * Covers TaskRunner, whose run() does different work depending on the object it wraps. The tests
 * check one-shot behaviour (a stored runnable fires once, a spacer is added once), cleanup (a
 * listener leaves the shared registry), tolerance of absent or failing parts (a missing delegate,
 * a listener that throws RemoteException, names that cannot be resolved), and flag-driven setup
 * whose result is also published through a static field. Several targets live in shared
 * singletons, so tests reset what they touch.
 */
package app.ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import adcore.ActivityListener;
import adcore.AdConfig;
import adcore.AdLoadNotifier;
import adcore.BinderTask;
import adcore.LoadedAd;
import adcore.MethodResolver;
import adservices.AdServices;

import com.google.android.gms.internal.ads.b5;
import com.google.android.gms.internal.ads.b_2;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.y2_2;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedRunnableRunsOnce() {
        AtomicInteger runs = new AtomicInteger();
        // Two runs over one stored runnable must invoke it only once, leaving the count at 1.
        TaskRunner task = new TaskRunner(new AtomicReference<Runnable>(runs::incrementAndGet));
        task.run();
        task.run();
        assertEquals(1, runs.get());
    }

    @Test
    public void activityListenerIsUnregistered() {
        ActivityListener listener = new ActivityListener() {};
        // The registry is a shared singleton, so the listener is placed there first and the run
        // must take it out.
        AdServices.instance.listenerRegistry.listeners.add(listener);
        new TaskRunner(listener).run();
        assertFalse(AdServices.instance.listenerRegistry.listeners.contains(listener));
    }

    @Test
    public void spacerIsAddedOnce() {
        y2_2 container = new y2_2();
        container.d = new FrameLayout(context);
        new TaskRunner(container).run();
        // The second run adds nothing: one child remains, and the height in g's layout params is
        // 0.
        new TaskRunner(container).run();
        assertEquals(1, container.d.getChildCount());
        assertEquals(0, container.g.getLayoutParams().height);
    }

    @Test
    public void binderTaskInvokesOnlyAPresentDelegate() {
        BinderTask binderTask = new BinderTask();
        // The first run has no delegate and must not fail; only the run after delegate is assigned
        // is counted.
        new TaskRunner(binderTask).run();
        AtomicInteger calls = new AtomicInteger();
        binderTask.delegate = calls::incrementAndGet;
        new TaskRunner(binderTask).run();
        assertEquals(1, calls.get());
    }

    @Test
    public void slowSpinnerGrabIsSuspendedAndReported() {
        s0_2 video = new s0_2();
        video.c = new FrameLayout(context);
        video.q = new View(context);
        video.c.addView(video.q);
        video.h = true;
        video.k = true;
        video.g = new TextureView(context);
        video.p = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        video.f = -1;
        // With these fields set, the run is expected to remove q from c, clear k and p, and leave
        // a spinner_jank entry in d's reported map.
        video.d = new b_2();
        new TaskRunner(video).run();
        assertNull(video.q.getParent());
        assertFalse(video.k);
        assertNull(video.p);
        assertTrue(video.d.reported.containsKey("spinner_jank"));
    }

    @Test
    public void remoteExceptionFromLoadListenerIsLogged() {
        AdLoadNotifier notifier = new AdLoadNotifier();
        notifier.config = new AdConfig();
        LoadedAd loaded = new LoadedAd();
        notifier.adReference.set(loaded);
        AtomicReference<LoadedAd> told = new AtomicReference<>();
        // The listener records the ad it was given and then throws; run() must return normally,
        // and told proves the stored ad was the one passed.
        notifier.config.listener = (ad, remoteContext) -> {
            told.set(ad);
            throw new RemoteException("gone");
        };
        new TaskRunner(notifier).run();
        assertSame(loaded, told.get());
    }

    @Test
    public void adShieldFollowsItsFlagAndOpensCondition() {
        // c is static and shared between runs, so it is closed first; a later open can then only
        // come from this run.
        b5.c.close();
        b5 provider = new b5();
        provider.a = AdServices.instance.contextProvider;
        AdConfig.current.flags.values.put("ad_shield_enabled", false);
        new TaskRunner(provider).run();
        assertFalse(provider.b);
        // block(1) returning true shows the run opened c even with the flag off, while b stays
        // false.
        assertTrue(b5.c.block(1));
        provider = new b5();
        provider.a = AdServices.instance.contextProvider;
        AdConfig.current.flags.values.put("ad_shield_enabled", true);
        new TaskRunner(provider).run();
        // With the flag on, b becomes true and d carries the ADSHIELD tag; the flag map is shared,
        // so it is cleared afterwards.
        assertTrue(provider.b);
        assertEquals("ADSHIELD", b5.d.tag);
        AdConfig.current.flags.values.clear();
    }

    @Test
    public void failedResolutionLeavesMethodUnsetAndCountsDown() {
        MethodResolver resolver = new MethodResolver();
        resolver.sdk = new mb();
        resolver.sdk.c = getClass().getClassLoader();
        // These names do not resolve through the test class loader, so method stays null, and the
        // latch is still counted down to 0 on that failure.
        resolver.encodedClassName = "encoded";
        resolver.encodedMethodName = "encoded";
        new TaskRunner(resolver).run();
        assertNull(resolver.method);
        assertEquals(0, resolver.latch.getCount());
    }
}
