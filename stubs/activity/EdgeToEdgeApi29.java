// Renamed-name adapter: androidx.activity's EdgeToEdgeApi29 (see EdgeToEdgeBase.java).
package activity;

public class EdgeToEdgeApi29 extends EdgeToEdgeBase {
    public EdgeToEdgeApi29() {
        super(29);
    }
}
