/*
 * Turns a tapped info field into an external action. The item's type string is mapped to
 * InfoFieldType, and its value is then dialled, mailed to or opened as a link through the
 * fragment's current context.
 */
package su.priritia.rosakhutor2.uihelpers;

import android.content.Context;
import android.support.annotation.NonNull;

import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.helpers.utils.OtherAppsUtils;
import su.priritia.rosakhutor2.model.content.InfoFieldType;
import su.priritia.rosakhutor2.network.model.content.InfoFieldItem;
import su.priritia.rosakhutor2.util.handler.DataHandler;

public class InfoFieldClickHandler implements DataHandler<InfoFieldItem> {

    /**
     * The fragment is kept rather than its context, so each tap reads getContext() afresh.
     */
    @NonNull
    private BaseFragment baseFragment;

    public InfoFieldClickHandler(@NonNull BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public void handle(InfoFieldItem data) {
        // A null item is ignored.
        if (data == null) {
            return;
        }
        handleValue(InfoFieldType.getFromString(data.type), baseFragment.getContext(), data.value);
    }

    private void handleValue(InfoFieldType type, Context context, String value) {
        // URL_INFO and BUTTON_INFO both open the value as a link. Any other type matches no case
        // and does nothing.
        switch (type) {
            case PHONE_INFO:
                OtherAppsUtils.callPhoneNumber(context, value);
                break;
            case MAIL_INFO:
                OtherAppsUtils.mailToAddress(context, value);
                break;
            case URL_INFO:
                OtherAppsUtils.openLink(context, value);
                break;
            case BUTTON_INFO:
                OtherAppsUtils.openLink(context, value);
                break;
        }

    }
}
