/*
 * Binds a LinearLayout root holding one text input, with no variables. mapBindings finds the input
 * by id once, the private constructor passes it to MobileNoBinding and tags the root with this
 * binding, and a lock-guarded dirty flag records only whether executeBindings() is still to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonex.withalarm.R;
import com.google.android.material.textfield.TextInputEditText;

public class MobileNoBindingImpl extends MobileNoBinding {

    /**
     * etMobileNo is the only mapped id, at slot 1; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMobileNo, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public MobileNoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the single input.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private MobileNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The write is locked like every other access to the flag, because a plain long write need
        // not be atomic or visible across threads.
        synchronized(this) {
                // Nonzero, so hasPendingBindings() returns true until executeBindings() clears it.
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
            // Any nonzero value, 1 after the constructor or invalidateAll, counts as pending; only
            // executeBindings() sets 0.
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
