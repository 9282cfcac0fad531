/*
 * Abstract binding that keeps one TextInputEditText as a final public field, set once by a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class MobileNoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText mobileNoInput;

  public MobileNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText mobileNoInput) {
    // Only the component, root and field count go to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileNoInput = mobileNoInput;
  }
}
