/*
 * Binds the main layout, a ConstraintLayout root holding a LinearLayout, tabs, a pager and an add
 * button, with no variables. Views are found by id once, cast into MainBinding's constructor and
 * the binding is stored on the root. The flag shared by the constructor, executeBindings,
 * hasPendingBindings and invalidateAll, all under the object's lock, only says whether a rebind is
 * owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.velnonex.withalarm.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class MainBindingImpl extends MainBinding {

    /**
     * linearLayout 1, tlMain 2, vpMain 3 and fabAddReminder 4; slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.tlMain, 2);
        sViewsWithIds.put(R.id.vpMain, 3);
        sViewsWithIds.put(R.id.fabAddReminder, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root and four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 4 goes first and slots 1 to 3 follow, matching MainBinding's
        // parameters: button, layout, tabs, pager.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[4]
            , (LinearLayout) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout; the binding itself is then kept on root
        // under R.id.dataBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Nonzero, so hasPendingBindings() returns true until executeBindings() zeroes it.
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
        // Marks the binding dirty again under the lock, so the rebind requested next has a nonzero
        // flag to clear and hasPendingBindings() is true meanwhile.
        synchronized(this) { mDirtyFlags = 1; }
        requestRebind();
    }

    // The layout has no variables and no observed fields.
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
