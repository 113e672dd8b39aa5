/* Stand-in: the implementation of feedback.Callback. */
package feedback;

public class CallbackImpl implements Callback {
    public void dispatch(int what) {
    }
}
