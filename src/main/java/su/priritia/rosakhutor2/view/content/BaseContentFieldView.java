/*
 * Builds and drives a family of list-item views that each show one InfoFieldItem. The static
 * factory turns the item's type string into an InfoFieldType, picks a concrete subclass for it and
 * attaches a click handler. setData stores the item and asks the subclass to render it through
 * updateState. Every constructor installs a click listener, and a click passes the stored item to
 * the handler only when the subclass reports itself clickable and both the item and the handler
 * have been set.
 */
package su.priritia.rosakhutor2.view.content;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;

import su.priritia.rosakhutor2.model.content.InfoFieldType;
import su.priritia.rosakhutor2.network.model.content.InfoFieldItem;
import su.priritia.rosakhutor2.util.handler.DataHandler;
import su.priritia.rosakhutor2.view.CustomListItemView;

public abstract class BaseContentFieldView<B extends ViewDataBinding> extends CustomListItemView<B, InfoFieldItem> {

    /**
     * Class.toString prefixes the name with "class ", so log lines carry that prefix plus the full
     * class name.
     */
    private static final String TAG = BaseContentFieldView.class.toString();

    private DataHandler<InfoFieldItem> fieldClickHandler;
    protected InfoFieldItem fieldItem;

    public BaseContentFieldView(@NonNull Context context) {
        super(context);
        // The listener is installed for every subclass, clickable or not; whether a click does
        // anything is decided later in handleFieldClicked.
        setClickListener();
    }

    public BaseContentFieldView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClickListener();
    }

    public BaseContentFieldView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickListener();
    }

    private void setClickListener() {
        setOnClickListener(v -> {
            this.handleFieldClicked();
        });
    }

    public void setFieldClickHandler(DataHandler<InfoFieldItem> fieldClickHandler) {
        this.fieldClickHandler = fieldClickHandler;
    }

    protected abstract void updateState(InfoFieldItem infoFieldItem);

    protected abstract boolean isFieldClickable();

    /**
     * The clickable check comes first, so non-clickable subclasses never reach the handler. Clicks
     * that arrive before setData or setFieldClickHandler are dropped silently.
     */
    private void handleFieldClicked() {
        if (!isFieldClickable()) return;
        if (fieldItem != null && fieldClickHandler != null) {
            fieldClickHandler.handle(fieldItem);
        }
    }

    @Override
    public void setData(@NonNull InfoFieldItem fieldItem) {
        // The item is stored before rendering, so a later click always hands over the item
        // currently shown.
        this.fieldItem = fieldItem;
        updateState(fieldItem);
    }


    /**
     * This only chooses the view type and wires the handler; the caller must still call setData to
     * fill the view. The item must be non-null because its type is read here.
     */
    public static BaseContentFieldView createBaseContentFieldView(Context context, InfoFieldItem infoFieldItem, DataHandler<InfoFieldItem> infoFieldItemDataHandler) {
        BaseContentFieldView baseContentFieldView = createBaseContentFieldView(context, InfoFieldType.getFromString(infoFieldItem.type));
        baseContentFieldView.setFieldClickHandler(infoFieldItemDataHandler);
        return baseContentFieldView;
    }


    private static BaseContentFieldView createBaseContentFieldView(Context context, InfoFieldType fieldType) {
        Log.d(TAG, "createBaseContentFieldView : type = " + fieldType);
        // Several types share one view. TIME_INFO, DATE_TIME_INFO and TEXT_INFO all show plain
        // title and value text, and SPEND_TIME_INFO and WORK_TIME_INFO both format a work time.
        // Every type not listed falls back to the clickable view.
        switch (fieldType) {
            case TIME_INFO:
            case DATE_TIME_INFO:
            case TEXT_INFO:
                return new TextFieldInfoView(context);
            case DATE_INFO:
                return new DateFieldInfoView(context);
            case SPEND_TIME_INFO:
            case WORK_TIME_INFO:
                return new WorkTimeFieldInfoView(context);
            case BUTTON_INFO:
                return new ContentButtonFieldView(context);
            default:
                return new ClickableFieldInfoView(context);
        }
    }
}
