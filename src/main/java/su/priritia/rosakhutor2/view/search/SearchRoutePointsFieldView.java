/*
 * Route-point search field that reports focus changes to an optional handler and lets callers put
 * text in the field without handing it on as a query. setSearchResult stores the text in
 * outsideValue before setting it. handleEditedQuery then withholds the base handling while the
 * edited text equals that value, and clears it on the first edit that differs. The hint and a
 * prefix label are read from styled attributes in the constructor.
 */
package su.priritia.rosakhutor2.view.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.databinding.ViewSearchRoutePointsFieldBinding;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.base.BaseSearchFieldView;

public class SearchRoutePointsFieldView extends BaseSearchFieldView<ViewSearchRoutePointsFieldBinding> {

    private boolean isFieldFocused = false;
    private DataHandler<Boolean> focusChangeHandler;

    /**
     * Text last set through setSearchResult; null once the user has edited it away.
     */
    private String outsideValue;

    public SearchRoutePointsFieldView(@NonNull Context context) {
        this(context, null);
    }

    public SearchRoutePointsFieldView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchRoutePointsFieldView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setFocusChangeListener();

        TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.SearchFieldView, defStyleAttr, 0);
        // index 0: hint
        final CharSequence hintCharSequence = attrArray.getText(R.styleable.SearchFieldView_android_hint);
        if (hintCharSequence != null) {
            setHint(hintCharSequence.toString());
        }

        // index 1: prefix
        CharSequence prefixCharSequence = attrArray.getText(R.styleable.SearchFieldView_sfvPrefix);
        if (prefixCharSequence != null) {
            binding.tvPrefix.setText(prefixCharSequence);
        }

    }

    @Override
    protected void handleEditedQuery(Editable editable) {
        // Only an edit whose text equals the stored value is swallowed. Any other edit clears the
        // value, so later edits reach the base class even if they bring back the same text.
        if (outsideValue != null && editable != null && outsideValue.equals(editable.toString()))
            return;
        outsideValue = null;

        super.handleEditedQuery(editable);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_search_route_points_field;
    }

    @Override
    public EditText getEditTextView() {
        return binding.etSearch;
    }

    private void setFocusChangeListener() {
        getEditTextView().setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                handleFocusChanged(hasFocus);
            }
        });
    }

    public boolean isFieldFocused() {
        return isFieldFocused;
    }

    public void setSearchResult(@NonNull String searchResult) {
        // Stored before setText so that the edit this call causes can be recognised and skipped.
        outsideValue = searchResult;
        getEditTextView().setText(searchResult);
    }

    private void handleFocusChanged(boolean hasFocus) {
        // Updated before the handler runs, so the handler sees the new state through
        // isFieldFocused.
        isFieldFocused = hasFocus;
        if (focusChangeHandler != null)
            focusChangeHandler.handle(hasFocus);
    }

    public void setFocusChangeHandler(DataHandler<Boolean> handler) {
        focusChangeHandler = handler;
    }

    public void focusToEditField() {
        getEditTextView().requestFocus();
        // Puts the caret after the existing text instead of wherever it last was.
        getEditTextView().setSelection(getEditTextView().getText().length());
    }

}
