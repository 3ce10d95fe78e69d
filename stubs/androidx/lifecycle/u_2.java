// Stand-in for an R8-merged lifecycle class of unidentified origin that only ContentComposable's
// case 4 names.
package androidx.lifecycle;

public interface u_2 {}
