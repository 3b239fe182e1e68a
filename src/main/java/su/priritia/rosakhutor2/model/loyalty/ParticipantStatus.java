/*
 * Loyalty participant tiers, parsed case-insensitively from text.
 */
package su.priritia.rosakhutor2.model.loyalty;

public enum ParticipantStatus {
    WELCOME, SILVER, GOLD, PLATINUM;


    public static ParticipantStatus fromStatus(String status) {
        // Null or unknown text, such as "bronze", falls back to WELCOME.
        try {
            return valueOf(status.toUpperCase());
        } catch (Exception e) {
            return WELCOME;
        }
    }
}
