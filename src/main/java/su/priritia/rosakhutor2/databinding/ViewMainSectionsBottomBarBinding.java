/*
 * Gives callers typed access to the five BottomMainSectionItemView children of the
 * view_main_sections_bottom_bar layout, plus static ways to inflate or bind it. Each overload
 * without a DataBindingComponent forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). That leaves the four-argument inflate and the
 * two-argument bind as the only calls that name the layout id. The view fields are final and set
 * once in the protected constructor, so a subclass must supply all five views when it is built.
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

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.view.mainsections.BottomMainSectionItemView;

/**
 * Binding for the view_main_sections_bottom_bar layout: its views looked up by id.
 */
public abstract class ViewMainSectionsBottomBarBinding extends ViewDataBinding {
    /**
     * The five section fields are assigned only in the constructor and never reassigned, so a
     * reference read once stays valid for the binding's life.
     */
    @NonNull
    public final BottomMainSectionItemView entertainmentsSectionView;
    @NonNull
    public final BottomMainSectionItemView feedSectionView;
    @NonNull
    public final BottomMainSectionItemView moreSectionView;
    @NonNull
    public final BottomMainSectionItemView profileSectionView;
    @NonNull
    public final BottomMainSectionItemView supportSectionView;

    /**
     * The views arrive by position in alphabetical field order, not layout order, so a subclass
     * that collects them by slot must reorder them to match. _localFieldCount goes unchanged to
     * the ViewDataBinding constructor.
     */
    protected ViewMainSectionsBottomBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BottomMainSectionItemView entertainmentsSectionView, BottomMainSectionItemView feedSectionView, BottomMainSectionItemView moreSectionView, BottomMainSectionItemView profileSectionView, BottomMainSectionItemView supportSectionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entertainmentsSectionView = entertainmentsSectionView;
        this.feedSectionView = feedSectionView;
        this.moreSectionView = moreSectionView;
        this.profileSectionView = profileSectionView;
        this.supportSectionView = supportSectionView;
    }

    @NonNull
    public static ViewMainSectionsBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root is detached and
     * LayoutInflater does not resolve its layout_ attributes against any parent.
     */
    @NonNull
    public static ViewMainSectionsBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ViewMainSectionsBottomBarBinding) DataBindingUtil.inflate(inflater, R.layout.view_main_sections_bottom_bar, null, false, bindingComponent);
    }

    @NonNull
    public static ViewMainSectionsBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast only succeeds if the binding DataBindingUtil builds for this layout id is of this
     * type; otherwise it throws ClassCastException.
     */
    @NonNull
    public static ViewMainSectionsBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewMainSectionsBottomBarBinding) DataBindingUtil.inflate(inflater, R.layout.view_main_sections_bottom_bar, root, attachToRoot, bindingComponent);
    }

    public static ViewMainSectionsBottomBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMainSectionsBottomBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ViewMainSectionsBottomBarBinding) bind(bindingComponent, view, R.layout.view_main_sections_bottom_bar);
    }
}
