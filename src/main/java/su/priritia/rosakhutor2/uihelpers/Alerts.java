/*
 * Static helpers for user feedback: custom red snackbars, green standard snackbars, short toasts,
 * OK-only alert dialogs and dialogs with one action. Overloads that take a Fragment or a string
 * resource id resolve them to an Activity and a String, then delegate to the String form, so each
 * kind of message ends in one method that builds and shows it. Most overloads check for a missing
 * host first and then return without showing anything and without an error. Every method shows its
 * message at once, except getRedAlert, which hands back an unshown Snackbar.
 */
package su.priritia.rosakhutor2.uihelpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.helpers.ui.Snacks;
import su.priritia.rosakhutor2.view.common.RedSnackView;

public class Alerts {

    /**
     * Nothing is shown here; the caller supplies the whole content view and must call show on the
     * returned Snackbar.
     */
    public static Snackbar getRedAlert(@NonNull View parentView, @NonNull View content, int duration) {
        return Snacks.getCustomSnack(parentView, content, duration);
    }

    /**
     * A short red alert with no action, passing null for both the button text and the listener.
     */
    public static void showRedAlert(@Nullable View parentView, @Nullable String message) {
        showRedAlert(parentView, Snackbar.LENGTH_SHORT, message, null, null);
    }

    public static void showRedAlert(@Nullable View parentView, @Nullable String message, @Nullable String actionText, @Nullable Function0<Unit> actionListener) {
        showRedAlert(parentView, Snackbar.LENGTH_SHORT, message, actionText, actionListener);
    }

    /**
     * A null parentView means nothing happens. Otherwise a RedSnackView is built from the parent's
     * context and passed to Snacks as custom content, then shown.
     */
    public static void showRedAlert(@Nullable View parentView, int duration, @Nullable String message, @Nullable String actionText, @Nullable Function0<Unit> actionListener) {
        if (parentView != null) {
            Snacks.getCustomSnack(parentView, makeRedSnackView(parentView.getContext(), message, actionText, actionListener), duration).show();
        }
    }

    /**
     * Each call builds a fresh view. Message, button text and listener are passed through
     * unchanged, nulls included, so RedSnackView alone decides how missing values appear.
     */
    private static RedSnackView makeRedSnackView(@NonNull Context context, @Nullable String message, @Nullable String actionText, @Nullable Function0<Unit> actionListener) {
        RedSnackView redSnackView = new RedSnackView(context);
        redSnackView.setTitle(message);
        redSnackView.setButton(actionText);
        redSnackView.setActionListener(actionListener);
        return redSnackView;
    }

    /**
     * The resource id is resolved through the parent view's resources, then the String overload
     * shows it.
     */
    public static void showGreenAlert(@NonNull View parentView, @StringRes int message) {
        String messageStr = parentView.getResources().getString(message);
        showGreenAlert(parentView, messageStr);
    }

    /**
     * A standard Snackbar shown for LENGTH_LONG and recoloured with R.color.green_58. Its text
     * view is found by the snackbar_text id, and its line limit is raised to 10 so longer messages
     * wrap instead of being cut short.
     */
    public static void showGreenAlert(@NonNull View parentView, String message) {
        Snackbar snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(parentView.getResources().getColor(R.color.green_58));
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(10);

        snackbar.show();
    }

    /**
     * Fragment overloads forward only when the fragment is attached to an activity. A detached
     * fragment, or a null one, gets no toast.
     */
    public static void toast(Fragment fragment, @StringRes int message) {
        if (fragment != null && fragment.getActivity() != null) {
            toast(fragment.getActivity(), message);
        }
    }

    public static void toast(Fragment fragment, String message) {
        if (fragment != null && fragment.getActivity() != null) {
            toast(fragment.getActivity(), message);
        }
    }

    /**
     * Since an Activity is also a Context, a call with a typed Activity picks these overloads and
     * a plain Context picks the ones below. All of them skip a null host and use LENGTH_SHORT.
     */
    public static void toast(Activity activity, @StringRes int message) {
        if (activity != null) {
            String messageStr = activity.getResources().getString(message);
            Toast.makeText(activity, messageStr, Toast.LENGTH_SHORT).show();
        }
    }

    public static void toast(Activity activity, String message) {
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void toast(Context context, @StringRes int message) {
        if (context != null) {
            String messageStr = context.getResources().getString(message);
            Toast.makeText(context, messageStr, Toast.LENGTH_SHORT).show();
        }
    }

    public static void toast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the same attached-fragment check as toast before forwarding to the Activity overloads.
     */
    public static void warning(Fragment fragment, @StringRes int message) {
        if (fragment != null && fragment.getActivity() != null) {
            warning(fragment.getActivity(), message);
        }
    }

    public static void warning(Fragment fragment, String message) {
        if (fragment != null && fragment.getActivity() != null) {
            warning(fragment.getActivity(), message);
        }
    }

    /**
     * Resolves the resource through the activity before the String overload, returning early when
     * the activity is null.
     */
    public static void warning(Activity activity, @StringRes int message) {
        if (activity == null) {
            return;
        }
        String messageStr = activity.getResources().getString(message);
        warning(activity, messageStr);
    }

    /**
     * An untitled dialog with a single OK button that dismisses it. Every warning overload ends
     * here.
     */
    public static void warning(Activity activity, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setMessage(message);
        dialog.setPositiveButton("OK",
                (dialog1, which) -> dialog1.dismiss());

        dialog.create().show();
    }

    /**
     * Resolves the string resource through the activity, then shows it like any other error
     * message.
     */
    public static void showError(@NonNull Activity activity, @StringRes int message) {
        String messageStr = activity.getResources().getString(message);
        showError(activity, messageStr);
    }

    /**
     * Shows only the throwable's message text, not its type or stack trace.
     */
    public static void showError(@NonNull Activity activity, @NonNull Throwable throwable) {
        showError(activity, throwable.getMessage());
    }

    /**
     * The same dialog as warning, plus the R.string.error title.
     */
    public static void showError(@NonNull Activity activity, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle(R.string.error);
        dialog.setMessage(message);
        dialog.setPositiveButton("OK",
                (dialog1, which) -> dialog1.dismiss());

        dialog.create().show();
    }

    /**
     * Passes null as the negative label, so the dialog has only the action button.
     */
    public static void singleActionDialog(@NonNull Fragment fragment, @StringRes int message, @StringRes int buttonText, @NonNull Function0<Unit> action) {
        singleActionDialog(fragment,
                fragment.getResources().getString(message),
                fragment.getResources().getString(buttonText),
                action,
                null);
    }

    /**
     * Resolves all three labels from the fragment's resources, so the dialog also gets a negative
     * button.
     */
    public static void singleActionDialog(@NonNull Fragment fragment, @StringRes int message, @StringRes int buttonText, @NonNull Function0<Unit> action, @StringRes int negativeButton) {
        singleActionDialog(fragment,
                fragment.getResources().getString(message),
                fragment.getResources().getString(buttonText),
                action,
                fragment.getResources().getString(negativeButton));
    }

    /**
     * Returns without showing anything when the fragment has no activity.
     */
    public static void singleActionDialog(@NonNull Fragment fragment, @NonNull String message, @NonNull String buttonText, @NonNull Function0<Unit> action, @Nullable String negativeButton) {
        if (fragment.getActivity() == null) {
            return;
        }
        singleActionDialog(fragment.getActivity(), message, buttonText, action, negativeButton);
    }

    /**
     * The positive button runs action first and then dismisses. The negative button is added only
     * for a non-null label, and it calls cancel() rather than dismiss(), so the close counts as a
     * cancellation.
     */
    public static void singleActionDialog(@NonNull Activity activity, @NonNull String message, @NonNull String buttonText, @NonNull Function0<Unit> action, @Nullable String negativeButton) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setMessage(message);
        dialog.setPositiveButton(buttonText,
                (dialog1, which) -> {
                    action.invoke();
                    dialog1.dismiss();
                });
        if (negativeButton != null) {
            dialog.setNegativeButton(negativeButton,
                    (dialog1, which) -> dialog1.cancel()
            );
        }

        dialog.create().show();
    }
}
