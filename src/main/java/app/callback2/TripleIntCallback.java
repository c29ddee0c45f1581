package app.callback2;

/**
 * Told three int values of a list row at once (for an order's goods row: its cart id, its position
 * and its new quantity).
 */
public interface TripleIntCallback {
    void onValues(int value1, int value2, int value3);
}
