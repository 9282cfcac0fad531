package app.databinding;

/**
 * Base binding for a header with left, center and right frame layouts, each holding an icon.
 */
public abstract class ReminderHeaderBaseBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView ivNone;
    public final android.widget.FrameLayout centerLayout;
    public final androidx.appcompat.widget.AppCompatImageView ivGreen;
    public final android.widget.FrameLayout leftLayout;
    public final androidx.appcompat.widget.AppCompatImageView ivPink;
    public final android.widget.FrameLayout rightLayout;

    public ReminderHeaderBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout leftLayout, android.widget.FrameLayout centerLayout, android.widget.FrameLayout rightLayout
        , androidx.appcompat.widget.AppCompatImageView leftIcon, androidx.appcompat.widget.AppCompatImageView centerIcon, androidx.appcompat.widget.AppCompatImageView rightIcon
    ) {
        // Parameters are the three layouts left to right, then the icons in the same order. Fields
        // are declared in a different order, so match them by name.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.ivGreen = leftIcon;
        this.ivNone = centerIcon;
        this.ivPink = rightIcon;
    }

}
