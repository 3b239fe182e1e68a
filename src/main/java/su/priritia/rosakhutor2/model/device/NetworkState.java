package su.priritia.rosakhutor2.model.device;

/**
 * Состояние сети.
 */
public enum NetworkState {
    /**
     * Reports what kind of network connection is active, if any.
     */
    NOT_AVAILABLE,  // Нет связи
    MOBILE,         // Моб. интернет
    WIFI            // Wi-Fi
}
