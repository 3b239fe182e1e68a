/*
 * Credit operation statuses, parsed case-insensitively from text.
 */
package su.priritia.rosakhutor2.model.loyalty;

public enum CreditOperationStatus {
    PROCESSING, SUCCESS, DECLINE;


    public static CreditOperationStatus fromStatus(String status) {
        // Null or unknown text, such as "refund", falls back to PROCESSING.
        try {
            return valueOf(status.toUpperCase());
        } catch (Exception e) {
            return PROCESSING;
        }
    }
}
