/*
 * Fills a text view with a short schedule line for a content item, choosing the wording by which
 * section the item's tag falls under. setTimeInfo classifies the item through the optional tag
 * list, filters its work times by type, and hands them to one of three formatters: a days-left
 * count for actions, the entry matching today for other entertainments, or a date and time range
 * for events. The action path hides the view only on a null result; the other two paths also hide
 * it for blank text.
 */
package su.priritia.rosakhutor2.uibehaviors.content;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import su.priritia.rosakhutor2.hardcode.HardcodeConsts;
import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.helpers.utils.ContentItemsUtils;
import su.priritia.rosakhutor2.helpers.utils.DateTimeUtils;
import su.priritia.rosakhutor2.helpers.utils.EntertainmentsUtils;
import su.priritia.rosakhutor2.model.content.WorkTimeType;
import su.priritia.rosakhutor2.network.model.ContentItem;
import su.priritia.rosakhutor2.network.model.ContentWorktime;
import su.priritia.rosakhutor2.network.model.Tag;

public class MainContentItemTimeInfoBehavior implements ContentItemTimeInfoBehavior {

    /**
     * Tag tree used to decide whether an item's tag sits under the actions or events section;
     * while it is null or not yet loaded, only an exact match with the section tag counts.
     */
    @Nullable private LiveData<List<Tag>> tagsLiveData;

    /**
     * Parsing pattern for work-time dates and the pattern they are shown in; only the event date
     * range uses this pair.
     */
    private SimpleDateFormat serverDateFormat;
    private SimpleDateFormat localDateFormat;

    public MainContentItemTimeInfoBehavior(@Nullable LiveData<List<Tag>> tagsLiveData) {
        this.tagsLiveData = tagsLiveData;

        serverDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        localDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    }

    @Override
    public void setTimeInfo(@NonNull ContentItem contentItem, @NonNull TextView textView) {
        // Actions are checked first, so a tag that falls under both sections is treated as an
        // action.
        if (isTagAction(contentItem.tagsId)) {
            List<ContentWorktime> purchaseList = ContentItemsUtils.getWorkTimesByType(contentItem.worktimes, WorkTimeType.PURCHASE);
            setTimeForAction(textView, purchaseList);

        } else if (isTagEvent(contentItem.tagsId)) {

            // Events and all other items both take working and spending entries; events also let
            // the item's own worktime text override them.
            List<ContentWorktime> workingList = ContentItemsUtils.getWorkTimesByType(contentItem.worktimes, WorkTimeType.WORKING, WorkTimeType.SPENDING);
            setTimeForEvent(textView, contentItem.worktime, workingList);
        } else {
            List<ContentWorktime> workingList = ContentItemsUtils.getWorkTimesByType(contentItem.worktimes, WorkTimeType.WORKING, WorkTimeType.SPENDING);
            setTimeForEntertainment(textView, workingList);
        }
    }

    private void setTimeForAction(@NonNull TextView textView, @Nullable List<ContentWorktime> contentWorktimeList) {
        String timeInfo = getTimeForShowForAction(textView.getContext(), contentWorktimeList);
        // Only a null result hides the view here, and a null result only comes from a missing or
        // empty purchase list.
        textView.setVisibility(timeInfo == null ? View.GONE : View.VISIBLE );
        textView.setText(timeInfo);
    }

    private String getTimeForShowForAction(@NonNull Context context, @Nullable List<ContentWorktime> contentWorktimeList) {
        if (contentWorktimeList == null || contentWorktimeList.size() == 0) {
            return null;
        }

        SimpleDateFormat apiSdf = new SimpleDateFormat("yyyy-MM-dd");
        // Counts from the first purchase entry's date2 plus one day, so the whole final day still
        // counts as remaining.
        long timeDiffBetweenLastUpdateAndActionEnd = (DateTimeUtils.getTimeInMillis(contentWorktimeList.get(0).date2, apiSdf) + DateUtils.DAY_IN_MILLIS) - System.currentTimeMillis();
        // Integer division truncates and one is then added: if date2 plus a day lies 36 hours
        // ahead, 36 / 24 gives 1 and the text reports 2 days.
        int daysToFinish = (int)(timeDiffBetweenLastUpdateAndActionEnd / DateUtils.DAY_IN_MILLIS) + 1;

        // daysToFinish both picks the plural form and fills in the number shown.
        return context.getResources().getQuantityString(R.plurals.actions_days_to_finish, daysToFinish, daysToFinish);
    }

    private void setTimeForEntertainment(@NonNull TextView textView, @Nullable List<ContentWorktime> contentWorktimeList) {
        String timeInfo = getTimeForShowForEntertainment(textView.getContext(), contentWorktimeList);
        // Whitespace-only text also hides the view, not just null.
        textView.setVisibility(timeInfo == null || timeInfo.trim().length() == 0 ? View.GONE : View.VISIBLE );
        textView.setText(timeInfo);
    }

    private void setTimeForEvent(@NonNull TextView textView, @Nullable String timeForShow, @Nullable List<ContentWorktime> contentWorktimeList) {
        String timeInfo = getTimeForShowEvent(timeForShow, contentWorktimeList);
        textView.setVisibility(timeInfo == null || timeInfo.trim().length() == 0 ? View.GONE : View.VISIBLE );
        textView.setText(timeInfo);
    }

    private String getTimeForShowForEntertainment(@NonNull Context context, @Nullable List<ContentWorktime> contentWorktimeList) {
        if (contentWorktimeList == null || contentWorktimeList.size() == 0) {
            return null;
        }

        // Prefers the entry whose period covers the current moment; if none does, the first entry
        // of the filtered list is shown instead.
        ContentWorktime contentWorktime = ContentItemsUtils.getContentWorktimeMatchesToDate(contentWorktimeList, new Date(System.currentTimeMillis()));

        return EntertainmentsUtils.getTimeForShowForAnnounce(context, contentWorktime == null ? contentWorktimeList.get(0) : contentWorktime);
    }

    private String getTimeForShowEvent(@Nullable String timeForShow, @Nullable List<ContentWorktime> contentWorktimeList) {
        // A non-null worktime string on the item wins over any structured work times, even when it
        // is empty; the caller then hides the view for blank text.
        if (timeForShow != null) {
            return timeForShow;
        }
        if (contentWorktimeList == null || contentWorktimeList.size() == 0) {
            return null;
        }

        // Only the first entry is used, giving text like "dd.MM.yyyy - dd.MM.yyyy, time1 - time2",
        // with each half left out when its start value is null.
        StringBuilder sb = new StringBuilder();
        appendDatePeriodToStringBuilder(sb, contentWorktimeList.get(0));
        appendTimesToStringBuilder(sb, contentWorktimeList.get(0));

        return sb.toString();
    }

    private void appendDatePeriodToStringBuilder(StringBuilder sb, ContentWorktime contentWorktime) {
        // Without a start date nothing is appended even if date2 is set, so an end date alone is
        // never shown.
        if (contentWorktime.date1 == null) {
            return;
        }
        sb.append(DateTimeUtils.getDateInNewFormat(contentWorktime.date1, serverDateFormat, localDateFormat));
        if (contentWorktime.date2 != null) {
            sb.append(" - ");
            sb.append(DateTimeUtils.getDateInNewFormat(contentWorktime.date2, serverDateFormat, localDateFormat));
        }
    }

    private void appendTimesToStringBuilder(StringBuilder sb, ContentWorktime contentWorktime) {
        if (contentWorktime.time1 == null) {
            return;
        }
        // The comma only appears when a date part was written before the times.
        if (sb.length() > 0) {
            sb.append(", ");
        }
        sb.append(contentWorktime.time1);
        if (contentWorktime.time2 != null) {
            sb.append(" - ");
            sb.append(contentWorktime.time2);
        }
    }

    private boolean isTagAction(int tagId) {
        return isTagRelatesToSection(tagId, HardcodeConsts.Tags.ACTIONS);
    }

    private boolean isTagEvent(int tagId) {
        return isTagRelatesToSection(tagId, HardcodeConsts.Tags.EVENTS);
    }

    /**
     * With a loaded tag list, ContentItemsUtils decides whether the tag is a child of the section;
     * before the list arrives, only the section id itself matches, so any other tag falls through
     * to the entertainment path.
     */
    private boolean isTagRelatesToSection(int tagId, int parentTagId) {
        return tagsLiveData != null && tagsLiveData.getValue() != null
                ? ContentItemsUtils.isTagChildForOther(tagId, parentTagId, tagsLiveData.getValue())
                : tagId == parentTagId;
    }
}
