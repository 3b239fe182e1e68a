/*
 * Gives typed access to the thirty-five views of the fragment_my_rosa layout, along with static
 * factories that inflate that layout or bind a view tree that is already inflated. The factories
 * pass the layout id to DataBindingUtil and cast the result to this type, which holds only if the
 * library maps that layout to a subclass of this binding. The fields are final and are filled
 * once, in order, by the protected constructor. The class declares no binding variables, so screen
 * code reads and writes the views through these fields; the top-level view comes from getRoot().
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
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.loyalty.LoyaltyRulesMainInfoView;

public abstract class FragmentMyRosaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field has the app's own Button class rather than a platform button, so the view in the
   * layout must be that class for the cast into this field to succeed.
   */
  @NonNull
  public final Button btToolbarEdit;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CardView cvNotParticipant;

  @NonNull
  public final CardView cvParticipantInfo;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivParticipantStatusImage;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llPartnersCategories;

  /**
   * This field is a LinearLayoutCompat, while llPrivilegesContent is a plain LinearLayout; if a
   * tag in the XML layout changes, the field type has to change with it.
   */
  @NonNull
  public final LinearLayoutCompat llPrivileges;

  @NonNull
  public final LinearLayout llPrivilegesContent;

  /**
   * The type is the app's custom loyalty view, so this field exposes that class's own API and not
   * just the base View API.
   */
  @NonNull
  public final LoyaltyRulesMainInfoView loyaltyRulesMainInfoView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Held directly so callers can start or stop the refresh indicator and attach a refresh
   * listener.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Unlike the toolbar fields in the other bindings, this one is the support-library Toolbar
   * imported at the top of the file, not the app's own toolbar class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllHistory;

  @NonNull
  public final TextView tvAllScores;

  @NonNull
  public final TextView tvAvailableNote;

  @NonNull
  public final TextView tvAvailableScores;

  @NonNull
  public final TextView tvBurningDate;

  @NonNull
  public final TextView tvConfirmPhone;

  @NonNull
  public final TextView tvEnterReferenceCode;

  @NonNull
  public final TextView tvFrozenScores;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPartnersTitle;

  @NonNull
  public final TextView tvPrivilegesTitle;

  @NonNull
  public final TextView tvRules;

  /**
   * This is the only text field typed as AppCompatTextView; every other text field here is a plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tvSelfAccrual;

  @NonNull
  public final TextView tvTakePart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourQRCode;

  @NonNull
  public final LinearLayout vgGetFirstScores;

  /**
   * A FrameLayout that holds the toolbar's content, separate from the toolbar field itself.
   */
  @NonNull
  public final FrameLayout vgToolbarContent;

  /**
   * The thirty-five views arrive by position. Most neighbours are TextViews, so putting two of
   * them in the wrong order would compile and silently attach each field to the other view. The
   * parameter order must match the order in which the subclass supplies the views.
   */
  protected FragmentMyRosaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btToolbarEdit,
      CollapsingToolbarLayout collapsingToolbarLayout, CardView cvNotParticipant,
      CardView cvParticipantInfo, ImageView ivEdit, ImageView ivParticipantStatusImage,
      LinearLayout llHistory, LinearLayout llPartnersCategories, LinearLayoutCompat llPrivileges,
      LinearLayout llPrivilegesContent, LoyaltyRulesMainInfoView loyaltyRulesMainInfoView,
      NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvAllHistory, TextView tvAllScores, TextView tvAvailableNote,
      TextView tvAvailableScores, TextView tvBurningDate, TextView tvConfirmPhone,
      TextView tvEnterReferenceCode, TextView tvFrozenScores, TextView tvHistoryTitle,
      TextView tvInviteFriend, TextView tvLevel, TextView tvPartnersTitle,
      TextView tvPrivilegesTitle, TextView tvRules, AppCompatTextView tvSelfAccrual,
      TextView tvTakePart, TextView tvTitle, TextView tvYourQRCode, LinearLayout vgGetFirstScores,
      FrameLayout vgToolbarContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btToolbarEdit = btToolbarEdit;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cvNotParticipant = cvNotParticipant;
    this.cvParticipantInfo = cvParticipantInfo;
    this.ivEdit = ivEdit;
    this.ivParticipantStatusImage = ivParticipantStatusImage;
    this.llHistory = llHistory;
    this.llPartnersCategories = llPartnersCategories;
    this.llPrivileges = llPrivileges;
    this.llPrivilegesContent = llPrivilegesContent;
    this.loyaltyRulesMainInfoView = loyaltyRulesMainInfoView;
    this.nestedScrollView = nestedScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvAllHistory = tvAllHistory;
    this.tvAllScores = tvAllScores;
    this.tvAvailableNote = tvAvailableNote;
    this.tvAvailableScores = tvAvailableScores;
    this.tvBurningDate = tvBurningDate;
    this.tvConfirmPhone = tvConfirmPhone;
    this.tvEnterReferenceCode = tvEnterReferenceCode;
    this.tvFrozenScores = tvFrozenScores;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvInviteFriend = tvInviteFriend;
    this.tvLevel = tvLevel;
    this.tvPartnersTitle = tvPartnersTitle;
    this.tvPrivilegesTitle = tvPrivilegesTitle;
    this.tvRules = tvRules;
    this.tvSelfAccrual = tvSelfAccrual;
    this.tvTakePart = tvTakePart;
    this.tvTitle = tvTitle;
    this.tvYourQRCode = tvYourQRCode;
    this.vgGetFirstScores = vgGetFirstScores;
    this.vgToolbarContent = vgToolbarContent;
  }

  @NonNull
  public static FragmentMyRosaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component. When attachToRoot is false, root
    // only supplies layout params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyRosaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil resolving R.layout.fragment_my_rosa to a subclass of this
    // binding; a different mapping would throw ClassCastException here.
    return (FragmentMyRosaBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_rosa, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMyRosaBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyRosaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Because the parent is null and attach is false, the view has no parent layout params until
    // it is added to a container.
    return (FragmentMyRosaBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_my_rosa, null, false, bindingComponent);
  }

  public static FragmentMyRosaBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_my_rosa, for example one handed over by a
    // fragment after its view was created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyRosaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here is what the library uses to choose the binding class it builds
    // around the given view.
    return (FragmentMyRosaBinding)bind(bindingComponent, view, R.layout.fragment_my_rosa);
  }
}
