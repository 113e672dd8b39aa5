/* Stand-in: a lazily converted value holder that a generic lazy (MultiTaskLambda kind 14) reads. */
package values;

public class ValueHolder {
    public Converter converter;
    public Object value;

    public interface Converter {
        Object convert(ValueHolder holder, Object value);
    }
}
