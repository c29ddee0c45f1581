package app.callback2;

/**
 * Told which item was chosen, by its position and value.
 */
public interface ItemCallback<T> {
    void onItem(int position, T item);
}
