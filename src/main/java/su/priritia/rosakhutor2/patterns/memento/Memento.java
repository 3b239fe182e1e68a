package su.priritia.rosakhutor2.patterns.memento;

/**
 * Паттерн MEMENTO
 * выполняет сохранение-восстановление состояний объекта Originator
 */
public interface Memento<T extends Originator> {
    /**
     * Copies the origin's state into this object.
     */
    void saveState(T origin);

    void restoreState(T origin);
}
