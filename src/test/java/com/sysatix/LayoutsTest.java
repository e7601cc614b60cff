/*
 * Robolectric checks of layout wiring. One test inflates the dialog_sales_service_time layout
 * through its generated view binding and checks that a view is bound. The other checks that two
 * resource ids keep the fixed literal values that data-binding classes rely on.
 */
package com.sysatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.sysatix.databinding.DialogSalesServiceTimeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /** bind() throws when the generated layout lacks an id, or casts fail on a wrong view type. */
    @Test
    public void viewBindingFindsEveryViewOfItsLayout() {
        DialogSalesServiceTimeBinding binding =
                DialogSalesServiceTimeBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertNotNull(binding.recyclerView2);
    }

    /** The data-binding classes map views by literal id values; public.xml pins them. */
    @Test
    public void literalIdsOfDataBindingKeepTheirValues() {
        // If a resource rebuild renumbers these ids, this fails before any screen binds the wrong
        // view.
        assertEquals(2131364402, R.id.tv_title);
        assertEquals(2131361947, R.id.bt_agree);
    }
}
