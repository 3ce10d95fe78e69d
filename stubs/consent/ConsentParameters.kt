// Stand-in for UMP's ConsentRequestParameters (not served; consent is not rebuilt), under the name
// the code uses: only the members the code calls.
package consent

class ConsentParameters
