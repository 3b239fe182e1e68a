package su.priritia.rosakhutor2.uibehaviors.search;

import android.view.View;

import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.SearchFieldView;

/**
 * Binds a search field to the view that opens it, and routes edited queries to a handler.
 */
public interface SearchFieldBehavior {

    void setSearchField(SearchFieldView searchField, View frameLayout);

    /**
     * Sets handler to process a edited query
     *
     * @param editQueryHandler handler for the edited query
     */
    void setEditSearchQueryHandler(DataHandler<String> editQueryHandler);

}
