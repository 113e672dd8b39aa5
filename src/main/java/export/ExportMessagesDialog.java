package export;

/** The export dialog: the activity it belongs to, the shown dialog and its view binding. */
public class ExportMessagesDialog {
    public final Object activity;

    public Object dialog;

    public Object binding;

    public ExportMessagesDialog(Object activity, Object binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
