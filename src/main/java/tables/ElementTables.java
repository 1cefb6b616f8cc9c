package tables;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of the bundled workbook's four sheets, each a list of its cells' text in row order.
 */
public final class ElementTables {
    public static final List<List<String>> firstSheetColumns = new ArrayList<>();
    public static final List<List<String>> secondSheetColumns = new ArrayList<>();
    public static final List<List<String>> thirdSheetColumns = new ArrayList<>();
    public static final List<List<String>> fourthSheetColumns = new ArrayList<>();

    private ElementTables() {
    }
}
