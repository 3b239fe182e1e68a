/*
 * Builds BottomSheetDialogs in the CustomBottomSheetDialog style around this app's custom views,
 * returning them unshown so callers decide when to call show. Each factory creates its content
 * view and feeds it data, most often a SingleChoiceVariantsContainer from
 * FilterSingleChoiceVariantItem.Companion. It then wraps the view through
 * getBottomSheetDialogWithContentView and finally wires click listeners, which capture the dialog
 * and so can only be set after it exists. Nested classes group the factories by screen area:
 * filters, loyalty, calendars and photo choice. The factories differ in how a selection closes the
 * sheet. createChooseDialog and Support dismiss it before forwarding the item. Filter passes the
 * caller's handler straight to the view. Calendars hides it instead.
 */
package su.priritia.rosakhutor2.uihelpers;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import su.priritia.rosakhutor2.R;
import su.priritia.rosakhutor2.model.ITitle;
import su.priritia.rosakhutor2.model.SingleChoiceVariantsContainer;
import su.priritia.rosakhutor2.model.calendar.CalendarContainer;
import su.priritia.rosakhutor2.model.calendar.DatePeriod;
import su.priritia.rosakhutor2.model.filter.FilterData;
import su.priritia.rosakhutor2.model.filter.FilterSingleChoiceVariantItem;
import su.priritia.rosakhutor2.model.loyalty.CreditOperationWithResortObject;
import su.priritia.rosakhutor2.model.loyalty.PartnerWithResortObject;
import su.priritia.rosakhutor2.model.mapobjects.TrackLevel;
import su.priritia.rosakhutor2.model.support.AddPhotoType;
import su.priritia.rosakhutor2.network.model.Area;
import su.priritia.rosakhutor2.network.model.Lift;
import su.priritia.rosakhutor2.network.model.ResortObject;
import su.priritia.rosakhutor2.network.model.Tag;
import su.priritia.rosakhutor2.uibehaviors.common.ImagePlaceholderBehavior;
import su.priritia.rosakhutor2.uibehaviors.distance.ShowDistanceBehavior;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.base.AbstractFilterDataView;
import su.priritia.rosakhutor2.view.calendar.BottomDatePeriodCalendarView;
import su.priritia.rosakhutor2.view.loyalty.LoyaltyCreditOperationInfoView;
import su.priritia.rosakhutor2.view.loyalty.LoyaltyPartnerManyObjectsView;
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceItemView;
import su.priritia.rosakhutor2.view.mapobjects.filter.FilterSingleChoiceVariantsView;
import su.priritia.rosakhutor2.view.mapobjects.lifts.FilterLiftTypeVariantsView;
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.filter.FilterResortObjectAreaVariantsView;
import su.priritia.rosakhutor2.view.mapobjects.resortobjects.filter.FilterResortObjectSubTypeVariantsView;
import su.priritia.rosakhutor2.view.mapobjects.tracks.FilterTrackLevelVariantsView;
import su.priritia.rosakhutor2.view.support.ChooseAddPhotoVariantsView;

public class BottomSheetDialogs {

    /**
     * Each variant's label comes from ITitle.getModelTitle. A null item or a null title shows
     * R.string.empty instead. Unlike the Filter factories, the container is generated with false
     * as its second argument, and checked is passed as the preselected value.
     */
    public static <T extends ITitle> BottomSheetDialog createChooseDialog(@NonNull Context context, @StringRes int titleResId, List<T> variants, T checked, DataHandler<T> variantClickHandler) {
        FilterSingleChoiceVariantItem.Companion companion = FilterSingleChoiceVariantItem.Companion;
        SingleChoiceVariantsContainer<FilterSingleChoiceVariantItem<T>> container = companion
                .generateSingleChoiceContainer(variants, false, checked);

        // The anonymous subclass supplies its own adapter and title resource, so any ITitle type
        // can be listed without a dedicated view class.
        FilterSingleChoiceVariantsView<T> filterVariantsView = new FilterSingleChoiceVariantsView<T>(context) {
            @NotNull
            @Override
            protected VariantsAdapter<T> generateAdapter() {
                return new FilterSingleChoiceVariantsView.VariantsAdapter<T>() {
                    @Override
                    protected FilterSingleChoiceItemView<T> getCustomView(Context context, int viewType) {
                        // Returns no item view when the adapter gives no context. Otherwise the
                        // fallback label is read through the context passed to getCustomView.
                        if (context == null) {
                            return null;
                        }
                        return new FilterSingleChoiceItemView<T>(context) {
                            @NotNull
                            @Override
                            protected String getTitleForVariant(@Nullable T item) {
                                return item != null && item.getModelTitle() != null ? item.getModelTitle() : context.getResources().getString(R.string.empty);
                            }
                        };
                    }
                };
            }

            @Override
            protected int getTitleForVariants() {
                return titleResId;
            }
        };
        // Data is set before the dialog exists. Only the click handler needs the dialog reference.
        filterVariantsView.setData(container);

        BottomSheetDialog dialog = getBottomSheetDialogWithContentView(context, filterVariantsView);
        // The sheet is dismissed before the caller's handler runs, so the handler receives the
        // item with the dialog already closing.
        filterVariantsView.setVariantClickHandler(item -> {
            dialog.dismiss();
            variantClickHandler.handle(item);
        });
        return dialog;
    }

    /**
     * The same flow as the ITitle version, for types with no title of their own. titleMapper is
     * only invoked for non-null items, so it never receives null, and its result is shown as
     * returned.
     */
    public static <T> BottomSheetDialog createChooseDialog(@NonNull Context context, @StringRes int titleResId, List<T> variants, T checked, @NonNull Function1<T, String> titleMapper, DataHandler<T> variantClickHandler) {
        FilterSingleChoiceVariantItem.Companion companion = FilterSingleChoiceVariantItem.Companion;
        SingleChoiceVariantsContainer<FilterSingleChoiceVariantItem<T>> container = companion
                .generateSingleChoiceContainer(variants, false, checked);

        FilterSingleChoiceVariantsView<T> filterVariantsView = new FilterSingleChoiceVariantsView<T>(context) {
            @NotNull
            @Override
            protected VariantsAdapter<T> generateAdapter() {
                return new FilterSingleChoiceVariantsView.VariantsAdapter<T>() {
                    @Override
                    protected FilterSingleChoiceItemView<T> getCustomView(Context context, int viewType) {
                        // A null context yields no item view. Otherwise the label comes from
                        // titleMapper, or R.string.empty for a null item.
                        return context != null ? new FilterSingleChoiceItemView<T>(context) {
                            @NotNull
                            @Override
                            protected String getTitleForVariant(@Nullable T item) {
                                return item != null ? titleMapper.invoke(item) : context.getResources().getString(R.string.empty);
                            }
                        } : null;
                    }
                };
            }

            @Override
            protected int getTitleForVariants() {
                return titleResId;
            }
        };
        filterVariantsView.setData(container);

        BottomSheetDialog dialog = getBottomSheetDialogWithContentView(context, filterVariantsView);
        filterVariantsView.setVariantClickHandler(item -> {
            dialog.dismiss();
            variantClickHandler.handle(item);
        });
        return dialog;
    }

    /**
     * Every factory in this class, including the nested ones, builds its dialog here, so this is
     * the one place the CustomBottomSheetDialog style is applied. The dialog is returned unshown.
     */
    public static BottomSheetDialog getBottomSheetDialogWithContentView(Context context, View contentView) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialog);
        bottomSheetDialog.setContentView(contentView);
        return bottomSheetDialog;
    }

    /**
     * Filter factories pass true as the container's second argument. They give the caller's
     * handler to the view without wrapping it in a dismiss, so closing the sheet after a choice is
     * left to the handler or the view.
     */
    public static class Filter {

        /**
         * Lists every TrackLevel constant in declaration order. checked may be null.
         */
        public static BottomSheetDialog getFilterTrackLevelVariantsDialog(Context context, @Nullable TrackLevel checked, DataHandler<TrackLevel> variantClickHandler) {
            List<TrackLevel> variants = Arrays.asList(TrackLevel.values());
            FilterSingleChoiceVariantItem.Companion companion = FilterSingleChoiceVariantItem.Companion;
            SingleChoiceVariantsContainer<FilterSingleChoiceVariantItem<TrackLevel>> container = companion
                    .generateSingleChoiceContainer(variants, true, checked);
            FilterTrackLevelVariantsView filterTrackLevelVariantsView = new FilterTrackLevelVariantsView(context);
            return getFilterSingleChoiceVariantsDialog(context,
                    variantClickHandler,
                    container,
                    filterTrackLevelVariantsView);
        }

        /**
         * The variants come from Lift.Type.Companion.getTypes rather than the enum's values().
         */
        public static BottomSheetDialog getFilterLiftTypeVariantsDialog(Context context, @Nullable Lift.Type checked, DataHandler<Lift.Type> variantClickHandler) {
            List<Lift.Type> variants = Lift.Type.Companion.getTypes();
            FilterSingleChoiceVariantItem.Companion companion = FilterSingleChoiceVariantItem.Companion;
            SingleChoiceVariantsContainer<FilterSingleChoiceVariantItem<Lift.Type>> container = companion
                    .generateSingleChoiceContainer(variants, true, checked);
            FilterLiftTypeVariantsView filterLiftTypeVariantsView = new FilterLiftTypeVariantsView(context);
            return getFilterSingleChoiceVariantsDialog(context,
                    variantClickHandler,
                    container,
                    filterLiftTypeVariantsView);
        }

        /**
         * The caller supplies the list of areas; it is used as given.
         */
        public static BottomSheetDialog getFilterResortObjectAreaVariantsDialog(Context context, @Nullable Area checked, List<Area> variants, DataHandler<Area> variantClickHandler) {
            FilterSingleChoiceVariantItem.Companion companion = FilterSingleChoiceVariantItem.Companion;
            SingleChoiceVariantsContainer<FilterSingleChoiceVariantItem<Area>> container = companion
                    .generateSingleChoiceContainer(variants, true, checked);
            FilterResortObjectAreaVariantsView filterResortObjectAreaVariantsView = new FilterResortObjectAreaVariantsView(context);
            return getFilterSingleChoiceVariantsDialog(context,
                    variantClickHandler,
                    container,
                    filterResortObjectAreaVariantsView);
        }

        /**
         * setTitleResId is followed by setTitle() so the header takes the given resource. The
         * four-argument overload below calls neither and leaves the title as the view sets it.
         */
        public static BottomSheetDialog getFilterResortObjectSubTypeVariantsDialog(Context context, @StringRes int titleResId, @Nullable Tag checked, List<Tag> variants, DataHandler<Tag> variantClickHandler) {
            FilterSingleChoiceVariantItem.Companion companion = FilterSingleChoiceVariantItem.Companion;
            SingleChoiceVariantsContainer<FilterSingleChoiceVariantItem<Tag>> container = companion
                    .generateSingleChoiceContainer(variants, true, checked);
            FilterResortObjectSubTypeVariantsView filterResortObjectSubTypeVariantsView = new FilterResortObjectSubTypeVariantsView(context);
            filterResortObjectSubTypeVariantsView.setTitleResId(titleResId);
            filterResortObjectSubTypeVariantsView.setTitle();
            return getFilterSingleChoiceVariantsDialog(context,
                    variantClickHandler,
                    container,
                    filterResortObjectSubTypeVariantsView);
        }

        public static BottomSheetDialog getFilterResortObjectSubTypeVariantsDialog(Context context, @Nullable Tag checked, List<Tag> variants, DataHandler<Tag> variantClickHandler) {
            FilterSingleChoiceVariantItem.Companion companion = FilterSingleChoiceVariantItem.Companion;
            SingleChoiceVariantsContainer<FilterSingleChoiceVariantItem<Tag>> container = companion
                    .generateSingleChoiceContainer(variants, true, checked);
            FilterResortObjectSubTypeVariantsView filterResortObjectSubTypeVariantsView = new FilterResortObjectSubTypeVariantsView(context);
            return getFilterSingleChoiceVariantsDialog(context,
                    variantClickHandler,
                    container,
                    filterResortObjectSubTypeVariantsView);
        }

        /**
         * The shared tail for the single-choice filters. It installs the handler, then the data,
         * then wraps the view in a styled dialog.
         */
        public static <T, M extends FilterSingleChoiceVariantsView<T>> BottomSheetDialog getFilterSingleChoiceVariantsDialog(Context context, DataHandler<T> variantClickHandler, SingleChoiceVariantsContainer<FilterSingleChoiceVariantItem<T>> container, M filterSingleChoiceVariantsView) {
            filterSingleChoiceVariantsView.setVariantClickHandler(variantClickHandler);
            filterSingleChoiceVariantsView.setData(container);
            return BottomSheetDialogs.getBottomSheetDialogWithContentView(context, filterSingleChoiceVariantsView);
        }

        /**
         * The cast to F is unchecked. The caller must pass filterData whose runtime type matches
         * the view's F, or a ClassCastException appears later where F is used. A cancel, such as
         * back press or touching outside, calls restoreFromTempState. A plain dismiss does not
         * trigger it.
         */
        public static <B extends ViewDataBinding, T, F extends FilterData<T>,
                V extends AbstractFilterDataView<B, T, F>> BottomSheetDialog getFilterDataViewDialog(Context context,
                                                                                                   FilterData<T> filterData,
                                                                                                   V filterView,
                                                                                                   DataHandler<FilterData<T>> internalNavHandler) {
            filterView.setFilterDataHandler(internalNavHandler);
            filterView.setData((F) filterData);
            BottomSheetDialog dialog = BottomSheetDialogs.getBottomSheetDialogWithContentView(context, filterView);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    filterData.restoreFromTempState();
                }
            });
            return dialog;
        }
    }

    /**
     * Loyalty info sheets. In each, the view's close listener dismisses the dialog, and the image
     * behaviour may be null.
     */
    public static class Loyalty {
        public static BottomSheetDialog createCreditOperationInfoDialog(@NonNull Context context, @NonNull CreditOperationWithResortObject data, @Nullable ImagePlaceholderBehavior<ResortObject> imageBehavior) {
            LoyaltyCreditOperationInfoView loyaltyCreditOperationInfoView = new LoyaltyCreditOperationInfoView(context);
            loyaltyCreditOperationInfoView.setImagePlaceholderBehavior(imageBehavior);
            loyaltyCreditOperationInfoView.setData(data);
            BottomSheetDialog dialog = BottomSheetDialogs.getBottomSheetDialogWithContentView(context, loyaltyCreditOperationInfoView);
            loyaltyCreditOperationInfoView.setCloseClickListener(view -> dialog.dismiss());
            return dialog;
        }

        /**
         * resortObjectClick goes to the view unwrapped. This factory dismisses the sheet only
         * through the close listener, not when a resort object is tapped.
         */
        public static BottomSheetDialog createPartnerWithManyResortObjectsDialog(@NonNull Context context, @NonNull PartnerWithResortObject data, @Nullable ImagePlaceholderBehavior<ResortObject> imageBehavior, @NonNull ShowDistanceBehavior showDistanceBehavior, @NonNull DataHandler<ResortObject> resortObjectClick) {
            LoyaltyPartnerManyObjectsView loyaltyPartnerManyObjectsView = new LoyaltyPartnerManyObjectsView(context);
            loyaltyPartnerManyObjectsView.setShowDistanceBehavior(showDistanceBehavior);
            loyaltyPartnerManyObjectsView.setResortObjectClickHandler(resortObjectClick);
            loyaltyPartnerManyObjectsView.setImagePlaceholderBehavior(imageBehavior);
            loyaltyPartnerManyObjectsView.setData(data);
            BottomSheetDialog dialog = BottomSheetDialogs.getBottomSheetDialogWithContentView(context, loyaltyPartnerManyObjectsView);
            loyaltyPartnerManyObjectsView.setCloseClickListener(view -> dialog.dismiss());
            return dialog;
        }
    }

    public static class Calendars {
        /**
         * Opens with no preselected period: both the start and end are null.
         */
        public static BottomSheetDialog createDatePeriodCalendarDialog(@NonNull Context context, @NonNull DataHandler<DatePeriod> datePeriodHandler) {
            return createDatePeriodCalendarDialog(context, null, null, datePeriodHandler);
        }

        /**
         * Splits the period into its start and end calendars, passing both as null when datePeriod
         * is null.
         */
        public static BottomSheetDialog createDatePeriodCalendarDialog(@NonNull Context context, @Nullable DatePeriod datePeriod, @NonNull DataHandler<DatePeriod> datePeriodHandler) {
            return createDatePeriodCalendarDialog(context, datePeriod == null ? null : datePeriod.getStartDateCalendar(), datePeriod != null ? datePeriod.getEndDateCalendar() : null, datePeriodHandler);
        }

        /**
         * The container given to setData is the one the apply listener reads. The period sent to
         * datePeriodHandler is therefore whatever the container holds at the moment apply is
         * tapped.
         */
        public static BottomSheetDialog createDatePeriodCalendarDialog(@NonNull Context context, @Nullable Calendar start, @Nullable Calendar end, @NonNull DataHandler<DatePeriod> datePeriodHandler) {
            CalendarContainer container = new CalendarContainer(start, end);
            BottomDatePeriodCalendarView bottomDatePeriodCalendarView = new BottomDatePeriodCalendarView(context);
            bottomDatePeriodCalendarView.setData(container);
            BottomSheetDialog bottomSheetDialog = BottomSheetDialogs.getBottomSheetDialogWithContentView(context, bottomDatePeriodCalendarView);
            // Both buttons hide the sheet rather than dismissing it, so no dismiss listeners run
            // and the returned dialog keeps its view and container. Apply hides first, then
            // forwards the period.
            bottomDatePeriodCalendarView.setCloseClickListener(view -> bottomSheetDialog.hide());
            bottomDatePeriodCalendarView.setApplyClickListener(view -> {
                bottomSheetDialog.hide();
                datePeriodHandler.handle(container.getDatePeriod());
            });
            return bottomSheetDialog;
        }
    }

    public static class Support {
        /**
         * Lists every AddPhotoType constant with nothing preselected (null) and false as the
         * second argument. As in createChooseDialog, the sheet is dismissed before the choice is
         * forwarded.
         */
        public static BottomSheetDialog createChooseAddPhotoDialog(@NonNull Context context, DataHandler<AddPhotoType> variantClickHandler) {
            List<AddPhotoType> variants = Arrays.asList(AddPhotoType.values());
            FilterSingleChoiceVariantItem.Companion companion = FilterSingleChoiceVariantItem.Companion;
            SingleChoiceVariantsContainer<FilterSingleChoiceVariantItem<AddPhotoType>> container = companion
                    .generateSingleChoiceContainer(variants, false, null);
            ChooseAddPhotoVariantsView chooseAddPhotoVariantsView = new ChooseAddPhotoVariantsView(context);
            chooseAddPhotoVariantsView.setData(container);
            BottomSheetDialog bottomSheetDialog = BottomSheetDialogs.getBottomSheetDialogWithContentView(context, chooseAddPhotoVariantsView);
            chooseAddPhotoVariantsView.setVariantClickHandler(item -> {
                bottomSheetDialog.dismiss();
                variantClickHandler.handle(item);
            });
            return bottomSheetDialog;
        }
    }
}
