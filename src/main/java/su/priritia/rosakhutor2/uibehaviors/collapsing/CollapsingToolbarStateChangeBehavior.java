/*
 * Adds to the scrim and default view setters a method that hooks the behaviour onto an
 * AppBarLayout and its CollapsingToolbarLayout, so toolbar state changes drive those views.
 */
package su.priritia.rosakhutor2.uibehaviors.collapsing;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;

import su.priritia.rosakhutor2.uibehaviors.common.DifferentStateViewsBehavior;

public interface CollapsingToolbarStateChangeBehavior extends DifferentStateViewsBehavior {
    void setCollapsingToolbarStateChangeHandler(@NonNull AppBarLayout appBarLayout,
                                                @NonNull CollapsingToolbarLayout ctlLayout);
}
