package errors

/** A user without a subscription has used up the free connection time. */
class NoTimeLeftException : Exception()
