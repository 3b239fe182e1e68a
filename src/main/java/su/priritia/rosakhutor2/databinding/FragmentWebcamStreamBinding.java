/*
 * Binding for fragment_webcam_stream that exposes two views: the ExoPlayer PlayerView and the
 * app's CamStreamControllerView. Every inflate overload ends in DataBindingUtil.inflate with this
 * layout id, and bind wraps an already inflated view. The library builds
 * FragmentWebcamStreamBindingImpl, which supplies both views to the constructor. Overloads without
 * a DataBindingComponent use the default component.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.PlayerView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.webcams.CamStreamControllerView;

public abstract class FragmentWebcamStreamBinding extends ViewDataBinding {
  @NonNull
  public final CamStreamControllerView camStreamControllerView;

  @NonNull
  public final PlayerView playerView;

  /**
   * Parameters are in name order, camStreamControllerView before playerView, while the subclass
   * reads them from slots 2 and 1.
   */
  protected FragmentWebcamStreamBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CamStreamControllerView camStreamControllerView, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camStreamControllerView = camStreamControllerView;
    this.playerView = playerView;
  }

  @NonNull
  public static FragmentWebcamStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebcamStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on the library mapping this layout id to a subclass of this type.
    return (FragmentWebcamStreamBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_webcam_stream, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWebcamStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebcamStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the view is not attached and the XML root's layout_ attributes are not
    // applied.
    return (FragmentWebcamStreamBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_webcam_stream, null, false, bindingComponent);
  }

  public static FragmentWebcamStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWebcamStreamBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from fragment_webcam_stream for the cast to succeed.
    return (FragmentWebcamStreamBinding)bind(bindingComponent, view, R.layout.fragment_webcam_stream);
  }
}
