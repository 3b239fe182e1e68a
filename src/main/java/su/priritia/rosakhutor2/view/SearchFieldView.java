/*
 * Search input view built on BaseSearchFieldView over the view_search_field layout. The
 * three-argument constructor sets up sizing and focus handling. It also applies an android:hint
 * given in XML. The edit text hides the soft keyboard whenever it loses focus. A separate close
 * button's click handler is supplied through setBackClickListener.
 */
package su.priritia.rosakhutor2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.ViewSearchFieldBinding;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.view.base.BaseSearchFieldView;

public class SearchFieldView extends BaseSearchFieldView<ViewSearchFieldBinding> {

    public SearchFieldView(@NonNull Context context) {
        // Constructors chain down to the three-argument one, so setup runs once however the view
        // is created.
        this(context, null);
    }

    public SearchFieldView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFieldView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setMatchWrap();
        // Reads binding via getEditTextView, so it must run after the super constructor.
        setFocusChangeListener();

        // apply attributes:
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchFieldView, defStyleAttr, 0);
        CharSequence hint = a.getText(R.styleable.SearchFieldView_android_hint);
        // Applied only when a hint is given in XML; otherwise the layout's own hint is kept.
        if (hint != null)
            setHint(hint.toString());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_search_field;
    }

    @Override
    public EditText getEditTextView() {
        // The search field from the bound layout; focus handling and the hint both act on it.
        return binding.etSearch;
    }

    public void setBackClickListener(OnClickListener listener) {
        binding.btCloseSearch.setOnClickListener(listener);
    }

    //  ======================================= private ========================================= //

    private void setFocusChangeListener() {
        getEditTextView().setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only loss of focus triggers hiding; gaining focus leaves the keyboard alone.
                if (!hasFocus) {
                    Utils.KeyBoard.hideKeyboardSafe(getEditTextView());
                }
            }
        });
    }

}
