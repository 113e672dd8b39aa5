/* Stand-in: a library database factory whose create() a lazy runs (MultiTaskLambda kind 12). */
package db;

public class DatabaseFactory {
    public Object create() {
        throw new UnsupportedOperationException();
    }
}
