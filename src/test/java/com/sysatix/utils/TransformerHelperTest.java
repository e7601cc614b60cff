/*
 * Checks that TransformerHelper.io_main runs the upstream work off the main thread and delivers
 * results on it.
 */
package com.sysatix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TransformerHelperTest {

    @Test
    public void worksOnIoAndDeliversOnMain() throws Exception {
        Thread main = Looper.getMainLooper().getThread();
        AtomicReference<Thread> worker = new AtomicReference<>();
        AtomicReference<Thread> receiver = new AtomicReference<>();
        Observable.fromCallable(() -> {
                    worker.set(Thread.currentThread());
                    return 1;
                })
                .compose(TransformerHelper.io_main())
                .subscribe(v -> receiver.set(Thread.currentThread()));
        // Delivery is posted to the main looper, which runs only when idled, so each round sleeps
        // 20 ms for the worker and then idles. 100 rounds cap the wait at about two seconds.
        for (int i = 0; i < 100 && receiver.get() == null; i++) {
            TimeUnit.MILLISECONDS.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The callable's thread must differ from main, while onNext must have run on main.
        assertNotEquals(main, worker.get());
        assertEquals(main, receiver.get());
    }
}
