package config;

/** The outcome of an import. */
public enum ImportResult {
    /**
     * Only two outcomes, so a partly done import has no value of its own.
     */
    IMPORT_FAIL,
    IMPORT_OK
}
