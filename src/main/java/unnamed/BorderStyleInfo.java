package unnamed;

/**
 * A style that also exposes two integer values, X and Y.
 */
public interface BorderStyleInfo extends StyleInfo {
    int getX();

    int getY();
}
