/*
 * Gives typed access to the views of the fragment_webcam_preview layout and the static ways to
 * obtain one. Callers either inflate the layout through one of the inflate overloads, which all
 * end in DataBindingUtil.inflate with this layout id, or wrap an already inflated view with bind.
 * In each case the data binding library builds the concrete FragmentWebcamPreviewBindingImpl,
 * whose constructor fills every final view field once. Overloads that take no DataBindingComponent
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.DraggableCoordinatorLayout;

public abstract class FragmentWebcamPreviewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button btClose;
    @NonNull
    public final Button btToFullScreen;
    @NonNull
    public final CardView cardViewImage;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Root view of the layout. FragmentWebcamPreviewBindingImpl fills it from binding slot 0, the
     * slot reserved for the root, not from an entry in its id table.
     */
    @NonNull
    public final DraggableCoordinatorLayout coordinatorLayoutContent;
    @NonNull
    public final ImageView ivDraggableArrow;
    @NonNull
    public final LinearLayout llButtons;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * ExoPlayer view taken from binding slot 4. The binding only holds the reference and never
     * sets a player on it.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final TextView tvContentTitle;
    @NonNull
    public final AppCompatTextView tvDebug;
    @NonNull
    public final AppCompatTextView tvDistance;
    @NonNull
    public final AppCompatTextView tvNextCam;
    @NonNull
    public final AppCompatTextView tvPreviousCam;

    /**
     * Receives views the subclass has already located. The parameters follow field-name order, not
     * the layout's slot order, so a view added to or removed from the layout must be put in the
     * same position here and in the subclass's super call.
     */
    protected FragmentWebcamPreviewBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, Button btClose, Button btToFullScreen,
            CardView cardViewImage, CollapsingToolbarLayout collapsingToolbarLayout,
            DraggableCoordinatorLayout coordinatorLayoutContent, ImageView ivDraggableArrow,
            LinearLayout llButtons, LinearLayout llContent, NestedScrollView nestedScrollView,
            PlayerView playerView, TextView tvContentTitle, AppCompatTextView tvDebug,
            AppCompatTextView tvDistance, AppCompatTextView tvNextCam,
            AppCompatTextView tvPreviousCam) {
        // _localFieldCount is the number of observable fields the binding watches. The subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btClose = btClose;
        this.btToFullScreen = btToFullScreen;
        this.cardViewImage = cardViewImage;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayoutContent = coordinatorLayoutContent;
        this.ivDraggableArrow = ivDraggableArrow;
        this.llButtons = llButtons;
        this.llContent = llContent;
        this.nestedScrollView = nestedScrollView;
        this.playerView = playerView;
        this.tvContentTitle = tvContentTitle;
        this.tvDebug = tvDebug;
        this.tvDistance = tvDistance;
        this.tvNextCam = tvNextCam;
        this.tvPreviousCam = tvPreviousCam;
    }

    /**
     * Inflates under root with the default component. When attachToRoot is true the view is also
     * added to root; the binding is returned in both cases.
     */
    @NonNull
    public static FragmentWebcamPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebcamPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because the data binding library maps
        // R.layout.fragment_webcam_preview to a subclass of this type.
        return (FragmentWebcamPreviewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_webcam_preview, root, attachToRoot, bindingComponent);
    }

    /**
     * Variant with no parent. It delegates with the default component to the null-root,
     * non-attaching overload below.
     */
    @NonNull
    public static FragmentWebcamPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebcamPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Because the parent is null, LayoutInflater does not apply the XML root's layout_
        // attributes, and the view is never attached.
        return (FragmentWebcamPreviewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_webcam_preview, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was inflated elsewhere from this layout, using the default component.
     */
    public static FragmentWebcamPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebcamPreviewBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must come from fragment_webcam_preview for the result to narrow to this type.
        return (FragmentWebcamPreviewBinding)bind(bindingComponent, view, R.layout.fragment_webcam_preview);
    }
}
