package su.priritia.rosakhutor2.uibehaviors.search;

import android.app.AlertDialog;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.adapter.content.BaseSearchAdapter;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.helpers.preferences.PreferencesUtils;
import su.priritia.rosakhutor2.helpers.utils.Utils;
import su.priritia.rosakhutor2.model.ItemType;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.model.search.SearchHistoryItem;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.base.BaseSearchFieldView;

/**
 * Общее поведение секции поиска.
 * Обрабатывает исторя поиска, обработчики клика для результатов поиска, пустых запросов и т.д.
 */
@SuppressWarnings("WeakerAccess")
public abstract class BaseSectionSearchBehavior implements SectionSearchBehavior {

    //region ===================================== Section search behavior =========================

    /**
     * @param searchResultClickHandler - обработчик для результатов поиска, кроме tha айтемов
     *                                 истории поиска.
     */
    @Override
    public void setSearchAndAdapterHandlers(@NonNull BaseFragment fragment,
                                            @NonNull BaseSearchAdapter adapter,
                                            @NonNull BaseSearchFieldView searchFieldView,
                                            @NonNull String searchHistoryPrefsKey,
                                            @NonNull DataHandler<ListItem> searchResultClickHandler) {
        //region Search items longclick handler
        adapter.setSearchHistoryLongClickHandler((item) -> removeSearchHistoryItemDialog(fragment, adapter, searchHistoryPrefsKey, item));
        //endregion

        //region Search result and history click handler
        adapter.setItemClickHandler(new DataHandler<ListItem>() {
            @Override
            public void handle(ListItem data) {
                // Headers and state placeholders ignore clicks.
                if (!isItemTypeClickable(data.getItemType())) {
                    return;
                }

                // Подставляем в поле поиска value из HistorySearchItem
                if (data.getItemType() == ItemType.SEARCH_HISTORY_ITEM) {
                    // A history item only refills the search field; it is not recorded again and
                    // does not reach searchResultClickHandler.
                    searchFieldView.setText(((SearchHistoryItem) data).data);
                } else {
                    // Добавляем value из поля поиска в истоирю поиска
                    PreferencesUtils.Content.addItemToSearchHistory(fragment.getMainViewModel().preferencesHelper(),
                            searchHistoryPrefsKey, searchFieldView.getCurrentQuery());
                    adapter.setSearchHistory(PreferencesUtils.Content.getSearchHistory(fragment.getMainViewModel().preferencesHelper(),
                            searchHistoryPrefsKey));

                    // Called last, after history is updated, so the handler sees the adapter in
                    // its refreshed state.
                    searchResultClickHandler.handle(data);
                }
            }
        });
        //endregion

        //region Editing handler
        searchFieldView.setEditQueryHandler(new DataHandler<String>() {
            @Override
            public void handle(String query) {
                // Qualified call so it reaches the outer search, not a method of the anonymous
                // handler.
                BaseSectionSearchBehavior.this.search(query, adapter);
            }
        });
        //endregion

        adapter.setSearchHistory(PreferencesUtils.Content.getSearchHistory(fragment.getMainViewModel().preferencesHelper(), searchHistoryPrefsKey));
        // The keyboard opens as soon as the handlers are set, so typing can start right away.
        Utils.KeyBoard.showKeyboard(searchFieldView.getEditTextView());
    }

    /**
     * Проверяет, нужно ли обрабатывать нажание на Item указанного типа. Объекты типов, перечисленных
     * в этом методе, считаются некликабельными.
     *
     * @param type - тип Item {@link ListItem}.
     * @return true - если тип не {@link ItemType#HEADER}, {@link ItemType#MAP_SEARCH_START_STATE},
     * {@link ItemType#LOADING_STATE} или {@link ItemType#EMPTY_LIST_CLAP}.
     * В противном случае - false.
     */
    private boolean isItemTypeClickable(ItemType type) {
        // Any type not listed here, including future ones, counts as clickable.
        return type != ItemType.HEADER
                && type != ItemType.MAP_SEARCH_START_STATE
                && type != ItemType.LOADING_STATE
                && type != ItemType.EMPTY_LIST_CLAP;
    }

    /**
     * Показывает диалог подтверждения удаления запроса (записи) из истории поиска.
     *
     * @param adapter- адаптер для отображения данных на экране.
     * @param pref-    ключ префиренций с историей поиска.
     */
    private void removeSearchHistoryItemDialog(@NonNull BaseFragment fragment,
                                               @NonNull BaseSearchAdapter adapter,
                                               @NonNull String pref,
                                               SearchHistoryItem item) {
        // Needs a fragment with a live context; the dialog is built on it.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());

        builder.setMessage(R.string.search_history_remove_dialog_message);
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());
        builder.setPositiveButton(R.string.remove, (dialog, which) -> {
            dialog.dismiss();
            // Removal uses the item's stored text as the key in the history preferences.
            PreferencesUtils.Content.removeItemFromSearchHistory(fragment.getMainViewModel().preferencesHelper(), pref, item.data);
            adapter.setSearchHistory(PreferencesUtils.Content.getSearchHistory(fragment.getMainViewModel().preferencesHelper(), pref));
            // The screen returns to the empty-query state so the updated history is shown,
            // whatever query was in the field.
            adapter.setEmptyQueryState();
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Выполняет поиск.
     *
     * @param query - запрос в данном секторе поиска.
     * @param adapter- адаптер для обработки и отображения данных на экране.
     */
    @Override
    public void search(@Nullable String query, @NonNull BaseSearchAdapter adapter) {
        // Null and empty queries both show the empty-query state and never reach searchByQuery.
        if (query == null || query.length() == 0) {
            adapter.setEmptyQueryState();
        } else {
            // Old results are cleared before searching, so results for the new query are not mixed
            // with earlier ones.
            adapter.resetList();

            searchByQuery(query);
        }
    }

    /**
     * Выполняет поиск результатов (различными методами).
     *
     * @param query - запрос в данном секторе поиска.
     */
    protected abstract void searchByQuery(@NonNull String query);

    //endregion

}
