/*
 * Field kinds, each paired with an int code that matches its declaration position, plus text
 * parsing that falls back to UNKNOWN.
 */
package su.priritia.rosakhutor2.model.mapobjects;

public enum FieldType {
    NO_VALUE(0),
    TEXT(1),
    NO_NAME(2),
    SYSTEM(3),
    BLOCK(4),
    NO_IMAGE(5),
    URL(6),
    LINE(7),
    FILE(8),
    PHONE(9),
    URL_EMAIL(10),
    ILP_STORE(11),
    UNKNOWN(12);

    private int type;

    FieldType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * An instance method, so it must be called on an existing constant. Dashes become underscores,
     * so "no-image" maps to NO_IMAGE.
     */
    public FieldType getFromString(String value) {
        if (value == null) {
            return UNKNOWN;
        }

        try {
            FieldType result = valueOf(value.toUpperCase().replace('-', '_'));
            return result;
        } catch (IllegalArgumentException e) {
            return UNKNOWN;
        }
    }
}
