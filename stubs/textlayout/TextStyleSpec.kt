// Stand-in for a Compose text internal that R8 renamed (its real form is not identified), under
// the name the code uses: only the members the code calls, which are none.
package textlayout

class TextStyleSpec
