/* Stand-in: javax.inject.Provider as datatransport's Dagger factories implement it. */
package provider;

public interface Provider {
    Object get();
}
