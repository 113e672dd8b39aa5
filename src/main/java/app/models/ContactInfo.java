package app.models;

/** A number's contact name (the number when it has none) and photo uri (null when none). */
public final class ContactInfo {
    /**
     * Both fields are final; a change needs a new instance.
     */
    public final String name;
    public final String photoUri;

    public ContactInfo(String name, String photoUri) {
        this.name = name;
        this.photoUri = photoUri;
    }
}
