/*
 * Drives single adapters and helpers of the feature screens without starting any activity. Each
 * test builds the object on the Robolectric application context, feeds it data and reads back the
 * bound views or callbacks. The group list test taps a row and rebinds it, and the city test binds
 * one search result and inspects its spans. The button test types into an EditText wired to a
 * ButtonObservable, and the month test sorts a list with SortMonthOptionsComparator.
 */
package com.sysatix.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.entity.CityItem;
import com.sysatix.entity.EventDivideList;
import com.sysatix.entity.resbody.MonthOptions;
import com.sysatix.feature.common.adapter.CityAdapter;
import com.sysatix.feature.event.adapter.GroupListAdapter;
import com.sysatix.feature.login.ButtonObservable;
import com.sysatix.feature.login.TextChangedListenerKt;
import com.sysatix.feature.tour.SortMonthOptionsComparator;
import com.sysatix.widget.MyListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeatureListsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static EventDivideList.UsableBean group(String id) {
        EventDivideList.UsableBean bean = new EventDivideList.UsableBean();
        bean.id = id;
        bean.time = "10:32";
        return bean;
    }

    /** A usable group is checked by a tap; a full group is only reported, never checked. */
    @Test
    public void tapChecksOnlyUsableGroups() {
        // Runs the same tap for both list types; only the expected visibility of cl_checked
        // differs between them.
        for (int type : new int[]{1, 0}) {
            List<EventDivideList.UsableBean> groups = Collections.singletonList(group("g1"));
            GroupListAdapter adapter = new GroupListAdapter(context, new MyListView(context), groups, type);
            // A one-element array, because the anonymous listener can only write through a final
            // reference.
            final EventDivideList.UsableBean[] selected = new EventDivideList.UsableBean[1];
            adapter.setOnItemClickListener(new GroupListAdapter.OnItemClickListener() {
                @Override public void onItemSelected(EventDivideList.UsableBean bean) { selected[0] = bean; }
                @Override public void onConfirm(EventDivideList.UsableBean bean) { }
            });
            FrameLayout parent = new FrameLayout(context);
            View row = adapter.getView(0, null, parent);
            row.findViewById(R.id.ll_content).performClick();
            assertSame(groups.get(0), selected[0]);
            // Binds the same row again, passing it as convertView, so the checked mark shows the
            // state the tap left.
            row = adapter.getView(0, row, parent);
            assertEquals(type == 1 ? View.VISIBLE : View.GONE, row.findViewById(R.id.cl_checked).getVisibility());
        }
    }

    /** The searched keyword is coloured where it first occurs in the city name. */
    @Test
    public void cityResultColoursTheKeyword() {
        CityAdapter adapter = new CityAdapter(context);
        // The name holds the keyword twice, at indexes 1 and 4. The span must cover only the
        // first, from 1 to 2.
        adapter.addItems(Collections.singletonList(new CityItem("1", "深圳市深圳", "", "")));
        adapter.setKeyword("圳");
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        // Builds and binds the holder directly, without a layout pass, using the view type the
        // adapter reports for position 0.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        Spanned text = (Spanned) ((TextView) holder.itemView.findViewById(R.id.text)).getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(1, text.getSpanStart(spans[0]));
        assertEquals(2, text.getSpanEnd(spans[0]));
    }

    /** Every edit re-checks the button rule and tells its observers the new answer. */
    @Test
    public void editsRecheckTheButtonRule() {
        EditText editText = new EditText(context);
        // The rule holds once the text is longer than two characters.
        ButtonObservable observable = new ButtonObservable(() -> editText.length() > 2);
        List<Object> answers = new ArrayList<>();
        observable.addObserver((o, arg) -> answers.add(arg));
        TextChangedListenerKt.addTextChangedListener(editText, observable);
        editText.setText("ab");
        editText.setText("abc");
        // "ab" has length 2, so the first edit answers false, and "abc" answers true. Exactly two
        // entries also show there is one answer per edit.
        assertEquals(Arrays.asList(false, true), answers);
    }

    /** Months sort by year first, then by month as a number (9 before 10). */
    @Test
    public void monthOptionsSortByYearThenMonth() {
        MonthOptions dec23 = new MonthOptions("12", "2023-12", "T", "2023", 0);
        MonthOptions sep24 = new MonthOptions("9", "2024-09", "T", "2024", 0);
        MonthOptions oct24 = new MonthOptions("10", "2024-10", "T", "2024", 0);
        List<MonthOptions> months = new ArrayList<>(Arrays.asList(oct24, sep24, dec23));
        // Compared as text, "10" would sort before "9". The expected order puts sep24 before
        // oct24, so months must compare as numbers, and dec23 comes first by its earlier year.
        months.sort(new SortMonthOptionsComparator());
        assertEquals(Arrays.asList(dec23, sep24, oct24), months);
    }
}
