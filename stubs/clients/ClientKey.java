/* Stand-in: gms Api.ClientKey. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package clients;

public class ClientKey {
}
