package app.models;

/** A text as the phone's SMS store holds it, for export and import. */
public final class SmsBackup extends MessageBackup {
    public static final Object Companion = null;

    /**
     * adaptForImport always sets this to -1 for imported texts.
     */
    public final long subscriptionId;
    public final String address;
    public final String body;
    public final long date;
    public final long dateSent;
    public final int locked;
    public final String protocol;
    public final int read;
    public final int status;
    public final int type;
    public final String serviceCenter;

    public SmsBackup(long subscriptionId, String address, String body, long date, long dateSent, int locked,
                     String protocol, int read, int status, int type, String serviceCenter) {
        // Passes the tag "sms" to MessageBackup for this kind of entry.
        super("sms");
        this.subscriptionId = subscriptionId;
        this.address = address;
        this.body = body;
        this.date = date;
        this.dateSent = dateSent;
        this.locked = locked;
        this.protocol = protocol;
        this.read = read;
        this.status = status;
        this.type = type;
        this.serviceCenter = serviceCenter;
    }

    /** On new systems the exporting phone's subscription means nothing here: the text goes to the default one. */
    public static SmsBackup adaptForImport(SmsBackup sms) {
        // Every field is copied except subscriptionId, which becomes -1. The input instance is
        // left unchanged.
        return new SmsBackup(-1L, sms.address, sms.body, sms.date, sms.dateSent, sms.locked, sms.protocol,
                sms.read, sms.status, sms.type, sms.serviceCenter);
    }
}
