package app.databinding;

/**
 * Base binding for the marker dialog: a frame layout for each marker colour, each holding an icon.
 */
public abstract class ReminderHeaderBaseBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView ivNone;
    public final android.widget.FrameLayout flNone;
    public final androidx.appcompat.widget.AppCompatImageView ivGreen;
    public final android.widget.FrameLayout flGreen;
    public final androidx.appcompat.widget.AppCompatImageView ivPink;
    public final android.widget.FrameLayout flPink;

    public ReminderHeaderBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout flGreen, android.widget.FrameLayout flNone, android.widget.FrameLayout flPink
        , androidx.appcompat.widget.AppCompatImageView greenIcon, androidx.appcompat.widget.AppCompatImageView noneIcon, androidx.appcompat.widget.AppCompatImageView pinkIcon
    ) {
        // Parameters are the three layouts green, none, pink, then the icons in the same order.
        // Fields are declared in a different order, so match them by name.
        super(_bindingComponent, _root, _localFieldCount);
        this.flGreen = flGreen;
        this.flNone = flNone;
        this.flPink = flPink;
        this.ivGreen = greenIcon;
        this.ivNone = noneIcon;
        this.ivPink = pinkIcon;
    }

}
