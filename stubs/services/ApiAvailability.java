/* Stand-in: gms GoogleApiAvailability. Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package services;

public class ApiAvailability {
    public static ApiAvailability instance = new ApiAvailability();
}
