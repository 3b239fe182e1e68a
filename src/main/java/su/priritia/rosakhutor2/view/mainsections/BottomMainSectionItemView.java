/*
 * A bottom navigation entry showing a title with an icon above it. The title and the selected and
 * default icons are read from XML attributes, and setIsSelectedState switches both the title color
 * and the icon between the two looks.
 */
package su.priritia.rosakhutor2.view.mainsections;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.ViewBottomMainSectionItemBinding;
import su.priritia.rosakhutor2.view.CustomView;

public class BottomMainSectionItemView extends CustomView<ViewBottomMainSectionItemBinding>
{
    /**
     * Either icon is null when its attribute is absent; the title then shows no top icon in that
     * state.
     */
    private Drawable selectedIcon;
    private Drawable defaultIcon;

    public BottomMainSectionItemView(@NonNull Context context)
    {
        this(context, null);
    }

    public BottomMainSectionItemView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public BottomMainSectionItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        setMatchWrap();
        // Must run before setIsSelectedState below, which reads defaultIcon; in the other order
        // the first state drawn would have no icon.
        setDataFromAttributes(context, attrs, defStyleAttr);

        setIsSelectedState(false);
    }

    private void setDataFromAttributes(Context context, AttributeSet attrs, int defStyleAttr)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomMainSectionItemView,
                defStyleAttr, 0);
        try
        {
            binding.tvItemTitle.setText(typedArray.getString(R.styleable.BottomMainSectionItemView_android_text));

            selectedIcon = typedArray.getDrawable(R.styleable.BottomMainSectionItemView_bmsSelectedIcon);
            defaultIcon = typedArray.getDrawable(R.styleable.BottomMainSectionItemView_bmsDefaultIcon);
        }
        finally
        {
            // Recycled in finally, so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle();
        }
    }

    public void setIsSelectedState(boolean selected)
    {
        binding.tvItemTitle.setTextColor(getResources().getColor(selected ? R.color.blue_4a : R.color.gray_b3));
        setCurrentIcon(selected ? selectedIcon : defaultIcon);
    }

    private void setCurrentIcon(Drawable currentDrawableIcon)
    {
        // Puts the drawable in the top slot of the title's compound drawables at its intrinsic
        // size and clears the left, right and bottom slots.
        binding.tvItemTitle.setCompoundDrawablesWithIntrinsicBounds(null, currentDrawableIcon, null, null);
    }

    @Override
    protected int getLayoutRes()
    {
        return R.layout.view_bottom_main_section_item;
    }
}
