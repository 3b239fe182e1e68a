package su.priritia.rosakhutor2.patterns;

/**
 * Порождающий паттерн FACTORY
 */
public interface Creator<T> {

    /**
     * Each call produces a value with no input.
     */
    T create();

}
