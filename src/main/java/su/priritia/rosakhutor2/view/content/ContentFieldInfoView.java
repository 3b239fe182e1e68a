/*
 * Base for title/value fields that use the main-field layout. During construction, after the
 * parent constructor returns, init sizes the view to match the width and wrap the height. It then
 * enables the background only for clickable subclasses and colors the value text from the
 * subclass's color resource.
 */
package su.priritia.rosakhutor2.view.content;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.ViewContentMainFieldBinding;

public abstract class ContentFieldInfoView extends BaseContentFieldView<ViewContentMainFieldBinding> {
    public ContentFieldInfoView(@NonNull Context context) {
        super(context);
        // init calls the subclass's isFieldClickable and getValueTextColor before the subclass's
        // own constructor body runs. Overrides must therefore not depend on subclass fields.
        init();
    }

    public ContentFieldInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContentFieldInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMatchWrap();
        // The background's enabled state mirrors clickability, so non-clickable fields keep it
        // disabled.
        binding.vgBackground.setEnabled(isFieldClickable());
        binding.tvFieldValue.setTextColor(getResources().getColor(getValueTextColor()));
    }

    @ColorRes
    protected abstract int getValueTextColor();

    @Override
    protected int getLayoutRes() {
        return R.layout.view_content_main_field;
    }
}
