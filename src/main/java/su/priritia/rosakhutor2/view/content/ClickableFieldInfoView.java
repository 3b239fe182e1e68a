/*
 * Text field that shows the item's title and value unformatted, like TextFieldInfoView, but colors
 * the value blue_4a and reports itself clickable. Because of that, ContentFieldInfoView enables
 * its background and clicks reach the handler set on BaseContentFieldView. It is the factory's
 * fallback for every type the factory does not list.
 */
package su.priritia.rosakhutor2.view.content;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.ViewContentMainFieldBinding;
import su.priritia.rosakhutor2.network.model.content.InfoFieldItem;

public class ClickableFieldInfoView extends ContentFieldInfoView {
    public ClickableFieldInfoView(@NonNull Context context) {
        super(context);
    }

    public ClickableFieldInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableFieldInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void updateState(InfoFieldItem infoFieldItem) {
        binding.tvFieldTitle.setText(infoFieldItem.title);
        binding.tvFieldValue.setText(infoFieldItem.value);
    }

    @Override
    protected int getValueTextColor() {
        // This is a color resource id; ContentFieldInfoView.init turns it into a color once,
        // during construction.
        return R.color.blue_4a;
    }

    @Override
    protected boolean isFieldClickable() {
        return true;
    }

}
