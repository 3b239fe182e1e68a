/*
 * Builds list models for screens from raw data. It creates single-choice containers over an array
 * or a list, groups partners into categories ordered for display, and links info fields to their
 * work times before putting them in display order. The methods are independent and keep no state
 * between calls.
 */
package su.priritia.rosakhutor2.helpers.utils;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import su.priritia.rosakhutor2.model.SingleChoiceVariantsContainer;
import su.priritia.rosakhutor2.model.content.InfoFieldType;
import su.priritia.rosakhutor2.model.loyalty.PartnersCategory;
import su.priritia.rosakhutor2.network.model.ContentWorktime;
import su.priritia.rosakhutor2.network.model.content.InfoFieldItem;
import su.priritia.rosakhutor2.network.model.loyalty.Partner;

public class GenerateUtils {

    public static <T> SingleChoiceVariantsContainer<T> createSingleChoiceContainer(T[] data, boolean canDeselect) {
        SingleChoiceVariantsContainer<T> result = new SingleChoiceVariantsContainer<>(canDeselect);
        // Arrays.asList wraps the array rather than copying it, so the list handed to setData is a
        // fixed-size view backed by data.
        result.setData(Arrays.asList(data));
        return result;
    }

    public static <T> SingleChoiceVariantsContainer<T> createSingleChoiceContainer(List<T> data, @NonNull T selectedItem) {
        // Deselection is turned off, and selectedItem is checked only after the data has been set.
        SingleChoiceVariantsContainer<T> result = new SingleChoiceVariantsContainer<>(false);
        result.setData(data);
        result.setChecked(selectedItem);
        return result;
    }

    public static List<PartnersCategory> createPartnersCategories(@NotNull Iterable<Partner> partners) {
        // Groups partners by category name. The first partner with a given name creates the
        // category and later ones are added to it. A null name is a valid HashMap key, so such
        // partners form one group.
        Map<String, PartnersCategory> partnersCategoriesMap = new HashMap<>();

        for (Partner partner : partners) {
            String categoryName = partner.getCategoryName();
            if (partnersCategoriesMap.containsKey(categoryName)) {
                partnersCategoriesMap.get(categoryName).addPartner(partner);
            } else {
                partnersCategoriesMap.put(categoryName, new PartnersCategory(partner));
            }
        }

        // HashMap iteration order is undefined, so only the sort decides the final order.
        // Categories with equal max discount stay in whatever order the map produced, since the
        // sort is stable.
        List<PartnersCategory> result = new ArrayList<>(partnersCategoriesMap.values());
        // Cable car category goes first, the rest by descending max discount
        Collections.sort(result, new Comparator<PartnersCategory>() {
            @Override
            public int compare(PartnersCategory category, PartnersCategory otherCategory) {
                if (category.getName().equals("Канатная дорога Роза Хутор")) {
                    return -1;
                } else if (otherCategory.getName().equals("Канатная дорога Роза Хутор")) {
                    return 1;
                } else {
                    // The arguments are swapped to sort in descending order, so a maxDiscount of
                    // 30 comes before 10.
                    return Double.compare(otherCategory.getMaxDiscount(), category.getMaxDiscount());
                }
            }
        });
        return result;
    }

    @Nullable
    public static void fillInfoFieldItemsWithWorkTimes(@Nullable List<InfoFieldItem> infoFieldItems, @Nullable List<ContentWorktime> workTimes) {
        if (infoFieldItems == null) { return; }

        // Indexes the work times by id so that each field can look up its record directly.
        Map<Integer, ContentWorktime> workTimesMap = TransformUtils.transformToMap(workTimes, new Function1<ContentWorktime, Integer>() {
            @Override
            public Integer invoke(ContentWorktime workTime) {
                return workTime.id;
            }
        });

        // Привязываем временные интервалы к полям с датой/временем
        for (InfoFieldItem item : infoFieldItems) {
            if (InfoFieldType.isDateTimeType(item.type)) {
                // A date/time field whose integer value matches no id gets null; fields of other
                // types keep their current workTime.
                item.workTime = workTimesMap.get(item.getIntegerValue());
            }
        }

        // Сортируем список по полю position
        Collections.sort(infoFieldItems, new Comparator<InfoFieldItem>() {
            @Override
            public int compare(InfoFieldItem item, InfoFieldItem otherItem) {
                // Sorts the caller's list in place by ascending position, so that list must be
                // mutable.
                return item.position - otherItem.position;
            }
        });
    }
}
