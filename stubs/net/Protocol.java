/* Stand-in: OkHttp 2's Protocol. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package net;

public enum Protocol {
    HTTP_1_0,
    HTTP_1_1
}
