/*
 * Checks the paging footer of BaseRecyclerAdapter with a minimal String adapter in ONLY_FOOTER
 * mode. bindFooter creates and binds a view holder for the last position, as a RecyclerView would.
 * Binding the footer is what asks the loading listener for more. The adapter's state decides
 * whether it asks and whether the footer counts as an item.
 */
package com.sysatix.core.base;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    static class Adapter extends BaseRecyclerAdapter<String> {
        Adapter() {
            super(RuntimeEnvironment.getApplication(), ONLY_FOOTER);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, int position, String item) {
        }
    }

    private static void bindFooter(Adapter adapter) {
        int footer = adapter.getItemCount() - 1;
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(footer));
        adapter.onBindViewHolder(holder, footer);
    }

    @Test
    public void footerAsksOnceForTheNextPageAndNotAfterTheLast() {
        Adapter adapter = new Adapter();
        List<Integer> skips = new ArrayList<>();
        // The listener receives the number of items already loaded, and skips records each value.
        adapter.setOnLoadingListener(skips::add);
        adapter.onFinishLoading(Arrays.asList("a", "b", "c"));
        adapter.setState(BaseRecyclerAdapter.STATE_LOAD_MORE);
        // Three items plus the footer.
        assertEquals(4, adapter.getItemCount());

        bindFooter(adapter);
        bindFooter(adapter); // still loading: no second request
        // Only one request, with skip 3, though the footer was bound twice.
        assertEquals(Arrays.asList(3), skips);

        adapter.setState(BaseRecyclerAdapter.STATE_NO_MORE);
        bindFooter(adapter);
        assertEquals(1, skips.size());

        adapter.setState(BaseRecyclerAdapter.STATE_HIDE);
        // STATE_HIDE drops the footer, leaving 3 items, and position 3 has no item.
        assertEquals(3, adapter.getItemCount());
        assertEquals(null, adapter.getItem(3));
    }
}
