package su.priritia.rosakhutor2.network.model

/**
 * Тип лифта
 */
class LiftType {
    /**
     * ID типа
     */
    var id: Int? = null

    /**
     * Название типа
     */
    var name: String? = null

    /**
     * Иконка типа, не на красном фоне
     */
    var icon1: String? = null

    /**
     * Иконка типа на красном фоне
     */
    var icon2: String? = null

    /**
     * Название для внутреннего использования
     */
    var internal: String? = null
}
