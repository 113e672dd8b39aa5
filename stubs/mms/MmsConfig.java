/* Stand-in: the MMS library's MmsConfig (uaProfUrl, userAgent, values). Compile only: TaggedValueHolder carries it; no job of the app runs it. */
package mms;

public class MmsConfig {
    public String uaProfUrl;
    public String userAgent;
    public java.util.Map<String, Object> values = new java.util.HashMap<>();
}
