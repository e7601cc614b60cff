package com.sysatix.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The BaseRecyclerViewAdapterHelper 2.x stand-in (stubs/com/chad/...): rows, clicks, header,
 * empty view and paging, driven through the RecyclerView.Adapter calls a RecyclerView makes.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterStandInTest {

    static class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        TextAdapter(List<String> data) {
            super(android.R.layout.simple_list_item_1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final ViewGroup parent = new FrameLayout(context);

    private BaseViewHolder bind(BaseQuickAdapter<String, BaseViewHolder> adapter, int position) {
        BaseViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static String text(BaseViewHolder holder) {
        return ((TextView) holder.getView(android.R.id.text1)).getText().toString();
    }

    @Test
    public void rowsAreBoundBelowTheHeaderAndClicksGiveDataPositions() {
        TextAdapter adapter = new TextAdapter(new ArrayList<>(Arrays.asList("a", "b", "c")));
        List<String> clicked = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, position) -> clicked.add(position + "=" + a.getItem(position)));
        TextView header = new TextView(context);
        adapter.addHeaderView(header);

        assertEquals(4, adapter.getItemCount());
        assertSame(header, ((ViewGroup) bind(adapter, 0).itemView).getChildAt(0));
        assertEquals("a", text(bind(adapter, 1)));
        BaseViewHolder row = bind(adapter, 3);
        assertEquals("c", text(row));
        row.itemView.performClick();
        assertEquals(Arrays.asList("2=c"), clicked);

        adapter.remove(0);
        assertEquals("b", text(bind(adapter, 1)));
    }

    @Test
    public void footerAsksForTheNextPageUntilLoadMoreEnd() {
        TextAdapter adapter = new TextAdapter(new ArrayList<>());
        TextView empty = new TextView(context);
        adapter.setEmptyView(empty);
        List<Integer> requests = new ArrayList<>();
        adapter.setOnLoadMoreListener(() -> requests.add(adapter.getData().size()), null);
        assertEquals(1, adapter.getItemCount());
        assertSame(empty, ((ViewGroup) bind(adapter, 0).itemView).getChildAt(0));

        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b")));
        assertEquals(3, adapter.getItemCount());
        bind(adapter, 2);
        bind(adapter, 2);
        assertEquals(Arrays.asList(2), requests);

        adapter.addData(Arrays.asList("c", "d"));
        adapter.loadMoreComplete();
        bind(adapter, 4);
        assertEquals(Arrays.asList(2, 4), requests);

        adapter.loadMoreEnd(true);
        assertEquals(4, adapter.getItemCount());
    }
}
