/*
 * Binds a layout of three FrameLayouts, each paired with an image view, and no variables.
 * mapBindings finds the views by id once, and the private constructor hands them up to
 * ReminderHeaderBaseBinding in a fixed order and registers the binding on the root. A lock-guarded
 * dirty flag then tracks only whether executeBindings() is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonex.withalarm.R;

public class ColorPickerBindingImpl extends ReminderHeaderBaseBinding {

    /**
     * Slots alternate frame then image: flNone 1, ivNone 2, flPink 3, ivPink 4, flGreen 5, ivGreen
     * 6. Slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flNone, 1);
        sViewsWithIds.put(R.id.ivNone, 2);
        sViewsWithIds.put(R.id.flPink, 3);
        sViewsWithIds.put(R.id.ivPink, 4);
        sViewsWithIds.put(R.id.flGreen, 5);
        sViewsWithIds.put(R.id.ivGreen, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ColorPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root and the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type, frames first and then images, and within each group go in
        // green, none, pink order, which gives slots 5, 1, 3 and then 6, 2, 4. Swapping two of the
        // same type still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // By now the field initializer has set every bit. This lowers the value to 1, still
                // nonzero, so hasPendingBindings() is true until executeBindings() runs.
                mDirtyFlags = 1;
        }
        // Queues the rebind that lets executeBindings() drop the flag to 0.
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
