/*
 * Every field has a default, so an instance can be built with no arguments.
 */
package app.viewmodel

/**
 * One generated code in the generated-codes history: the encoded text, when it was made, the type
 * label the result screen encoded it as, and its title.
 */
data class BarcodeHistoryItem(
    val text: String = "",
    val id: Int = 0,
    val timestamp: String = "",
    val format: String = "",
    val type: String = ""
) {
    // The history list reads the same fields under these names.
    val content: String get() = text
    /**
     * These getters store nothing, so equals, hashCode and copy see only the five constructor
     * values.
     */
    val date: String get() = timestamp
    val result: String get() = format
}
