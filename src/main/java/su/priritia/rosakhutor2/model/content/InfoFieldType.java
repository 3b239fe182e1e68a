/*
 * Maps the type strings of info fields to constants. getFromString() never returns null and falls
 * back to UNDEFINED. isDateTimeType() builds on it to pick out the date and time field kinds.
 */
package su.priritia.rosakhutor2.model.content;

import android.support.annotation.NonNull;

public enum InfoFieldType {

    TEXT_INFO("TextInfo"),
    PHONE_INFO("PhoneInfo"),
    MAIL_INFO("MailInfo"),
    URL_INFO("UrlInfo"),
    TIME_INFO("TimeInfo"),
    DATE_INFO("DateInfo"),
    WORK_TIME_INFO("WorkTimeInfo"),
    SPEND_TIME_INFO("SpendTimeInfo"),
    DATE_TIME_INFO("DateTimeInfo"),
    BUTTON_INFO("ButtonInfo"),
    UNDEFINED("");

    private String typeName;

    InfoFieldType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    @NonNull
    public static InfoFieldType getFromString(String typeStr) {
        if (typeStr == null) {
            return UNDEFINED;
        }

        // Phone types are matched by substring before the exact-match loop, so any string
        // containing "PhoneInfo", such as "MobilePhoneInfo", yields PHONE_INFO.
        if (typeStr.contains(InfoFieldType.PHONE_INFO.getTypeName())) {
            return PHONE_INFO;
        }

        // Other types need an exact, case-sensitive match. For example, "textinfo" does not match
        // TEXT_INFO and falls through to UNDEFINED.
        for (InfoFieldType it : InfoFieldType.values()) {
            if (it.getTypeName().equals(typeStr)) {
                return it;
            }
        }

        return UNDEFINED;
    }

    /**
     * True only for WORK_TIME_INFO, SPEND_TIME_INFO and DATE_INFO. A null string resolves to
     * UNDEFINED and gives false.
     */
    public static boolean isDateTimeType(String typeStr) {
        final InfoFieldType type = getFromString(typeStr);
        return type == WORK_TIME_INFO || type == SPEND_TIME_INFO || type == DATE_INFO;
    }
}
