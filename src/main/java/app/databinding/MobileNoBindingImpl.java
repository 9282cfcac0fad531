package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnonex.withalarm.R;
import com.google.android.material.textfield.TextInputEditText;

public class MobileNoBindingImpl extends MobileNoBinding {

    /**
     * Only one id is mapped. It takes slot 1 because slot 0 is always the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMobileNo, 1);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public MobileNoBindingImpl(@Nullable f0.l.c bindingComponent, @NonNull View root) {
        // 2 covers the root plus one id slot. It must stay one above the highest slot.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 2, sViewsWithIds));
    }
    private MobileNoBindingImpl(f0.l.c bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a TextInputEditText in the layout, or the cast throws.
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding for later lookup from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Nonzero, so c() returns true until a() clears it.
                mDirtyFlags = 1;
        }
        h();
    }

    // Clears the dirty flags once the bindings have run.
    @Override
    public void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public boolean c() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
