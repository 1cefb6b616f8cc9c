package app.data;

import java.util.List;

import tables.ElementTables;

/**
 * The sorted sheets of ElementTables: by name (2) and by melting and boiling point (3).
 */
public final class ResultTable {
    public static final List<List<String>> summary = ElementTables.thirdSheetColumns;
    public static final List<List<String>> columns = ElementTables.fourthSheetColumns;

    private ResultTable() {
    }
}
