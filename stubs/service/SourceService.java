/* Stand-in: a datatransport runtime service (folded into WrappedValue's provider kind 24). No job of the app runs it. */
package service;

import support.SupportContext;

public final class SourceService {
    public SourceService(DataSource source, SupportContext context) {
    }
}
