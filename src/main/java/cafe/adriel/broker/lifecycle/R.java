package cafe.adriel.broker.lifecycle;

public final class R {
    private R() {
    }
}
