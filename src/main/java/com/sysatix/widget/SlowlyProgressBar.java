/*
 * Owns at most one ValueAnimator at a time: every progress report cancels the running one and
 * starts a new one from the bar's current progress to the reported value. After destroy both
 * progress methods return at once because they check for the cleared bar.
 */
package com.sysatix.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives a web page's loading bar: the bar moves smoothly towards each progress the page
 * reports instead of jumping, and hides itself when the page is done.
 */
public class SlowlyProgressBar {

    private ProgressBar progressBar;
    private ValueAnimator animator;

    public SlowlyProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
        // Progress is in percent, so 100 is the finished state that hides the bar.
        progressBar.setMax(100);
    }

    public void onProgressStart() {
        if (progressBar == null) return;
        cancel();
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void onProgressChange(int newProgress) {
        if (progressBar == null) return;
        cancel();
        progressBar.setVisibility(View.VISIBLE);
        // Starting from getProgress lets an interrupted animation carry on from where it stopped
        // rather than jump back.
        animator = ValueAnimator.ofInt(progressBar.getProgress(), newProgress);
        // The last step to 100 runs in 200ms, the others in 400ms.
        animator.setDuration(newProgress >= 100 ? 200 : 400);
        animator.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            progressBar.setProgress(value);
            if (value >= 100) progressBar.setVisibility(View.GONE);
        });
        animator.start();
    }

    private void cancel() {
        if (animator != null) {
            // Removing the listeners keeps any update from the old animation from reaching the bar
            // after a new one has started.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void destroy() {
        cancel();
        progressBar = null;
    }
}
