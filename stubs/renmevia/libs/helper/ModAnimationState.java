// Stand-in for the maker's ModAnimationState: when a clip was started, at 50 ms a tick.
package renmevia.libs.helper;

public class ModAnimationState {
    private boolean started;
    private int startTick;

    public void start(int tick) {
        started = true;
        startTick = tick;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public float getTimeInMillis(float ageInTicks) {
        return (ageInTicks - startTick) * 50;
    }
}
