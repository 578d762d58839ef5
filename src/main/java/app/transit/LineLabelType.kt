/*
 * Two label choices for a line: its name or its code.
 */
package app.transit

enum class LineLabelType { LINE_NAME, LINE_CODE }
