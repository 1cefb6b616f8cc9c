package app.search;

/**
 * Holds constants only, and being abstract it cannot be instantiated directly.
 */
public abstract class SearchViewAttrs {
    // Styleable attribute ids read by the search view
    public static final int[] styleAttrs = {16842904, 16842906, 16843088, 2130903982, 2130903983, 2130903984, 2130903988, 2130903989, 2130903991};
}
