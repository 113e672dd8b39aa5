/* Stand-in: emoji2's MetadataRepo result as the merged loader callback receives it. */
package callbacks;

public class ResultPayload {
}
