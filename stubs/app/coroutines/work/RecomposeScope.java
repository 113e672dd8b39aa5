/* Stand-in: Compose runtime's ScopeUpdateScope (the restart block of a group). */
package app.coroutines.work;

public class RecomposeScope {
    public Object updateBlock;
    public Object block;
}
