/*
 * Plain text field that copies the item's title and value into the main-field layout and colors
 * the value black. It is not clickable, so its background stays disabled and clicks are ignored.
 * The factory uses it for the text, time and date-time types, which therefore show their value
 * string without formatting.
 */
package su.priritia.rosakhutor2.view.content;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.ViewContentMainFieldBinding;
import su.priritia.rosakhutor2.network.model.content.InfoFieldItem;

public class TextFieldInfoView extends ContentFieldInfoView {
    public TextFieldInfoView(@NonNull Context context) {
        super(context);
    }

    public TextFieldInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextFieldInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void updateState(InfoFieldItem infoFieldItem) {
        binding.tvFieldTitle.setText(infoFieldItem.title);
        binding.tvFieldValue.setText(infoFieldItem.value);
    }

    @Override
    protected int getValueTextColor() {
        return R.color.black;
    }

    @Override
    protected boolean isFieldClickable() {
        return false;
    }

}
