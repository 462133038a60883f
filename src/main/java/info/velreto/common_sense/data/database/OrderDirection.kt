package info.velreto.common_sense.data.database

/**
 * The direction of an ORDER BY, as Query writes it after the column.
 */
enum class OrderDirection(val direction: String) {
    ASC("ASC"),
    DESC("DESC")
}
