/*
 * Each test builds an AddSubView in code under Robolectric through the view helper and presses its
 * add or sub button with performClick or types into its count field. It then reads the count the
 * widget reports. No activity or layout pass is involved, since the buttons and field are found by
 * id on the widget itself.
 */
package com.sysatix.widget;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.sysatix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The add and sub buttons keep the count within the limits and the promotion's quota. */
@RunWith(RobolectricTestRunner.class)
public class AddSubViewTest {
    /**
     * The limit goes in before the quantity, so any check setQuantity makes against the limit uses
     * the value this test asked for.
     */
    private static AddSubView view(int quantity, int limit) {
        AddSubView view = new AddSubView(RuntimeEnvironment.getApplication());
        view.setLimit(limit);
        view.setQuantity(quantity);
        return view;
    }

    @Test
    public void addStopsAtTheLimitAndTheLimitAtTheInputCap() {
        AddSubView view = view(1, 2);
        // Starting at 1 under limit 2, the first click gives 2 and the second must be refused,
        // leaving 2.
        view.findViewById(R.id.v_add).performClick();
        view.findViewById(R.id.v_add).performClick();
        assertEquals(2, view.getCount());
        // 20000 is past the input cap, so getLimit is expected to report 9999 instead.
        view.setLimit(20000);
        assertEquals(9999, view.getLimit());
    }

    @Test
    public void subStopsAtTheMinimum() {
        AddSubView view = view(3, 10);
        view.setMinLimit(2);
        view.findViewById(R.id.v_sub).performClick();
        view.findViewById(R.id.v_sub).performClick();
        assertEquals(2, view.getCount());
    }

    /** With the discount tips on, count times the selected rows may not pass the quota. */
    @Test
    public void addStopsAtThePromotionQuota() {
        AddSubView view = view(1, 10);
        view.setShowDiscountTips(true);
        view.setMaxPromoQty(5);
        view.setSelectedPromoQty(2);
        // Worked check: count 2 times 2 rows is 4, within quota 5, so the first click passes; 3
        // times 2 is 6, so the second is refused.
        view.findViewById(R.id.v_add).performClick();
        view.findViewById(R.id.v_add).performClick();
        assertEquals(2, view.getCount());
    }

    /** A typed count beyond Int range stops at the limit instead of crashing the watcher. */
    @Test
    public void aTypedCountBeyondIntRangeStopsAtTheLimit() {
        AddSubView view = view(1, 10);
        view.setCountEditable(true);
        EditText count = view.findViewById(R.id.et_count);
        count.requestFocus();
        // Eleven digits, above the Int maximum of 2147483647; with limit 10 the count is expected
        // to read 10.
        count.setText("12345678901");
        assertEquals(10, view.getCount());
    }
}
