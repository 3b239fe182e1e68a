package su.priritia.rosakhutor2.patterns.memento;

/**
 * Паттерн MEMENTO
 * Объект, который может сохранить и восстановить свое состояние
 */
public interface Originator {

    /**
     * Keeps a temporary copy of the state for restoreFromTempState.
     */
    void saveTempState();

    void restoreFromTempState();

}
