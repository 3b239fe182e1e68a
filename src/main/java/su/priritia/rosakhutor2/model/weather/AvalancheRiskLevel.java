/*
 * Five avalanche risk levels, each paired with its numeric value from 1 to 5.
 */
package su.priritia.rosakhutor2.model.weather;

public enum AvalancheRiskLevel {
    LOW(1),
    MODERATE(2),
    CONSIDERABLE(3),
    HIGH(4),
    EXTREME(5);

    private int value;

    AvalancheRiskLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Both 0 and 1 map to LOW. Any value outside 0 to 4, including negatives such as -1 and values
     * above 5, yields EXTREME.
     */
    public static AvalancheRiskLevel getRiskLevel(int riskLevel) {
        switch (riskLevel) {
            case 0:
            case 1:
                return AvalancheRiskLevel.LOW;
            case 2:
                return AvalancheRiskLevel.MODERATE;
            case 3:
                return AvalancheRiskLevel.CONSIDERABLE;
            case 4:
                return AvalancheRiskLevel.HIGH;
            default:
                return AvalancheRiskLevel.EXTREME;
        }
    }
}
