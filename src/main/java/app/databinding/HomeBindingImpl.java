/*
 * Binds the home layout: a FrameLayout root with four title and list pairs and a LinearLayout, and
 * no variables. mapBindings finds the nine views by id once, and the private constructor reorders
 * them into HomeBinding's parameters and registers the binding on the root. A dirty flag under the
 * object's lock marks only whether executeBindings() is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnonex.withalarm.R;
import com.google.android.material.textview.MaterialTextView;

public class HomeBindingImpl extends HomeBinding {

    /**
     * Ids are numbered in title, list pairs: tvOverDue 1 and rvOverDueReminderList 2, tvToday 3
     * and rvTodayReminderList 4, and so on up to rvUpcomingReminderList 8. llEmptyLayout takes 9,
     * and the root FrameLayout is slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOverDue, 1);
        sViewsWithIds.put(R.id.rvOverDueReminderList, 2);
        sViewsWithIds.put(R.id.tvToday, 3);
        sViewsWithIds.put(R.id.rvTodayReminderList, 4);
        sViewsWithIds.put(R.id.tvTomorrow, 5);
        sViewsWithIds.put(R.id.rvTomorrowReminderList, 6);
        sViewsWithIds.put(R.id.tvUpcoming, 7);
        sViewsWithIds.put(R.id.rvUpcomingReminderList, 8);
        sViewsWithIds.put(R.id.llEmptyLayout, 9);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the pairs to HomeBinding's order: slot 9 first, then list slots 2, 4, 6, 8 and
        // title slots 1, 3, 5, 7. For example, slot 4 becomes todayList and slot 3 becomes
        // todayTitle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[8]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[7]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keeping the binding under R.id.dataBinding lets it be recovered from the root view
        // alone.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Lowers the all-ones initializer value to 1, still nonzero, so
                // hasPendingBindings() reports pending until executeBindings() runs.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Clears the dirty flags once the bindings have run.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that guards every write of the flag in this class, so
            // the answer reflects the latest reset or clear.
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
