/*
 * Gives typed access to the single header text view of the follow header layout. The inflate
 * overloads inflate view_follow_header, either attached to a given parent, using its layout
 * params, or detached. The bind overloads wrap a root already inflated from that layout. Overloads
 * without a component argument use the library's default component. tvHeader is final and set in
 * the constructor, so it is ready as soon as a factory method returns.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewFollowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * _localFieldCount is forwarded unchanged to the base class; the header view is supplied already
   * found.
   */
  protected ViewFollowHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ViewFollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the header is added to root; otherwise root only
    // supplies layout params. The cast holds because the library maps view_follow_header to a
    // subclass of this type.
    return (ViewFollowHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.view_follow_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewFollowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false return a detached header view that the caller must attach.
    return (ViewFollowHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.view_follow_header, null, false, bindingComponent);
  }

  public static ViewFollowHeaderBinding bind(@NonNull View view) {
    // Shares the default component with the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFollowHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of view_follow_header, because the binding class is looked up by
    // that layout id.
    return (ViewFollowHeaderBinding)bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.view_follow_header);
  }
}
