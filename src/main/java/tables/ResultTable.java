package tables;

import java.util.List;

/**
 * The element sheet (0) and the link sheet (1) of ElementTables, as the screens read them.
 */
public final class ResultTable {
    public static final List<List<String>> elementColumns = ElementTables.firstSheetColumns;
    public static final List<List<String>> extraColumns = ElementTables.secondSheetColumns;
    /** The element sheet again, as the search screen reads its text columns. */
    public static final List<List<String>> columns = ElementTables.firstSheetColumns;

    private ResultTable() {
    }
}
