/* Stand-in: datatransport's scheduler service (folded into WrappedValue's provider kind). No job of the app runs it. */
package service;

import dependency.ServiceDependency;
import support.SupportContext;

public final class CompositeService {
    public CompositeService(ServiceDependency first, ServiceDependency second, ServiceDependency third,
            ServiceDependency fourth, ServiceConfig config, ServiceSettings settings, SupportContext context) {
    }
}
