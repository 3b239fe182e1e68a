/*
 * Binds the 35 identified views of the "my Rosa" loyalty screen to the fields of
 * FragmentMyRosaBinding. The views include the toolbar and its edit controls, the swipe-to-refresh
 * scroll area, the participant and non-participant cards, score texts, privilege, partner and
 * history lists, and the rules link. The public constructor has mapBindings fill a 36-slot array
 * from the root using the static id table. The private constructor then casts each slot in the
 * base constructor's argument order. Construction ends by flagging a full rebind and scheduling
 * it, and that pass only resets the dirty flags.
 */
package su.priritia.rosakhutor2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.Button;
import su.priritia.rosakhutor2.view.loyalty.LoyaltyRulesMainInfoView;

/**
 * View-lookup-only binding for fragment_my_rosa; no binding variables are declared.
 */
public class FragmentMyRosaBindingImpl extends FragmentMyRosaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are given in table order from 1. Slot 0 belongs to the root CoordinatorLayout, and
        // no id may share a slot.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivEdit, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.vgToolbarContent, 6);
        sViewsWithIds.put(R.id.btToolbarEdit, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.cvNotParticipant, 10);
        sViewsWithIds.put(R.id.tvTakePart, 11);
        sViewsWithIds.put(R.id.cvParticipantInfo, 12);
        sViewsWithIds.put(R.id.ivParticipantStatusImage, 13);
        sViewsWithIds.put(R.id.tvLevel, 14);
        sViewsWithIds.put(R.id.tvAvailableScores, 15);
        sViewsWithIds.put(R.id.tvAvailableNote, 16);
        sViewsWithIds.put(R.id.tvFrozenScores, 17);
        sViewsWithIds.put(R.id.tvAllScores, 18);
        sViewsWithIds.put(R.id.tvBurningDate, 19);
        sViewsWithIds.put(R.id.vgGetFirstScores, 20);
        sViewsWithIds.put(R.id.loyaltyRulesMainInfoView, 21);
        sViewsWithIds.put(R.id.tvYourQRCode, 22);
        sViewsWithIds.put(R.id.tvConfirmPhone, 23);
        sViewsWithIds.put(R.id.tvSelfAccrual, 24);
        sViewsWithIds.put(R.id.tvInviteFriend, 25);
        sViewsWithIds.put(R.id.tvEnterReferenceCode, 26);
        sViewsWithIds.put(R.id.llPrivileges, 27);
        sViewsWithIds.put(R.id.tvPrivilegesTitle, 28);
        sViewsWithIds.put(R.id.llPrivilegesContent, 29);
        sViewsWithIds.put(R.id.tvPartnersTitle, 30);
        sViewsWithIds.put(R.id.llPartnersCategories, 31);
        sViewsWithIds.put(R.id.tvHistoryTitle, 32);
        sViewsWithIds.put(R.id.llHistory, 33);
        sViewsWithIds.put(R.id.tvAllHistory, 34);
        // tvRules takes the last slot, 35, which fixes the array size used below.
        sViewsWithIds.put(R.id.tvRules, 35);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentMyRosaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 = 1 root + 35 ids. If a view id is added to the table, this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMyRosaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order. For example, slot 7
        // (btToolbarEdit) is the first Button argument, and slot 33 (llHistory) comes before slot
        // 31 (llPartnersCategories). Swapping two arguments of the same type would compile but put
        // the wrong view in a field.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (Button) bindings[7]
            , (CollapsingToolbarLayout) bindings[2]
            , (CardView) bindings[10]
            , (CardView) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[31]
            , (LinearLayoutCompat) bindings[27]
            , (LinearLayout) bindings[29]
            , (LoyaltyRulesMainInfoView) bindings[21]
            , (NestedScrollView) bindings[9]
            , (SwipeRefreshLayout) bindings[8]
            , (Toolbar) bindings[5]
            , (TextView) bindings[34]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[17]
            , (TextView) bindings[32]
            , (TextView) bindings[25]
            , (TextView) bindings[14]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[35]
            , (AppCompatTextView) bindings[24]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[20]
            , (FrameLayout) bindings[6]
            );
        // Slot 0 holds the root; it must be a CoordinatorLayout.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Drops the root's plain tag once mapping is done; setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because the screen binds no variables. The lock keeps this
                // write in order with the read in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True after construction or invalidateAll, and false once a pass has cleared the
                // flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id while storing nothing.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observed fields were registered, so any change callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to 0 atomically under the lock; nothing is written to the
            // views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
