// Stand-in for Skeleton's ViewSkeletonScreen: show() puts the placeholder layout in the place of
// the view (same parent, index and layout params), hide() puts the view back. The shimmer
// animation is left out.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final int layoutId;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        this.actualView = builder.view;
        this.layoutId = builder.layoutId;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || layoutId == 0) {
            return;
        }
        if (skeletonView == null) {
            skeletonView = LayoutInflater.from(actualView.getContext()).inflate(layoutId, parent, false);
        }
        int index = parent.indexOfChild(actualView);
        parent.removeView(actualView);
        parent.addView(skeletonView, index, actualView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (skeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(skeletonView);
        parent.removeView(skeletonView);
        parent.addView(actualView, index, actualView.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        private int layoutId;
        private boolean shimmer = true;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * The flag is stored but never read in this stub, so the placeholder never moves, unlike
         * Skeleton, where shimmer on (the default) runs a shimmer animation over the placeholder.
         */
        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
