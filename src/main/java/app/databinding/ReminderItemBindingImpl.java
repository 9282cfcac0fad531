package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonex.withalarm.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ReminderItemBindingImpl extends ReminderItemBinding {

    /**
     * Slot 0 is the root, so the nine ids take slots 1 to 9. Slot numbers follow layout order, not
     * field order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivReminderMarker, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.cvReminder, 3);
        sViewsWithIds.put(R.id.tvReminderTitle, 4);
        sViewsWithIds.put(R.id.ivReportAs, 5);
        sViewsWithIds.put(R.id.ivDots, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.tvRepeat, 8);
        sViewsWithIds.put(R.id.ivFavReminder, 9);
    }

    public ReminderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root plus the nine id slots, one more than the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ReminderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings, the root LinearLayout from slot 0 goes to the superclass as
        // rootLayout, so this class declares no root field of its own. The remaining slots are
        // passed in the superclass parameter order, and each cast must match the layout's view
        // type.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[2]
            );
        // This is the inherited field, already set by the superclass constructor from slot 0.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initializer value with 1. hasPendingBindings() stays true
                // until executeBindings() zeroes it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Clears the dirty flags once the bindings have run.
    @Override
    public void executeBindings() {
        // The lock is shared with hasPendingBindings() and the constructor, because a non-volatile
        // long write is not guaranteed atomic or visible across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) { mDirtyFlags = 1; }
        requestRebind();
    }

    // The layout has no variables and no observed fields.
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
