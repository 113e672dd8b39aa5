/*
 * An MMS export entry holding its row fields and address list, tagged "mms". adaptForImport
 * returns the same object unchanged, unlike the SmsBackup version, which rewrites the
 * subscription.
 */
package app.models;

import java.util.List;

/** A multimedia message's row and addresses, for export (its parts are not exported). */
public final class MmsBackup extends MessageBackup {
    public final long id;
    public final long date;
    public final int messageBox;
    public final int read;
    public final String subject;
    public final List<MmsAddress> addresses;

    public MmsBackup(long id, long date, int messageBox, int read, String subject, List<MmsAddress> addresses) {
        super("mms");
        this.id = id;
        this.date = date;
        this.messageBox = messageBox;
        this.read = read;
        this.subject = subject;
        this.addresses = addresses;
    }

    public static MmsBackup adaptForImport(MmsBackup mms) {
        return mms;
    }
}
