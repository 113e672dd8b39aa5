/* Stand-in: OkHttp's Headers.Builder (folded into WrappedValue). No job of the app runs it. */
package http;

import java.util.ArrayList;
import java.util.List;

public final class HeaderListBuilder {
    public final List<String> namesAndValues = new ArrayList<>();

    public HeaderListBuilder(int kind) {
    }
}
