/*
 * Holds touch flags: initTouch marks a touch as started and records whether it hit the second
 * layout, and reset clears both.
 */
package su.priritia.rosakhutor2.test;

public class MovingData {
    private static final String TAG = MovingData.class.toString();


    public boolean isTouchInit = false;
    public boolean isTouchOnSecondLayout = false;


    public void initTouch(boolean isTouchOnSecondLayout) {
        isTouchInit = true;
        this.isTouchOnSecondLayout = isTouchOnSecondLayout;
    }

    public void reset() {
        isTouchInit = false;
        isTouchOnSecondLayout = false;
    }
}
