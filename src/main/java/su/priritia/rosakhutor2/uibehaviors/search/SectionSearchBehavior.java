package su.priritia.rosakhutor2.uibehaviors.search;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import su.priritia.rosakhutor2.adapter.content.BaseSearchAdapter;
import su.priritia.rosakhutor2.fragments.BaseFragment;
import su.priritia.rosakhutor2.model.ListItem;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.base.BaseSearchFieldView;

/**
 * Поведение одной секции поиска
 */
public interface SectionSearchBehavior {

    /**
     * @param searchResultClickHandler - обработчик для результатов поиска, кроме tha айтемов
     *                                 истории поиска.
     */
    void setSearchAndAdapterHandlers(@NonNull BaseFragment fragment,
                                     @NonNull BaseSearchAdapter adapter,
                                     @NonNull BaseSearchFieldView searchFieldView,
                                     @NonNull String searchHistoryPrefsKey,
                                     @NonNull DataHandler<ListItem> searchResultClickHandler);

    /**
     * Выполняет поиск.
     *
     * @param query - запрос в данном секторе поиска.
     * @param adapter- адаптер для обработки и отображения данных на экране.
     */
    void search(@Nullable String query, @NonNull BaseSearchAdapter adapter);
}
