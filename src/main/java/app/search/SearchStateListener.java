package app.search;

/**
 * Told when the search view opens and closes.
 */
public interface SearchStateListener {
    void onSearchViewShown();

    void onSearchViewClosed();
}
