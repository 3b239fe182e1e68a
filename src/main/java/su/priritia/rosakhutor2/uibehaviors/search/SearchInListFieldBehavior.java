/*
 * Wires a SearchFieldView that opens when its frame is clicked, closes on back, and forwards query
 * edits to a handler. The field and the handler can be set in either order, because whichever
 * setter runs second attaches the handler to the field.
 */
package su.priritia.rosakhutor2.uibehaviors.search;

import android.view.View;

import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.SearchFieldView;

public class SearchInListFieldBehavior implements SearchFieldBehavior {

    private SearchFieldView searchFieldView;
    private DataHandler<String> editQueryHandler;

    @Override
    public void setSearchField(SearchFieldView searchField, View frameLayout) {
        this.searchFieldView = searchField;

        // The text is cleared each time a field is attached.
        searchField.setText(null);

        if (editQueryHandler != null) {
            searchField.setEditQueryHandler(editQueryHandler);
        }

        setListeners(searchField, frameLayout);
    }

    @Override
    public void setEditSearchQueryHandler(DataHandler<String> editSearchQueryHandler) {
        this.editQueryHandler = editSearchQueryHandler;

        if (searchFieldView != null) {
            searchFieldView.setEditQueryHandler(editSearchQueryHandler);
        }
    }

    private void setListeners(SearchFieldView searchFields, View frameLayout) {
        // Set listener for open search by click on frameLayout
        frameLayout.setOnClickListener(v -> {
            searchFields.setVisibility(View.VISIBLE);
            Utils.KeyBoard.showKeyboard(searchFields.getEditTextView());
        });

        // Set listener for close search when BACK btn clicked
        searchFields.setBackClickListener(view -> {
            searchFields.setText(null);
            Utils.KeyBoard.hideKeyboardSafe(searchFields.getEditTextView());
            searchFields.setVisibility(View.GONE);
        });
    }

}
