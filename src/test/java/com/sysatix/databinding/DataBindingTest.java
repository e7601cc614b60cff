/*
 * Inflates activity_feedback through DataBindingUtil under Robolectric. It checks that the
 * generated binding, its field views and its included toolbar binding are all wired to the
 * inflated tree.
 */
package com.sysatix.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sysatix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * DataBindingUtil finds the app's mapper, which takes activity_feedback by its root tag; the
     * binding then finds the advice field by id and the included toolbar by its own root tag.
     */
    @Test
    public void feedbackLayoutBindsItsViewsAndInclude() {
        // AppCompat widgets in the layout need an AppCompat theme on the inflating context.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_AppCompat_Light_NoActionBar);
        ActivityFeedbackBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.activity_feedback, null, false);

        assertTrue(binding instanceof ActivityFeedbackBindingImpl);
        // The binding is attached to its root, so it can be found again from that view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertNotNull(binding.etAdvice);
        assertSame(binding.etAdvice, binding.getRoot().findViewById(R.id.et_advice));
        assertNotNull(binding.includeToolbar);
        assertNotNull(binding.includeToolbar.tvTitle);
        // The include's root view is the toolbar itself.
        assertSame(binding.includeToolbar.toolbar, binding.includeToolbar.getRoot());

        binding.executePendingBindings();
        // executePendingBindings runs pending work now, leaving none queued.
        assertFalse(binding.hasPendingBindings());
    }
}
