/*
 * Main reads sizes from the platform's own dimension resource, the current theme's actionBarSize
 * attribute and the activity's default display. TabLayoutUtils reach into the TabLayout's first
 * child, the view holding one child per tab, and change every tab in it, so the tabs must exist
 * already and tabs added later are not affected.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.design.widget.TabLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes of the screen and its bars, and tab layout tweaks.
 */
public class ViewsUtils {

    public static class Main {

        /** Height of the status bar in pixels, 0 when the system gives none. */
        public static int getStatusBarHeight(Context context) {
            int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier looks the dimension up by name in the "android" package and returns 0
            // when no such resource exists.
            return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        }

        /** Height of the theme's action bar in pixels. */
        public static int getActionBarHeight(Context context) {
            TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            int height = array.getDimensionPixelSize(0, 0);
            // The TypedArray is recycled right after the one value is read; 0 comes back when the
            // theme does not set actionBarSize.
            array.recycle();
            return height;
        }

        public static int getDisplayWidth(Activity activity) {
            return getDisplayMetrics(activity).widthPixels;
        }

        public static int getDisplayHeight(Activity activity) {
            return getDisplayMetrics(activity).heightPixels;
        }

        private static DisplayMetrics getDisplayMetrics(Activity activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            // A fresh DisplayMetrics is filled on every call, so the values follow the display's
            // current size.
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            return metrics;
        }
    }

    public static class TabLayoutUtils {

        /**
         * The first tab gets the start margin, the last the end margin, and each tab after the
         * first is set off from the one before by the spacing.
         */
        public static void setSpacingForTabs(TabLayout tabLayout, int startMargin, int endMargin, int spacing) {
            ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
            int count = tabs.getChildCount();
            for (int i = 0; i < count; i++) {
                View tab = tabs.getChildAt(i);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                // With 3 tabs, start 16, end 24 and spacing 8, the left margins are 16, 8, 8 and
                // the right ones 0, 0, 24; a single tab gets both the start and the end margin.
                params.leftMargin = i == 0 ? startMargin : spacing;
                params.rightMargin = i == count - 1 ? endMargin : 0;
                tab.setLayoutParams(params);
            }
            tabLayout.requestLayout();
        }

        public static void setTabsBackground(TabLayout tabLayout, @DrawableRes int background) {
            ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).setBackgroundResource(background);
            }
        }
    }
}
