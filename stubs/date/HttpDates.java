/* Stand-in: OkHttp's HttpDate formats (folded into WrappedValue). No job of the app runs it. */
package date;

import java.text.DateFormat;
import java.util.TimeZone;

public final class HttpDates {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");
    /**
     * Gives null here; OkHttp's makes a GMT format per thread.
     */
    public static final ThreadLocal<DateFormat> STANDARD_FORMAT = new ThreadLocal<>();
    public static final String[] PATTERNS = {};
    public static final DateFormat[] FORMATS = {};
}
