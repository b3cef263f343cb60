// Stand-in for a string helper library.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
