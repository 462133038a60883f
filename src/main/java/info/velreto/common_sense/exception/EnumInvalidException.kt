/*
 * Runtime exception with a fixed message for an argument that matches no enum constant.
 */
package info.velreto.common_sense.exception

class EnumInvalidException : RuntimeException("No such enum object for argument")
