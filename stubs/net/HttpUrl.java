/* Stand-in: OkHttp 2's HttpUrl (scheme). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package net;

public class HttpUrl {
    public String scheme = "";
}
