package su.priritia.rosakhutor2.routes;

/**
 * Walking speed in metres per second, so 100 m of walking takes 80 s.
 */
public class NavigationConstants {
  /*Скорость пешехода, по которой считается время пешей части маршрута*/
  public static final float WALKING_SPEED = 1.25f;
}
