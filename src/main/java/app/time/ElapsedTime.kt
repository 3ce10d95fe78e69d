package app.time

/** A time the user picked, as the time-increment row hands it on (boxed). */
typealias ElapsedTime = kotlin.time.Duration
