// Stand-in for a result sink of Google Mobile Ads (internal, not served at this version; ads are
// not rebuilt), under the name the code uses: only the members the code calls, which are none.
package sink

interface ResultSink
