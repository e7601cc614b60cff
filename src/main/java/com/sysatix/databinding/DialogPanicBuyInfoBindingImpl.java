/*
 * Connects a dialog's inflated view tree to typed view fields. A static table maps each listed
 * view id to a slot, mapBindings fills a 38-slot array by walking the tree under the root, and the
 * private constructor casts each slot into the matching parameter of the superclass constructor.
 * The layout has no variables or observed fields, so rebinding only sets and clears a dirty flag:
 * invalidateAll marks it, requestRebind schedules executeBindings, and executeBindings clears it
 * without touching any view.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public class DialogPanicBuyInfoBindingImpl extends DialogPanicBuyInfoBinding {

    /**
     * Null because no included layouts are registered for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Raw integer keys and R.id
        // constants are both plain ids and are looked up the same way.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 37 each appear exactly once below. Slot 0 is not listed because it receives
        // the root view.
        sViewsWithIds.put(2131364402, 1);
        sViewsWithIds.put(R.id.v_close, 2);
        sViewsWithIds.put(2131364206, 3);
        sViewsWithIds.put(2131363463, 4);
        sViewsWithIds.put(R.id.ll_contact, 5);
        sViewsWithIds.put(2131362245, 6);
        sViewsWithIds.put(2131362271, 7);
        sViewsWithIds.put(2131363989, 8);
        sViewsWithIds.put(R.id.ll_get_code, 9);
        sViewsWithIds.put(2131362211, 10);
        sViewsWithIds.put(R.id.ll_id_no, 11);
        sViewsWithIds.put(R.id.et_id_no, 12);
        sViewsWithIds.put(R.id.iv_clear_id, 13);
        sViewsWithIds.put(R.id.ll_address, 14);
        sViewsWithIds.put(2131362047, 15);
        sViewsWithIds.put(2131362040, 16);
        sViewsWithIds.put(R.id.ll_area, 17);
        sViewsWithIds.put(2131363894, 18);
        sViewsWithIds.put(2131364356, 19);
        sViewsWithIds.put(2131363756, 20);
        sViewsWithIds.put(R.id.tv_detail_address, 21);
        sViewsWithIds.put(2131363857, 22);
        sViewsWithIds.put(2131363858, 23);
        sViewsWithIds.put(2131362704, 24);
        sViewsWithIds.put(2131364113, 25);
        sViewsWithIds.put(R.id.ll_recharge_acc, 26);
        sViewsWithIds.put(R.id.tv_recharge_acc, 27);
        sViewsWithIds.put(R.id.et_recharge_acc, 28);
        sViewsWithIds.put(R.id.iv_clear_recharge_tel, 29);
        sViewsWithIds.put(R.id.ll_recharge_tip, 30);
        sViewsWithIds.put(R.id.tv_recharge_tip, 31);
        sViewsWithIds.put(R.id.ll_check, 32);
        sViewsWithIds.put(R.id.v_check, 33);
        sViewsWithIds.put(R.id.tv_check_tips, 34);
        sViewsWithIds.put(R.id.tv_package_num, 35);
        sViewsWithIds.put(R.id.tv_pay_price, 36);
        sViewsWithIds.put(2131361949, 37);
    }

    public DialogPanicBuyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array length: the root in slot 0 plus the 37 mapped views. It must stay at
        // least one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DialogPanicBuyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.et_id_no maps to slot 12 and is passed fifth as an EditText, while R.id.v_close
        // maps to slot 2 and is passed last as the FrameLayout. Each cast must match the real view
        // type in that slot. The 0 is the observed-field count, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (com.sysatix.widget.TMCheckBox) bindings[33]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Resets the plain tag of the root LinearLayout in slot 0 to null once mapping is done.
        this.llRoot.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Runs last. The all-ones initial value of mDirtyFlags, set just after super returned,
        // becomes 1, and the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables, and any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings sets the flag back to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so the id and value are ignored, nothing is stored, and true is
     * returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed fields, no change can require a rebind, so this reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass. View contents come only from the
            // layout or from code that sets the views directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
