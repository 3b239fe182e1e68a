package su.priritia.rosakhutor2.camera;

/**
 * Moves DEFAULT, then OPEN, then CAPTURE; closing or disconnecting returns to DEFAULT.
 */
public enum CameraState {
    DEFAULT, // не открыта
    OPEN, // открыта, но сессия захвата изображений не запущена
    CAPTURE; // запущена сессия захвата, камера готова к работе


}
