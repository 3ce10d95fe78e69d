// Renamed-name adapter: androidx.activity's EdgeToEdgeApi30 (see EdgeToEdgeBase.java).
package activity;

public class EdgeToEdgeApi30 extends EdgeToEdgeBase {
    public EdgeToEdgeApi30() {
        super(30);
    }
}
