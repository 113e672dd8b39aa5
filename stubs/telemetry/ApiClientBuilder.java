/* Stand-in: gms Api.AbstractClientBuilder. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package telemetry;

public class ApiClientBuilder {
}
