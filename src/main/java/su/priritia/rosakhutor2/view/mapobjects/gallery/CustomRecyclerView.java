/*
 * A RecyclerView that answers the DisallowInterceptTouchEventBehavior check by delegating to a
 * CustomHorizontalScrollBehavior, which each constructor creates. Code that queries this interface
 * on the view gets that behavior's decision for every touch event.
 */
package su.priritia.rosakhutor2.view.mapobjects.gallery;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import su.priritia.rosakhutor2.uibehaviors.common.DisallowInterceptTouchEventBehavior;
import su.priritia.rosakhutor2.uibehaviors.scroll.CustomHorizontalScrollBehavior;

public class CustomRecyclerView extends RecyclerView implements DisallowInterceptTouchEventBehavior
{
    private DisallowInterceptTouchEventBehavior disallowInterceptTouchEventBehavior;

    public CustomRecyclerView(@NonNull Context context)
    {
        super(context);
        initInterceptTouchEventBehavior();
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initInterceptTouchEventBehavior();
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initInterceptTouchEventBehavior();
    }

    /**
     * Called from all three constructors because each chains to RecyclerView on its own; without
     * it the field stays null and isDisallowInterceptTouchEvent throws.
     */
    private void initInterceptTouchEventBehavior()
    {
        disallowInterceptTouchEventBehavior = new CustomHorizontalScrollBehavior();
    }

    @Override
    public boolean isDisallowInterceptTouchEvent(View view, MotionEvent ev)
    {
        return disallowInterceptTouchEventBehavior.isDisallowInterceptTouchEvent(view, ev);
    }
}
