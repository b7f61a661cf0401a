// Stand-in for Kawa's gnu.kawa.functions.Format: Scheme's format, of which only the ~A directive
// (the next argument's display form) is used.
package gnu.kawa.functions;

public class Format {
    /** column is where the output starts, which only the tabulating directives, not kept here, need. */
    public static String formatToString(int column, String format, Object... args) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
                out.append(next < args.length ? String.valueOf(args[next++]) : "");
                i++;
            } else {
                // Other directives stay text, unlike Kawa's format.
                out.append(c);
            }
        }
        return out.toString();
    }
}
