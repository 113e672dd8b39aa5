/* Stand-in: OkHttp's HttpUrl (scheme, url, encoded query, delimiterOffset). */
package http;

public class HttpUrl {
    public String scheme = "";
    public String url = "";

    /**
     * Always gives null, unlike OkHttp, which returns any encoded query.
     */
    public String encodedQuery() {
        return null;
    }

    public static int delimiterOffset(String input, String delimiters, int pos, int limit) {
        for (int i = pos; i < limit; i++) {
            if (delimiters.indexOf(input.charAt(i)) != -1) {
                return i;
            }
        }
        return limit;
    }
}
