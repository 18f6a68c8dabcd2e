/*
 * Policies for when a download's target file already exists. Each constant carries an int code,
 * and the shared factory maps a code back to a constant, so the policy can be stored as a number
 * and restored.
 */
package download.core;

public enum FileExistsPolicy {
    REPLACE_EXISTING(0),
    INCREMENT_FILE_NAME(1),
    DO_NOT_ENQUEUE_IF_EXISTING(2),
    UPDATE_ACCORDINGLY(3);

    /**
     * Stable numeric code, 0 to 3, which fromValue reads back.
     */
    public final int value;
    private FileExistsPolicy(int value) {
        this.value = value;
    }

    /**
     * A single shared factory instance, so callers convert with
     * FileExistsPolicy.factory.fromValue(code).
     */
    public static final FileExistsPolicyFactory factory = new FileExistsPolicyFactory();
    public static final class FileExistsPolicyFactory {
        public final FileExistsPolicy fromValue(int value) {
            FileExistsPolicy fileExistsPolicy;
            switch (value) {
            case 1:
                fileExistsPolicy = FileExistsPolicy.INCREMENT_FILE_NAME;
                break;
            case 2:
                fileExistsPolicy = FileExistsPolicy.DO_NOT_ENQUEUE_IF_EXISTING;
                break;
            case 3:
                fileExistsPolicy = FileExistsPolicy.UPDATE_ACCORDINGLY;
                break;
            // Code 0 and every unmatched code end here, so fromValue(7) or fromValue(-1) yields
            // REPLACE_EXISTING and never fails.
            default:
                fileExistsPolicy = FileExistsPolicy.REPLACE_EXISTING;
            }

            return fileExistsPolicy;
        }

        public FileExistsPolicyFactory() {
        }
    }
}
