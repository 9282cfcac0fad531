/*
 * Binds a scrolling layout of ten id'd views: nine LinearLayouts and arrow images in three groups,
 * and a MaterialTextView. It has no variables. The public constructor collects the views once by
 * id, and the private one casts and passes them to HelpBinding, then registers itself on the root.
 * The lock-guarded dirty flag only tells whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnonex.withalarm.R;
import com.google.android.material.textview.MaterialTextView;

public class HelpBindingImpl extends HelpBinding {

    /**
     * Ids fill slots 1 to 10 in three runs of layout, image, layout (llDozeModeQue 1, ivArrow 2,
     * llDozeModeAnswer 3, and so on), then tvContactUs at 10. Slot 0 is the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDozeModeQue, 1);
        sViewsWithIds.put(R.id.ivArrow, 2);
        sViewsWithIds.put(R.id.llDozeModeAnswer, 3);
        sViewsWithIds.put(R.id.llRepeateIntervalQue, 4);
        sViewsWithIds.put(R.id.ivRepeateIntervalArrow, 5);
        sViewsWithIds.put(R.id.llRepeateIntervalAnswer, 6);
        sViewsWithIds.put(R.id.llContactQue, 7);
        sViewsWithIds.put(R.id.ivContactArrow, 8);
        sViewsWithIds.put(R.id.llContactAnswer, 9);
        sViewsWithIds.put(R.id.tvContactUs, 10);
    }
    // views
    @NonNull
    public final ScrollView rootLayout;

    public HelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the ten mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private HelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type and sorted by id within each group: images 2, 8, 5
        // (ivArrow, ivContactArrow, ivRepeateIntervalArrow), layouts 9, 7, 3, 1, 6, 4, then the
        // text view at 10.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (MaterialTextView) bindings[10]
            );
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Lowers the all-ones initializer value to 1. It is still nonzero, so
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
        // Resets the flag to 1 under the lock, so hasPendingBindings() reports pending until the
        // requested rebind runs executeBindings().
        synchronized(this) { mDirtyFlags = 1; }
        requestRebind();
    }

    // The layout has no variables and no observed fields.
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Super was given 0 local fields, so no observed field exists whose change could arrive here.
     * False means nothing becomes dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
