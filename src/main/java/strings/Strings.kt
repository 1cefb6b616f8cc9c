package strings

/**
 * True when this text contains query, ignoring case; a null text or query matches nothing.
 */
fun String?.containsText(query: String?): Boolean =
    this != null && query != null && contains(query, ignoreCase = true)

/**
 * The index of query in this text from startIndex, or -1.
 */
fun String.indexOfText(query: String, startIndex: Int, ignoreCase: Boolean): Int =
    indexOf(query, startIndex, ignoreCase)

/**
 * This text without symbols: letters, digits, white space and common punctuation stay.
 */
fun String.removeSpecialSymbole(): String = replace(Regex("[^\\p{L}\\p{N}\\s.,;:!?()%°'\"-]"), "")
