/*
 * Decides through stored preferences in the data container whether the rate-app prompt may appear
 * and, if so, records it as shown and then shows it. The liked path opens the app's store listing
 * link, and the disliked path switches the view model to the support screen.
 */
package su.priritia.rosakhutor2.command.rateapp;

import android.content.Context;
import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.fragments.FragmentType;
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils;
import su.priritia.rosakhutor2.helpers.utils.OtherAppsUtils;
import su.priritia.rosakhutor2.util.DataContainer;
import su.priritia.rosakhutor2.util.command.BaseCommand;
import su.priritia.rosakhutor2.viewmodel.BaseViewModel;

public class CheckRateAppAlertCommand implements BaseCommand {

    @NonNull
    private DataContainer dataContainer;

    @NonNull
    private Context context;

    @NonNull
    private BaseViewModel baseViewModel;

    public CheckRateAppAlertCommand(@NonNull Context context, @NonNull DataContainer dataContainer,
                                    @NonNull BaseViewModel baseViewModel) {
        this.context = context;
        this.dataContainer = dataContainer;
        this.baseViewModel = baseViewModel;
    }

    @Override
    public void execute() {
        if (PreferencesUtils.RateApp.canShowRateAppAlert(dataContainer)) {
            // The shown flag is written before the prompt is displayed, so the next
            // canShowRateAppAlert check sees it.
            PreferencesUtils.RateApp.setRateAppShown(dataContainer);
            showRateAppAlert();
        }
    }

    private void showRateAppAlert() {
    }

    private void handleLiked() {
        // Opens the store listing through the helper, which receives the context to start the
        // link.
        OtherAppsUtils.openLink(context, "https://play.google.com/store/apps/details?id=com.rosaski.mobile");
    }

    private void handleDisliked() {
        // Switches to the support fragment through the shared view model.
        baseViewModel.switchFragment(FragmentType.SUPPORT);
    }

}
