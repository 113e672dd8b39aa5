package config;

/** The outcome of an export. */
public enum ExportResult {
    /**
     * Only two outcomes, so a partly done export has no value of its own.
     */
    EXPORT_FAIL,
    EXPORT_OK
}
