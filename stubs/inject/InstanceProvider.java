/* Stand-in: datatransport's Dagger InstanceFactory, which ComponentHolder kind 25 only holds. No job of the app runs
   it. */
package inject;

public final class InstanceProvider {
}
