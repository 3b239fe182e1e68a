/*
 * Marks how a calendar date relates to the current selection: unselected, selected alone, or the
 * start, end or middle of a range.
 */
package su.priritia.rosakhutor2.model.calendar;

public enum CalendarDateState {
    DEFAULT,
    SINGLE_SELECTED,
    START_SELECTED,
    END_SELECTED,
    MIDDLE_SELECTED;
}
