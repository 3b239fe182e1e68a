/*
 * Base for search input views that report every text edit as a String to an optional handler. The
 * constructor attaches a text watcher to the EditText returned by the subclass. Each
 * afterTextChanged goes through handleEditedQuery to the handler. setText and getCurrentQuery
 * write and read that same field directly.
 */
package su.priritia.rosakhutor2.view.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import su.priritia.rosakhutor2.helpers.ui.SimpleTextWatcher;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.CustomView;

public abstract class BaseSearchFieldView<B extends ViewDataBinding> extends CustomView<B> {

    private DataHandler<String> editQueryHandler;

    public BaseSearchFieldView(@NonNull Context context) {
        // Both shorter constructors chain to the three-argument one, so the watcher is attached
        // once on every construction path.
        this(context, null);
    }

    public BaseSearchFieldView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSearchFieldView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextWatcher();
    }

    private void setTextWatcher() {
        getEditTextView().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                handleEditedQuery(editable);
            }
        });
    }

    protected void handleEditedQuery(Editable editable) {
        // With no handler set, edits are dropped rather than queued.
        if (editQueryHandler == null) return;
        if (editable != null) {
            editQueryHandler.handle(editable.toString());
        } else {
            editQueryHandler.handle(null);
        }
    }

    public void setHint(String hint) {
        getEditTextView().setHint(hint);
    }
    public void setEditQueryHandler(DataHandler<String> editQueryHandler) {
        this.editQueryHandler = editQueryHandler;
    }

    public void setText(@Nullable String text){
        // setText also fires afterTextChanged, so the handler receives text set in code, not only
        // typed text.
        getEditTextView().setText(text);
        // Puts the cursor after the last character, for example at 3 for "ski". Null text gives 0.
        getEditTextView().setSelection(text == null ? 0 : text.length());
    }

    public String getCurrentQuery(){
        return getEditTextView().getText().toString();
    }

    /**
     * This is called from the base constructor, so it must already return a usable view then.
     */
    public abstract EditText getEditTextView();
}
