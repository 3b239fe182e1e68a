package su.priritia.rosakhutor2.routes.model;

public enum MovingMode {
    DRIVING,
    WALKING,
    /**
     * A lift path that has a start point and an end point.
     */
    LIFT            // путь на подъёмнике, у которого есть начальная и конечная точки
}
