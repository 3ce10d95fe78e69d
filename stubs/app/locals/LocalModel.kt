// Stand-in for an R8-merged class of unidentified origin that only ContentComposable's case 4 names.
package app.locals

interface LocalModel
