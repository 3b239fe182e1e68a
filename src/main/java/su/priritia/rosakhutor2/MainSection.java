/*
 * Pairs each bottom bar section with the screen type of its root, with lookups both ways.
 */
package su.priritia.rosakhutor2;

import android.support.annotation.Nullable;

import su.priritia.rosakhutor2.fragments.FragmentType;

/**
 * The sections of the bottom bar, in the order the bar shows them; each opens its root screen.
 */
public enum MainSection {
    FEED(FragmentType.FEED),
    ENTERTAINMENTS(FragmentType.ENTERTAINMENTS),
    SUPPORT(FragmentType.SUPPORT),
    MY_ROSA(FragmentType.MY_ROSA),
    SETTINGS(FragmentType.SETTINGS);

    private final FragmentType fragmentType;

    MainSection(FragmentType fragmentType) {
        this.fragmentType = fragmentType;
    }

    /**
     * Static rather than an instance getter; a null section throws NullPointerException.
     */
    public static FragmentType getFragmentTypeForMainSection(MainSection mainSection) {
        return mainSection.fragmentType;
    }

    /**
     * Null for a screen that is not a section's root.
     */
    @Nullable
    public static MainSection getMainSectionForFragment(@Nullable FragmentType fragmentType) {
        // Linear search in declaration order; the first section with that type wins, and a null
        // type matches none.
        for (MainSection section : values()) {
            if (section.fragmentType == fragmentType) {
                return section;
            }
        }
        return null;
    }
}
