/*
 * Fills a content item's detail text and info section. setContentTextAndInfo writes the HTML body
 * and hides its title when the text is blank. It then rebuilds the info container from the item's
 * info field list. That list is first merged with the item's worktimes by GenerateUtils. Synthetic
 * work-time and spend-time fields are appended only when no field of that type exists yet. Each
 * field then becomes one BaseContentFieldView. The info title and container are hidden when no
 * field views were added. The item's own info list is modified in place, so the added time fields
 * stay on the item afterwards.
 */
package su.priritia.rosakhutor2.uibehaviors.content;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.helpers.utils.ContentItemsUtils;
import su.priritia.rosakhutor2.helpers.utils.GenerateUtils;
import su.priritia.rosakhutor2.helpers.utils.TextUtils;
import su.priritia.rosakhutor2.helpers.utils.TransformUtils;
import su.priritia.rosakhutor2.model.content.InfoFieldType;
import su.priritia.rosakhutor2.model.content.WorkTimeType;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.ContentWorktime;
import su.priritia.rosakhutor2.network.model.content.InfoFieldItem;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.content.BaseContentFieldView;

public class MainContentItemTextAndInfoBehavior implements ContentItemTextAndInfoBehavior {


    @Override
    public void setContentTextAndInfo(@NonNull ContentItem item, @NonNull TextView contentTextTitle,
                                      @NonNull TextView contentText, @NonNull TextView contentInfoTitle,
                                      @NonNull ViewGroup contentInfoContainer, @Nullable DataHandler<InfoFieldItem> locationFieldEventHandler) {
        setContentItemText(item.text, contentTextTitle, contentText);
        setContentItemInfo(item.info, item.worktimes, contentInfoContainer, locationFieldEventHandler);

        // Visibility is decided after filling; when info is null the container was only cleared,
        // so both views are hidden.
        contentInfoTitle.setVisibility(contentInfoContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        contentInfoContainer.setVisibility(contentInfoContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void setContentItemText(@Nullable String itemText, @NonNull TextView contentTextTitle,
                                    @NonNull TextView contentText) {
        // Text of only whitespace hides the title: "  " trims to length 0. The body view is still
        // given the text, even when it is null.
        contentTextTitle.setVisibility((itemText != null && itemText.trim().length() > 0) ? View.VISIBLE : View.GONE);
        TextUtils.setHtmlText(contentText, itemText);
    }


    /**
     * Fill content item info fields with time fields if not exists
     */
    private void setContentItemInfo(@Nullable List<InfoFieldItem> infoFields,
                                    @Nullable List<ContentWorktime> worktimes, final @NonNull ViewGroup infoFieldsContainer,
                                    @Nullable DataHandler<InfoFieldItem> locationFieldEventHandler) {
        // Clearing first keeps repeated calls on reused views from stacking duplicate fields.
        infoFieldsContainer.removeAllViews();

        // A null info list yields no fields at all, even when worktimes exist.
        if (infoFields == null)
            return;

        // This runs before the type checks below, so anything it adds counts toward them.
        GenerateUtils.fillInfoFieldItemsWithWorkTimes(infoFields, worktimes);

        // Add work time info if not exists
        List<InfoFieldItem> workTimeInfoFields = TransformUtils.getFilteredList(infoFields, infoField ->
                InfoFieldType.WORK_TIME_INFO.getTypeName().equals(infoField.type));
        if (workTimeInfoFields.size() == 0) {
            List<InfoFieldItem> workTimeItems = createTimeFieldsFromContentWorktimes(infoFieldsContainer.getContext(),
                    worktimes, WorkTimeType.WORKING, InfoFieldType.WORK_TIME_INFO, R.string.worktime_field_default_title);
            // addAll appends to the item's own list, so a second call on the same item finds these
            // WORK_TIME_INFO entries and adds none.
            infoFields.addAll(workTimeItems);
        }

        // Add spend time info if not exists
        List<InfoFieldItem> spendTimeInfoFields = TransformUtils.getFilteredList(infoFields, infoField ->
                InfoFieldType.SPEND_TIME_INFO.getTypeName().equals(infoField.type));
        // This check runs after the work-time additions, which have a different type and so do not
        // affect it.
        if (spendTimeInfoFields.size() == 0) {
            List<InfoFieldItem> spendTimeItems = createTimeFieldsFromContentWorktimes(infoFieldsContainer.getContext(),
                    worktimes, WorkTimeType.SPENDING, InfoFieldType.SPEND_TIME_INFO, R.string.spending_field_default_title);
            infoFields.addAll(spendTimeItems);
        }

        // fill extra info fields
        for (InfoFieldItem infoField : infoFields) {
            addExtraInfoField(infoField, infoFieldsContainer, locationFieldEventHandler);
        }
    }

    @NonNull
    private static List<InfoFieldItem> createTimeFieldsFromContentWorktimes(@NonNull Context context, @Nullable List<ContentWorktime> worktimes,
                                                                            WorkTimeType worktimeType, InfoFieldType infoFieldType, @StringRes int titleResId) {
        // Always returns a list, empty when no worktime of the type matches, so the caller's
        // addAll adds nothing in that case.
        List<ContentWorktime> filteredWorkTimes = ContentItemsUtils.getWorkTimesByType(worktimes, worktimeType);
        List<InfoFieldItem> infoFields = new ArrayList<>();
        if (filteredWorkTimes == null || filteredWorkTimes.size() == 0)
            return infoFields;

        for (ContentWorktime ct : filteredWorkTimes) {
            infoFields.add(createTimeFieldItem(context, ct, infoFieldType, titleResId));
        }
        return infoFields;
    }

    private static InfoFieldItem createTimeFieldItem(@NonNull Context context, @NonNull ContentWorktime worktime,
                                                     InfoFieldType infoFieldType, @StringRes int titleResId) {
        InfoFieldItem infoField = new InfoFieldItem();
        infoField.type = infoFieldType.getTypeName();
        // All synthetic fields of one type share the same default title from resources.
        infoField.title = context.getResources().getString(titleResId);
        // The value is the worktime id as a decimal string, for example 42 gives "42", and the
        // full worktime is attached in workTime.
        infoField.value = Integer.toString(worktime.id);
        infoField.workTime = worktime;
        return infoField;
    }


    private void addExtraInfoField(InfoFieldItem extraInfoField, @NonNull ViewGroup containerView,
                                   @Nullable DataHandler<InfoFieldItem> locationFieldEventHandler) {
        // The factory chooses the view for the field and receives the handler, which may be null.
        BaseContentFieldView extraInfoFieldView = BaseContentFieldView.createBaseContentFieldView(containerView.getContext(),
                                                                                    extraInfoField, locationFieldEventHandler);
        extraInfoFieldView.setData(extraInfoField);
        containerView.addView(extraInfoFieldView);
    }



}
