/*
 * Binds a FrameLayout root that holds a RecyclerView and a LinearLayout, with no variables. The
 * views are looked up by id once, cast into FavouriteListBinding's fields, and the binding is
 * tagged onto the root. A dirty flag read and written under this object's lock says only whether
 * executeBindings() has yet to run.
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

public class FavouriteListBindingImpl extends FavouriteListBinding {

    /**
     * rvFavouriteReminderList takes slot 1 and llEmptyLayout slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvFavouriteReminderList, 1);
        sViewsWithIds.put(R.id.llEmptyLayout, 2);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public FavouriteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FavouriteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // FavouriteListBinding takes the layout before the list, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Nonzero, so hasPendingBindings() is true until executeBindings() clears it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Clears the dirty flags once the bindings have run.
    @Override
    public void executeBindings() {
        // No views are written because there are no variables. Zeroing the flag is the whole pass,
        // after which hasPendingBindings() turns false.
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

    /**
     * With a local field count of 0 passed to super, there is nothing observed to notify here.
     * Returning false keeps the binding from being marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
