/*
 * Work-time field whose text comes from EntertainmentsUtils for the item's work time; the factory
 * uses it for both the spend-time and work-time types. After writing the title and text it hides
 * itself when either one is null. Otherwise it splits the row width between title and value
 * according to their lengths.
 */
package su.priritia.rosakhutor2.view.content;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import su.priritia.rosakhutor2.helpers.utils.EntertainmentsUtils;
import su.priritia.rosakhutor2.network.model.ContentWorktime;

public class WorkTimeFieldInfoView extends BaseDateFieldInfoView {
    public WorkTimeFieldInfoView(@NonNull Context context) {
        super(context);
    }

    public WorkTimeFieldInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WorkTimeFieldInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setInfo(String name, String time) {
        super.setInfo(name, time);
        // A field with a null title or text takes no space. VISIBLE is set again so that a later
        // setData with full data shows the field once more.
        if (name == null || time == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            calculateWeight(name.length(), time.length());
        }
    }

    @Override
    protected @Nullable
    String getDateAndTimeFromWorkTime(@Nullable ContentWorktime worktime) {
        return EntertainmentsUtils.getTimeForShowForInfoBlock(getContext(), worktime);
    }

    private static final int MAX_TITLE_LENGTH_WITHOUT_CHANGING_WEIGHT = 16;
    private static final float LENGTH_WEIGHT_RATIO = 2f;


    // Long titles share the row with the value proportionally to their lengths
    private void calculateWeight(int titleLength, int timeLength) {
        // Example: a 20-character title and a 60-character time pass both tests, so the title gets
        // width 0 and weight 1 and the value weight 60/(2*20)=1.5, a 40/60 split. With a
        // 20-character title and a 40-character time the weights are 1 and 1, an even split. In
        // all other cases the title wraps its content and the value takes the rest. The title
        // length exceeds 16 on this branch, so the division is never by zero.
        if (titleLength > MAX_TITLE_LENGTH_WITHOUT_CHANGING_WEIGHT && titleLength <= timeLength) {
            setParams(0, 1f, timeLength / (LENGTH_WEIGHT_RATIO * titleLength));

        } else {
            setParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f);
        }
    }

    /**
     * Only the title's width is changed; the value keeps the width from the layout. Both casts
     * require the parent to be a LinearLayout.
     */
    private void setParams(int with, float titleWeight, float valueWeight) {
        ViewGroup.LayoutParams layoutParams = binding.tvFieldTitle.getLayoutParams();
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
        linearLayoutParams.width = with;
        linearLayoutParams.weight = titleWeight;
        binding.tvFieldTitle.setLayoutParams(linearLayoutParams);

        ViewGroup.LayoutParams valueLayoutParams = binding.tvFieldValue.getLayoutParams();
        LinearLayout.LayoutParams valueLinearLayoutParams = (LinearLayout.LayoutParams) valueLayoutParams;
        valueLinearLayoutParams.weight = valueWeight;
        binding.tvFieldValue.setLayoutParams(valueLinearLayoutParams);
    }
}
