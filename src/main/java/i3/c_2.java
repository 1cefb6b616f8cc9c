package i3;

import kotlin.text.StringsKt;

/**
 * Text clean-up for the workbook's long text columns.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * Drops the indent that all lines share and a blank first and last line.
     */
    public static String O0(String text) {
        return StringsKt.trimIndent(text);
    }
}
