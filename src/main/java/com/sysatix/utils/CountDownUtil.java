/*
 * Runs a countdown in one-second steps, tied to a lifecycle owner, and reports start, each
 * remaining whole second and completion to a listener. The constructor registers an observer that
 * cancels the timer when the owner is destroyed.
 */
package com.sysatix.utils;

import android.os.CountDownTimer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class CountDownUtil {

    private CountDownTimer countDownTimer;
    private Lifecycle lifecycle;

    public CountDownUtil(LifecycleOwner owner) {
        lifecycle = owner.getLifecycle();
        lifecycle.addObserver(new CountLifecycleObserver());
    }

    public interface CountDownListener {
        void onStart();
        void onCount(long times);
        void onComplete();
    }

    //方便手动在不需要实现某些方法的时候使用
    public static class CountDownListenerImp implements CountDownListener {

        @Override
        public void onStart() {

        }

        @Override
        public void onCount(long times) {

        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * times is in milliseconds; zero or a negative value does nothing, not even onStart.
     */
    public void start(long times, CountDownListener countDownListener) {
        if (times <= 0) {
            return;
        }
        // A timer is built only when none exists. A second start before finish or cancel therefore
        // restarts the earlier timer with its old duration and listener, and the new listener gets
        // only onStart.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(times, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds up so the count does not drop early: 2500 ms left gives ceil(2.5) =
                    // 3.
                    long currentTime = (long) Math.ceil(millisUntilFinished/1000.0);
                    countDownListener.onCount(currentTime);
                }

                @Override
                public void onFinish() {
                    countDownListener.onComplete();
                }
            };
        }
        countDownListener.onStart();
        countDownTimer.start();
    }

    public void finish(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the field lets the next start build a fresh timer.
            countDownTimer = null;
        }
    }

    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private class CountLifecycleObserver implements DefaultLifecycleObserver {
        @Override
        public void onDestroy(LifecycleOwner owner) {
            // Removes itself and stops the timer, so no tick reaches the listener after destroy.
            lifecycle.removeObserver(this);
            finish();
            DefaultLifecycleObserver.super.onDestroy(owner);
        }
    }
}
