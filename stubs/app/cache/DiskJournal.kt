// Stand-in for coil's internal DiskLruCache (coil-base 2.6.0, not callable): only the flag that its
// journal writer's fault-hiding sink sets on a failed write (`hasJournalErrors`), which
// `app.persistent.LambdaAdapter` kind 1 sets.
package app.cache

class DiskJournal {
    var hasErrors = false
}
