// Renamed-name adapter: androidx.activity's EdgeToEdgeApi28 (see EdgeToEdgeBase.java).
package activity;

public class EdgeToEdgeApi28 extends EdgeToEdgeBase {
    public EdgeToEdgeApi28() {
        super(28);
    }
}
