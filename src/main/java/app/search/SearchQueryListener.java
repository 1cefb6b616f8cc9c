package app.search;

/**
 * Told of the search view's query as the user types it and when the user submits it.
 */
public interface SearchQueryListener {
    boolean onQueryTextSubmit(String query);

    boolean onQueryTextChange(String newText);
}
