package event;

/** A tap the app tracks (GoodShowActivity's "go review"), with its time. */
public final class ClickEvent {

    public final long time;

    private ClickEvent(long time) {
        this.time = time;
    }

    public static ClickEvent create() {
        return new ClickEvent(System.currentTimeMillis());
    }
}
