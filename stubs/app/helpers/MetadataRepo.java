/* Stand-in: emoji2's MetadataRepo, with the member ComponentHolder reads. No job of the app runs it. */
package app.helpers;

public final class MetadataRepo {
    public Object rootNode;
}
